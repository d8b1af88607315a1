/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * GameObject: one screen of the game, sharing its parent's input, audio, fonts and screen.
 * start() runs it frame by frame at the parent's rate until finish().
 */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.GameFontManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public abstract class GameObject {
	protected final GameEngine parent;
	protected final BaseInput bsInput;
	protected final BaseAudio bsMusic;
	protected final BaseAudio bsSound;
	protected final GameFontManager fontManager;
	private boolean finished;

	public GameObject(GameEngine parent) {
		this.parent = parent;
		bsInput = parent.bsInput;
		bsMusic = parent.bsMusic;
		bsSound = parent.bsSound;
		fontManager = parent.fontManager;
	}

	public abstract void initResources();

	public abstract void update(long elapsedTime);

	public abstract void render(Graphics2D g);

	/** Returns once finish() is called; called from another object's update, that one goes on. */
	public void start() {
		finished = false;
		initResources();
		while (!finished) {
			long frameEnd = System.nanoTime() + 1_000_000_000L / parent.fps;
			parent.runFrame(this);
			long wait = (frameEnd - System.nanoTime()) / 1_000_000;
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	public void finish() {
		finished = true;
	}

	public BufferedImage getImage(String path) {
		return parent.getImage(path);
	}

	public BufferedImage[] getImages(String path, int columns, int rows) {
		return parent.getImages(path, columns, rows);
	}

	public void playSound(String audiofile) {
		bsSound.play(audiofile);
	}

	public void playMusic(String audiofile) {
		bsMusic.play(audiofile);
	}

	public boolean keyPressed(int keyCode) {
		return bsInput.keyPressed(keyCode);
	}

	public boolean keyDown(int keyCode) {
		return bsInput.keyDown(keyCode);
	}

	public int getWidth() {
		return parent.getWidth();
	}
}
