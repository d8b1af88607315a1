/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * BaseAudio: music or sound that keeps track of what it is asked to play, and plays nothing
 * audible.
 */
package com.golden.gamedev.engine;

import com.golden.gamedev.engine.audio.JOrbisOggRenderer;

public class BaseAudio {
	private boolean active = true;
	private String lastAudioFile;
	/** The file started last while active, until it is stopped. */
	private String playing;

	/** Nothing is decoded, whatever the renderer. */
	public void setBaseRenderer(JOrbisOggRenderer renderer) {
	}

	public void play(String audiofile) {
		if (BaseAudio.class.getClassLoader().getResource(audiofile) == null) {
			throw new IllegalArgumentException("Resource not found: " + audiofile);
		}
		lastAudioFile = audiofile;
		if (active) playing = audiofile;
	}

	public void stopAll() {
		playing = null;
	}

	public boolean isPlaying() {
		return playing != null;
	}

	public void setActive(boolean active) {
		this.active = active;
		if (!active) stopAll();
	}

	public boolean isActive() {
		return active;
	}

	public String getLastAudioFile() {
		return lastAudioFile;
	}
}
