/*
 * Enemy turret that scrolls down with the level. Its type, 1 to 7, sets the image strip, hit
 * points and score. Once its top edge passes 0, each update advances a per-type counter, and at
 * fixed counts it adds a PlatformShoot to owner.enemysShoot. hit is called from outside; it
 * subtracts damage, and on death it spawns an explosion, five round sparks and the score, or else
 * a single drifting spark.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.AnimatedSprite;

import java.awt.image.BufferedImage;

import net.ralrera.cyberion.CyberGame;

public class PlatformEnemy extends AnimatedSprite {

    CyberGame owner;
	private double speed = 1.0;
	private int power;
	private int points;
	private int type;
    private BufferedImage bufferedImages[];
	private int counter;
	private int counterImg;
	
	/**
	 * Shot modes passed to PlatformShoot; the values match the ones it tests.
	 */
	private static final int STRICT = 0;
	private static final int TOWARD = 1;
	private static final int SEARCH = 2;

 	public PlatformEnemy(CyberGame owner, int type, double x, double y){
 		this.owner = owner;
 		this.type = type;
 		
 		
 		switch(type) {
			case 1: bufferedImages = owner.getImages("img/platformGegner1.png",2,1);
				  power = 50;
				  points = 300;
			break;
 			case 2: bufferedImages = owner.getImages("img/platformGegner2.png",2,1);
				  power = 100;
				  points = 500;
			break;
 			case 3: bufferedImages = owner.getImages("img/platformGegner3.png",1,1);
			  power = 70;
			  points = 250;
			break;
 			case 4: bufferedImages = owner.getImages("img/platformGegner4.png",1,1);
			  power = 70;
			  points = 250;
			break;
 			case 5: bufferedImages = owner.getImages("img/platformGegner5.png",1,1);
			  power = 70;
			  points  = 250;
			break;
 			case 6: bufferedImages = owner.getImages("img/platformGegner6.png",1,1);
			  power = 70;
			  points = 400;
			break;
 			case 7: bufferedImages = owner.getImages("img/platformGegner7.png",1,1);
			  power = 70;
			  points = 400;
			break;
		}
 		
 		setImages(bufferedImages);
 		// Grid cell to pixels, 80 per cell, with rows counted upward above the screen: x=3, y=2
 		// gives (210, -150), so the turret scrolls in 160 updates later than row 0.
 		setLocation(x*80-30, y*(-80)+10);
		setAnimate(true);
	}
	
 	public void update(long elapsedTime){
  		move(0, speed);
  		
  		// Dropped once it has scrolled below the 480-pixel screen height.
  		if(getY() > 480) setActive(false);
 		// Nothing fires while the turret is still above the visible area.
 		if(getY() > 0){
 	 		if(type == 1){
 				counter++;
 				if(counter > 100){
 					// A SEARCH shot takes its heading from the player's position when it is built,
 					// so the 100 passed here is replaced.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLBall.png", getX()+getWidth()/2-8, getY()+getHeight()/2-8, SEARCH, 1, 100));
 					// Starts a 7-update animation window: the strip is stepped when counterImg
 					// reaches 6 and again at 1, which flips the two-frame strip to the firing
 					// frame and back.
 					counterImg = 7;
 					counter = 0;
  				}
	 	 		if(counterImg > 0){
	 	 			counterImg--;
	 	 			if(counterImg == 1 || counterImg == 6) updateAnimation();
	 	 		}
 	 		}else if(type == 2){
 				counter++;
 				if(counter > 50){
 					// Fires every 51 updates, heading 270, which is to the left, from a point 70
 					// pixels left of the sprite.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/bigLaser1.png", getX()-70, getY()+35, TOWARD, 1, 270));	
 					counterImg = 7;
 					counter = 0;
 				}
	 	 		if(counterImg > 0){
	 	 			counterImg--;
	 	 			if(counterImg == 1 || counterImg == 6) updateAnimation();
	 	 		}
 	 		}else if(type == 3){
 				counter++;
 				if(counter == 25){
 					// Types 3 to 5 fire at counts 25 and 50 from two offsets and then reset, so
 					// shots alternate between the two muzzles every 25 updates.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser1.png", getX()-20, getY()+11, TOWARD, 1, 270));
				}
 				if(counter == 50){
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser1.png", getX()-20, getY()+33, TOWARD, 1, 270));
 					counter = 0;
 				}
 	 		}else if(type == 4){
 				counter++;
 				if(counter == 25){
 					// Heading 90 sends these to the right, from the sprite's right edge.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser2.png", getX()+getWidth(), getY()+11, TOWARD, 1, 90));
				}
 				if(counter == 50){
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser2.png", getX()+getWidth(), getY()+33, TOWARD, 1, 90));
 					counter = 0;
 				}
 	 		}else if(type == 5){
 				counter++;
 				if(counter == 25){
 					// Heading 180 sends these downward, from the bottom edge.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser.png", getX()+11, getY()+getHeight(), TOWARD, 1, 180));
				}
 				if(counter == 50){
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLaser.png", getX()+33, getY()+getHeight(), TOWARD, 1, 180));
 					counter = 0;
 				}
 	 		}else if(type == 6){
 				counter++;
 				if(counter == 50){
 					// Types 6 and 7 fire one diagonal shot every 50 updates, down-left at 225 and
 					// down-right at 135.
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLBall.png", getX()-5, getY()+45, TOWARD, 1, 225));
 					counter = 0;
 				}
 	 		}else if(type == 7){
 	 			counter++;
 				if(counter == 50){
 					owner.enemysShoot.add(new PlatformShoot(owner, "img/gegnerLBall.png", getX()+50, getY()+45, TOWARD, 1, 135));
 					counter = 0;
 				}
 	 		}
 		}
	}
	
  	public void hit(int hitPower){
 		// power doubles as hit points; a hit that takes it to zero or below kills, so a 60-point
 		// hit on a 50-point type 1 kills it.
 		power = power - hitPower;
		if(power<=0){
			owner.misc.add(new Exp(owner, getX()+getWidth()/2, getY()+getHeight()/2));
			owner.addScore(points);
			// Five round sparks from the sprite centre at spread-out headings, each with its own
			// random extra spread.
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight(),true,30));
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight(),true,170));
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight(),true,190));
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight(),true,250));
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight(),true,290));
			setActive(false);
		}else{
			// A hit that does not kill leaves only one drifting spark inside the sprite's box.
			owner.misc.add(new Particel(owner, getX(), getY(),getWidth(),getHeight()));
		}
	}

	
}
