/*
 * Upward shot that moves 12 px up per update and deactivates once above y -60.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class Laser extends Sprite{
	private CyberGame owner;
	
	public Laser(CyberGame game,double x, double y){
		owner=game;
		this.setImage(owner.getImage("img/newlaser.png"));
		this.setLocation(x, y);
	}

	public void update(long elapsedTime) {
		this.move(0, -12);
		if(this.getY()<-60)
			this.setActive(false);
		
	}
}
