/*
 * Short-lived spark sprite. In the first form it appears at a random point in a box and rises 2
 * pixels per update with a random sideways step; in the second it starts at the box centre and
 * flies along a jittered heading. Both forms step the seven-frame strip every tenth update and
 * deactivate after 71 updates.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.AnimatedSprite;

import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Particel extends AnimatedSprite {

	private int flyX = 0;
	private int counter;
	private int angle = 0;
	private boolean round;
	
	Random random = new Random();
	
	public Particel(CyberGame owner, double x, double y, int length, int height){
		setImages(owner.getImages("img/particel2.png",7,1));
		setAnimate(true);
		// nextInt throws unless length and height are positive, so the spawn box must have a
		// non-zero size.
		setLocation(x+random.nextInt(length), y+random.nextInt(height));
		// flyX is 0 to 3, so update moves each spark -2 to +1 pixels sideways.
		flyX = random.nextInt(4);
	}
	
	public Particel(CyberGame owner, double x, double y, int length, int height, boolean round, int angle){
		setImages(owner.getImages("img/particel2.png",7,1));
		setAnimate(true);
		this.round = round;
		// Adds 0 to 19 degrees of spread, so sparks given nearby headings fan out.
		this.angle = angle + random.nextInt(20);
		setLocation(x+length/2, y+height/2);
	}

	public void update(long elapsedTime){
		if(!round){
			move(flyX-2, -2);
		}else{
			setMovement(0.2, angle);
			updateMovement(elapsedTime);
		}
		counter++;
		if(counter%10==0){
			updateAnimation();
		}
		if(counter>70){
			setActive(false);
		}
	}
	
}
