package net.ralrera.cyberion;

import java.awt.Container;
import java.awt.event.KeyEvent;

import com.golden.gamedev.Game;

/** Feeds keys to a game's input the way its window does. */
class Keys {
	/**
	 * A KeyEvent needs a source component, and an empty container serves because no window is
	 * open.
	 */
	private static final Container SOURCE = new Container();

	static void press(Game game, int keyCode) {
		game.bsInput.keyPressed(new KeyEvent(SOURCE, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	static void release(Game game, int keyCode) {
		game.bsInput.keyReleased(new KeyEvent(SOURCE, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
	}

	/** A key pressed and let go before the next frame. */
	static void tap(Game game, int keyCode) {
		press(game, keyCode);
		release(game, keyCode);
	}
}
