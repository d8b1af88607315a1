/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * GameFontManager: makes the fonts.
 */
package com.golden.gamedev.object;

import java.awt.image.BufferedImage;

public class GameFontManager {
	public GameFont getFont(BufferedImage[] glyphs) {
		return new GameFont(glyphs);
	}
}
