/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * JOrbisOggRenderer: names the Ogg Vorbis music renderer; the stand-in's audio decodes nothing.
 */
package com.golden.gamedev.engine.audio;

public class JOrbisOggRenderer {
}
