/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * SpriteGroup: sprites updated and drawn together; the inactive ones are dropped.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class SpriteGroup {
	private final List<Sprite> sprites = new ArrayList<>();

	public SpriteGroup(String name) {
	}

	public void add(Sprite sprite) {
		sprites.add(sprite);
	}

	public List<Sprite> getSprites() {
		return sprites;
	}

	/** Sprites added while the group updates are updated in the same pass. */
	void update(long elapsedTime) {
		for (int i = 0; i < sprites.size(); i++) {
			if (sprites.get(i).isActive()) sprites.get(i).update(elapsedTime);
		}
		sprites.removeIf(sprite -> !sprite.isActive());
	}

	void render(Graphics2D g) {
		for (Sprite sprite : sprites) {
			if (sprite.isActive()) sprite.render(g);
		}
	}
}
