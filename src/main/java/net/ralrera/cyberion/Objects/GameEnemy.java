/*
 * Shared fields for regular enemies. hit lowers power, deactivates the sprite at zero or below,
 * and adds points on every hit, not only the last one.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class GameEnemy extends Sprite {
	protected int power;
	protected int formation;
	protected int shootTyp;
	protected int points;
	protected int shootTime;
	protected int shootCounter;
	protected int pointForShoot = -1;
	protected CyberGame owner;
	protected int CurShootTime=0;
	protected static final int STRICT = 0;
	protected static final int TOWARD = 1;
	protected static final int SEARCH = 2;
	
	public void hit(int hitPower){
		power-=hitPower;
		if(power<=0)
			this.setActive(false);
		owner.addScore(points);
	}
}
