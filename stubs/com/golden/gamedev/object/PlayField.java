/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * PlayField: a background, sprite groups drawn in the order added, and the collision checks
 * between groups.
 */
package com.golden.gamedev.object;

import com.golden.gamedev.object.collision.CollisionGroup;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class PlayField {
	private final Background background;
	private final List<SpriteGroup> groups = new ArrayList<>();
	private final List<Collision> collisions = new ArrayList<>();

	private record Collision(SpriteGroup first, SpriteGroup second, CollisionGroup group) {
	}

	public PlayField(Background background) {
		this.background = background;
	}

	public SpriteGroup addGroup(SpriteGroup group) {
		groups.add(group);
		return group;
	}

	public void addCollisionGroup(SpriteGroup first, SpriteGroup second, CollisionGroup collisionGroup) {
		collisions.add(new Collision(first, second, collisionGroup));
	}

	/** Updates every group, then calls collided for each pair of active sprites that overlap. */
	public void update(long elapsedTime) {
		for (SpriteGroup group : groups) {
			group.update(elapsedTime);
		}
		for (Collision collision : collisions) {
			for (Sprite first : new ArrayList<>(collision.first().getSprites())) {
				for (Sprite second : new ArrayList<>(collision.second().getSprites())) {
					if (first.isActive() && second.isActive() && overlap(first, second)) {
						collision.group().collided(first, second);
					}
				}
			}
		}
	}

	/** The images are opaque rectangles, so overlapping rectangles are touching pixels. */
	private static boolean overlap(Sprite a, Sprite b) {
		return a.getX() < b.getX() + b.getWidth() && b.getX() < a.getX() + a.getWidth()
				&& a.getY() < b.getY() + b.getHeight() && b.getY() < a.getY() + a.getHeight();
	}

	public void render(Graphics2D g) {
		background.render(g);
		for (SpriteGroup group : groups) {
			group.render(g);
		}
	}
}
