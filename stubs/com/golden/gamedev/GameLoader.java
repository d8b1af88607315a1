/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * GameLoader: the applet that an applet host starts; it shows the game of createAppletGame() in
 * its own area at its own size.
 */
package com.golden.gamedev;

import java.applet.Applet;

public abstract class GameLoader extends Applet {
	private Game game;

	public abstract Game createAppletGame();

	public void init() {
		game = createAppletGame();
		game.setup(getSize(), this);
	}

	/** The game runs on its own thread; when it ends, the thread ends and the host stays. */
	public void start() {
		new Thread(game::start).start();
	}
}
