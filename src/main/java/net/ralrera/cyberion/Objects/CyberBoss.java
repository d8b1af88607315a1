/*
 * Base sprite for bosses and their pieces. hit only lowers power; each subclass's update decides
 * what that means.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class CyberBoss extends Sprite{
	CyberGame owner;
	protected int power;
	protected int points;
	protected boolean destr = false;
	
	public boolean isDestr(){
		return destr;
	}
	
	public void hit(int hitPower){
			power-=hitPower;
	}

	
}
