/*
 * Enemy projectile with three modes. STRICT falls straight down by speed pixels per update. TOWARD
 * flies at 0.2 in the direction given by speed, in degrees. SEARCH becomes TOWARD with an angle
 * aimed at owner.playerX and playerY when the shot is created. Shots leaving the 640 by 480 area,
 * with a 10 px margin at the top and left, are deactivated.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class EnemyShoot extends Sprite{
	private int shootTyp;
	private int speed;
	private CyberGame owner;
	private static final int STRICT = 0;
	private static final int TOWARD = 1;
	private static final int SEARCH = 2;
	
	
	public EnemyShoot(CyberGame game, String imgName, double x, double y, int type, int speed){
		owner=game;
		this.speed=speed;
		shootTyp=type;
		this.setImage(owner.getImage(imgName));
		this.setLocation(x, y);
		// a searching shot aims once at the player and then flies straight
		if(shootTyp==SEARCH){
			this.speed=calculateAngle(x,y);
			shootTyp=TOWARD;
		}
			
		
	}
	public void update(long elapsedTime){
		if(shootTyp==STRICT){
			this.move(0, this.speed);
		}else if(shootTyp==TOWARD){
			this.setMovement(0.2,this.speed);
			this.updateMovement(elapsedTime);
		}
		if(this.getX()>640||this.getX()<-10||this.getY()>480||this.getY()<-10){
			this.setActive(false);
		}
		
	}
	
	public int calculateAngle(double x, double y) {
		// Angles grow clockwise from straight up: a player 100 px right and 100 px below gives
		// corner 45 and angle 135, directly right gives 90, and directly below gives 180.
		double posX= owner.playerX-x;
		double posY= owner.playerY-y;
		int angle=0;
		if(posX>=0&&posY>=0){
			angle=calculateCorner(posX,posY);
			angle=90+angle;
		}else if(posX>=0&&posY<0){
			angle=calculateCorner(posY*(-1),posX);
			angle+=5;
		}else if(posX<0&&posY>=0){
			angle=calculateCorner(posY,posX*(-1));
			angle+=175;
		}else if(posX<0&&posY<0){
			angle=calculateCorner(posX*(-1),posY*(-1));
			angle+=265;
		}
		return angle;
	}
	public int calculateCorner(double lineA,double lineB) {//alpha
		double alpha;
		if(lineA+lineB>0){
			// Linear ratio: with sides 1 and 3 the result is 90*3/4, which rounds to 68. Two zero
			// sides give 0.
			alpha=90*lineB/(lineA+lineB);
			return (int) Math.round(alpha);
		}else{
			return 0;
		}
	}
}
