/*
 * Upward shot with a fixed sideways drift: each update moves it speedX horizontally and 15 px up,
 * and it deactivates above y -15.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class MultiCannon extends Sprite{
	private CyberGame owner;
	private double moveX=0;
	
	public MultiCannon(CyberGame game,double x, double y, double speedX){
		owner=game;
		this.setImage(owner.getImage("img/multiCannon.png"));
		this.setLocation(x, y);
		moveX=speedX;
	}

	public void update(long elapsedTime) {
		this.move(moveX, -15);
		if(this.getY()<-15)
			this.setActive(false);
		
	}
	
}
