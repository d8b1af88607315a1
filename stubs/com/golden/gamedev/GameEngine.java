/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * GameEngine: runs the GameObject that getGame gives for nextGameID, one after another, until an
 * ID gives none.
 */
package com.golden.gamedev;

public abstract class GameEngine extends Game {
	/** The ID of the GameObject to run next; -1 while one runs, so that finishing alone ends. */
	public int nextGameID = 0;

	public abstract GameObject getGame(int gameID);

	public void start() {
		initResources();
		while (true) {
			int gameID = nextGameID;
			nextGameID = -1;
			GameObject game = getGame(gameID);
			if (game == null) return;
			game.start();
		}
	}
}
