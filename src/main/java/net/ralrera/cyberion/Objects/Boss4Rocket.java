/*
 * Boss rocket that falls with growing speed and is removed once below y 490. It takes damage
 * through CyberBoss.hit. When its power reaches zero, the next update calls dest, which scatters a
 * ring of shots from its centre, spawns an explosion and awards its points.
 */
package net.ralrera.cyberion.Objects;

import net.ralrera.cyberion.CyberGame;

public class Boss4Rocket extends CyberBoss {
	private int formation=0;
	private int shootCounter=0;
	private int counter=0;
	private static final int STRICT = 0;
	private static final int TOWARD = 1;
	private static final int SEARCH = 2;
	
	public Boss4Rocket(CyberGame game, double x, double y) {
		owner=game;
		power=10;
		points=10;
		this.setImage(owner.getImage("img/rocket.png"));
		this.setLocation(x, y);
		
	}

	public void update(long elapsedTime) {
		// Vertical speed grows by 0.001 per unit of elapsed time up to 0.2, and updateMovement
		// then applies it.
		this.addVerticalSpeed(elapsedTime, 0.001, 0.2);
		this.updateMovement(elapsedTime);
		if(this.getY()>490)
			this.setActive(false);
		if(power<=0)
			dest();
	}

	private void dest() {//45*8=360°
		// All eight shots start 8 px up and left of the rocket's centre and use TOWARD, so the
		// last argument is the flight direction in degrees.
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 0));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 45));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 90));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 135));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 180));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 225));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 270));
		owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+this.getWidth()/2-8, this.getY()+this.getHeight()/2-8, TOWARD, 315));
		owner.misc.add(new Exp(owner, this.getX()+this.getWidth()/2, this.getY()+this.getHeight()/2));
		owner.addScore(points);
		this.setActive(false);
	}

}
