/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * GameFont: text drawn from a sheet of glyph images, glyph i for the character ' ' + i.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GameFont {
	/** The alignment that centres a line in its width. */
	public static final int CENTER = 3;
	private final BufferedImage[] glyphs;

	public GameFont(BufferedImage[] glyphs) {
		this.glyphs = glyphs;
	}

	/** Characters that the sheet does not hold leave a blank. */
	public void drawString(Graphics2D g, String text, int x, int y) {
		for (char c : text.toCharArray()) {
			if (c >= ' ' && c - ' ' < glyphs.length) g.drawImage(glyphs[c - ' '], x, y, null);
			x += glyphs[0].getWidth();
		}
	}

	/** Other alignments than CENTER start the line at x. */
	public void drawString(Graphics2D g, String text, int alignment, int x, int y, int width) {
		if (alignment == CENTER) x += (width - text.length() * glyphs[0].getWidth()) / 2;
		drawString(g, text, x, y);
	}
}
