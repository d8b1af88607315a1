/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * Game: the frame rate, the shared input, audio and font manager, the images read from the
 * classpath, and one frame of a GameObject drawn with Java2D into an off-screen picture that is
 * then shown in the loader's area.
 */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.GameFontManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public abstract class Game {
	/** Resources are read from the classpath (the game's jar), which is what true asks for. */
	protected boolean distribute;
	public final BaseInput bsInput = new BaseInput();
	public final BaseAudio bsMusic = new BaseAudio();
	public final BaseAudio bsSound = new BaseAudio();
	public final GameFontManager fontManager = new GameFontManager();
	int fps = 50;
	/** The frame being drawn; the loader gives it its size, 640x480 until then. */
	private BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
	/** Where finished frames are shown; none when nothing has set the game up. */
	private Component display;
	private final Map<String, BufferedImage> images = new HashMap<>();

	static {
		// an applet host's sandbox allows no cache files
		ImageIO.setUseCache(false);
	}

	public abstract void initResources();

	/** Runs the game until it ends. */
	public abstract void start();

	public void setFPS(int fps) {
		this.fps = fps;
	}

	public int getWidth() {
		return screen.getWidth();
	}

	/** Shows the game in area at the given size, with the area's keys going to the input. */
	void setup(Dimension size, Component area) {
		screen = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		display = area;
		area.addKeyListener(bsInput);
		area.requestFocus();
	}

	/** One frame of game: the keys of this frame, update by one frame's time, render, show. */
	public void runFrame(GameObject game) {
		bsInput.update();
		game.update(1000 / fps);
		Graphics2D g = screen.createGraphics();
		game.render(g);
		g.dispose();
		Graphics shown = display == null ? null : display.getGraphics();
		if (shown != null) {
			shown.drawImage(screen, 0, 0, null);
			shown.dispose();
			Toolkit.getDefaultToolkit().sync();
		}
	}

	public BufferedImage getImage(String path) {
		return images.computeIfAbsent(path, name -> {
			URL url = Game.class.getClassLoader().getResource(name);
			if (url == null) throw new IllegalArgumentException("Resource not found: " + name);
			try {
				return ImageIO.read(url);
			} catch (IOException e) {
				throw new UncheckedIOException(name, e);
			}
		});
	}

	/** The image cut into columns x rows frames, left to right, then top to bottom. */
	public BufferedImage[] getImages(String path, int columns, int rows) {
		BufferedImage image = getImage(path);
		int width = image.getWidth() / columns, height = image.getHeight() / rows;
		BufferedImage[] frames = new BufferedImage[columns * rows];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = image.getSubimage(i % columns * width, i / columns * height, width, height);
		}
		return frames;
	}
}
