/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * AnimatedSprite: a sprite showing one of several frames.
 */
package com.golden.gamedev.object;

import java.awt.image.BufferedImage;

public class AnimatedSprite extends Sprite {
	private BufferedImage[] images;
	private int frame;

	public void setImages(BufferedImage[] images) {
		this.images = images;
		setFrame(0);
	}

	public void setFrame(int frame) {
		this.frame = frame;
		setImage(images[frame]);
	}

	public int getFrame() {
		return frame;
	}

	/** Every sprite of the game turns its frames itself with updateAnimation, so this sets nothing. */
	public void setAnimate(boolean animate) {
	}

	/** updateAnimation always goes back to the first frame after the last, so this sets nothing. */
	public void setLoopAnim(boolean loopAnim) {
	}

	public void updateAnimation() {
		setFrame(frame < getFinishAnimationFrame() ? frame + 1 : 0);
	}

	public int getFinishAnimationFrame() {
		return images.length - 1;
	}
}
