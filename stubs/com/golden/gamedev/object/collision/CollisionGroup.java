/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * CollisionGroup: what happens when a sprite of one group touches one of another.
 */
package com.golden.gamedev.object.collision;

import com.golden.gamedev.object.Sprite;

public abstract class CollisionGroup {
	/** Every caller asks for it; on the opaque images here a touching rectangle is a touching pixel. */
	protected boolean pixelPerfectCollision;

	public abstract void collided(Sprite first, Sprite second);
}
