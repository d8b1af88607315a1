/*
 * Enemy projectile with three motion modes. STRICT moves speed and speedY pixels per update.
 * TOWARD adds speedY pixels down on top of travel along heading speed. SEARCH uses a heading aimed
 * at owner.playerX/playerY once, when the shot is built. Any mode deactivates the shot once it is
 * more than 10 pixels past the left or top edge or beyond 640 by 480.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class PlatformShoot extends Sprite {

	private int shootTyp;
	/**
	 * Pixel step in STRICT mode; a heading in degrees in the other two modes.
	 */
	private int speed;
	private int speedY;
	
  	private CyberGame owner;
	
	private  static final int STRICT = 0;
	private  static final int TOWARD = 1;
	private  static final int SEARCH = 2;

 	public PlatformShoot(CyberGame owner, String imgName, double x, double y, int shootTyp, int speedY, int speed){
  		this.owner = owner;
  		this.speed = speed;
  		this.speedY = speedY;
  		this.shootTyp = shootTyp;
		
 		setImage(owner.getImage(imgName));
		setLocation(x, y);
		
		// Aim is fixed here; the shot does not follow the player afterwards.
		if(shootTyp==SEARCH) this.speed = calculateAngle(x, y);
	}
	
 	public void update(long elapsedTime){
 		
 		if(shootTyp==STRICT) move(speed, speedY);
 		else if(shootTyp==TOWARD){
  			move(0, speedY);
  			setMovement(0.2, speed);
  			updateMovement(elapsedTime);
 		}else if(shootTyp==SEARCH){
  			setMovement(0.2, speed);
  			updateMovement(elapsedTime);
 		}
 		
		if(getX() > 640 || getX() < -10 || getY() > 480 || getY() < -10) setActive(false);
	}

 	
 	/**
 	 * Picks a quadrant from the offset to the player and adds a base to the 0 to 90 share from
 	 * calculateCorner; player straight right gives corner(100,0)=0, plus 90, so 90; straight below
 	 * gives corner(0,100)=90, plus 90, so 180.
 	 */
 	public int calculateAngle(double x, double y){
 		int angle = 0;
 		double posX = owner.playerX-x;
 		double posY = owner.playerY-y;
 		
 		if(posX>=0){
 			if(posY>=0){
 				angle = calculateCorner(posX, posY);
 				angle = angle + 90;
 			}else if(posY<0){
 	 			angle = calculateCorner(posY*(-1), posX);
 				angle = angle + 5;
 			}
 		}else if(posX<0){
 			if(posY>=0){
 				angle = calculateCorner(posY, posX*(-1));
 				angle = angle + 175;
 			}else if(posY<0){
 				angle = calculateCorner(posX*(-1), posY*(-1));
 				angle = angle + 265;
 			}
 		}
 		
 		return angle;
  	}
 	
 	
  	public int calculateCorner(double lineA, double lineB){
  		// share of 90 degrees: 90 * lineB / (lineA + lineB)
  		int cornerNumm = 0;
  		// If both sides are zero the corner is 0, which avoids dividing by zero.
  		if(lineA + lineB > 0){
  	  		double corner = 90*lineB/(lineA+lineB);
  	  		cornerNumm = (int)Math.round(corner);
  		}
 		return cornerNumm;
  	}
	
}
