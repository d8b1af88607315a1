/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * Sprite: an image at a position, moved by steps or by a speed in pixels per millisecond.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Sprite {
	private BufferedImage image;
	private double x, y;
	private double horizontalSpeed, verticalSpeed;
	private boolean active = true;

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void move(double dx, double dy) {
		x += dx;
		y += dy;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** The angle in degrees: 0 up, 90 right, 180 down, 270 left. */
	public void setMovement(double speed, double angle) {
		double radians = Math.toRadians(angle);
		horizontalSpeed = speed * Math.sin(radians);
		verticalSpeed = -speed * Math.cos(radians);
	}

	/** Speeds the vertical movement up by acceleration per millisecond until it reaches maximum. */
	public void addVerticalSpeed(long elapsedTime, double acceleration, double maximum) {
		verticalSpeed += acceleration * elapsedTime;
		if (acceleration > 0 ? verticalSpeed > maximum : verticalSpeed < maximum) verticalSpeed = maximum;
	}

	public void updateMovement(long elapsedTime) {
		move(horizontalSpeed * elapsedTime, verticalSpeed * elapsedTime);
	}

	public void update(long elapsedTime) {
		updateMovement(elapsedTime);
	}

	public void render(Graphics2D g) {
		g.drawImage(image, (int) Math.round(x), (int) Math.round(y), null);
	}
}
