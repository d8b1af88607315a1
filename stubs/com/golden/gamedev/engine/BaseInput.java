/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * BaseInput: the keyboard, fed with the window's key events and read once a frame.
 */
package com.golden.gamedev.engine;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseInput extends KeyAdapter {
	private final Set<Integer> held = new HashSet<>();
	/** Keys gone down since the last frame began, in order. */
	private final List<Integer> waiting = new ArrayList<>();
	/** Keys gone down in this frame. */
	private final List<Integer> pressed = new ArrayList<>();

	public synchronized void keyPressed(KeyEvent e) {
		if (held.add(e.getKeyCode())) waiting.add(e.getKeyCode());
	}

	public synchronized void keyReleased(KeyEvent e) {
		held.remove(e.getKeyCode());
	}

	/** Begins a frame: the keys that went down since the last one are this frame's. */
	public synchronized void update() {
		pressed.clear();
		pressed.addAll(waiting);
		waiting.clear();
	}

	/** True while the key is held, and in the frame of a press even if it was let go at once. */
	public synchronized boolean keyDown(int keyCode) {
		return held.contains(keyCode) || pressed.contains(keyCode);
	}

	public synchronized boolean keyPressed(int keyCode) {
		return pressed.contains(keyCode);
	}

	/** The first key that went down in this frame, or Integer.MIN_VALUE. */
	public synchronized int getKeyPressed() {
		return pressed.isEmpty() ? Integer.MIN_VALUE : pressed.get(0);
	}
}
