/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * OpenGLGameLoader: no OpenGL here; the game is shown in a plain AWT window drawn with Java2D.
 */
package com.golden.gamedev;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class OpenGLGameLoader {
	private Game game;
	private Dimension size;

	/** Full screen and vsync are not offered by the Java2D window and are left out. */
	public void setupLWJGL(Game game, Dimension size, boolean fullscreen, boolean vsync) {
		this.game = game;
		this.size = size;
	}

	/** Opens the window and runs the game on its own thread; the program ends with either. */
	public void start() {
		Frame frame = new Frame();
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(size);
		frame.add(canvas);
		frame.setResizable(false);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
		game.setup(size, canvas);
		new Thread(() -> {
			game.start();
			System.exit(0);
		}).start();
	}
}
