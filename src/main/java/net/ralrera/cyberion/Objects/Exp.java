/*
 * One-shot explosion that plays a sound when created and centres a frame sheet of 2 by 3 frames on
 * the given point. It advances one frame every third update and deactivates on the last frame.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.AnimatedSprite;

import net.ralrera.cyberion.CyberGame;

public class Exp extends AnimatedSprite{
	private int counter=0;
	
	public Exp(CyberGame owner, double x, double y){
		this.setImages(owner.getImages("img/explo.png",2,3));
		this.setLocation(x-this.getWidth()/2, y-this.getHeight()/2);
		owner.playSound("sound/explo.wav");
		this.setAnimate(true);
	}
	 
	public void update(long elapsedTime){ 
		counter++;
		if(counter>=3){
			counter=0;
			this.updateAnimation();
		}
		if(getFrame()==getFinishAnimationFrame())
			this.setActive(false);
		
	}
}
