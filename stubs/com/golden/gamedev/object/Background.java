/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * Background: what is drawn behind everything else.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;

public abstract class Background {
	public abstract void render(Graphics2D g);
}
