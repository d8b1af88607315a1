/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * ColorBackground: one colour over the given size, or over the whole picture.
 */
package com.golden.gamedev.object.background;

import com.golden.gamedev.object.Background;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ColorBackground extends Background {
	private Color color;
	private final int width, height;

	public ColorBackground(Color color) {
		this(color, 0, 0);
	}

	public ColorBackground(Color color, int width, int height) {
		this.color = color;
		this.width = width;
		this.height = height;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void render(Graphics2D g) {
		g.setColor(color);
		g.fill(width > 0 ? new Rectangle(width, height) : g.getDeviceConfiguration().getBounds());
	}
}
