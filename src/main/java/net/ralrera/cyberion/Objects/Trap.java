/*
 * Runs a stationary, looping animated sprite that fires player lasers for a fixed number of
 * updates. The constructor sets the fire interval from power and calls owner.setTrap(-1); each
 * update fires TrapLaser shots into owner.playerShoot when the interval is reached, and on expiry
 * calls owner.setTrap(1) and deactivates.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.AnimatedSprite;

import net.ralrera.cyberion.CyberGame;

/**
 * Die Software Trap des Spielers
 * 
 * 
 */
public class Trap extends AnimatedSprite {
	private CyberGame owner;
	/**
	 * Lifetime in updates. It is decremented before the == 0 test, so the trap expires on exactly
	 * the 150th update.
	 */
	private int lifeCounter = 150;
	private int fireTime;
	private int fireCounter;
	private int power;

	/**
	 * Erzeugt eine Trap Parameter: der Spielstat (owner) der x-Koordinate (x)
	 * der y-Koordinate (y) der Macht (power)
	 * 
	 * @param owner
	 * @param x
	 * @param y
	 * @param power
	 */
	public Trap(CyberGame owner, double x, double y, int power) {

		this.owner = owner;
		this.setImages(this.owner.getImages("img/trap.png", 4, 1));
		this.setLocation(x, y);
		this.power = power;

		this.owner.setTrap(-1);

		this.setAnimate(true);
		this.setLoopAnim(true);

		// Powers 1 and 3 fire every 10 updates, giving 15 volleys in 150 updates; other powers
		// fire every 15 updates, giving 10.
		if (power == 1 || power == 3)
			this.fireTime = 10;
		else
			this.fireTime = 15;
	}

	/**
	 * Aktualisiert die Trap
	 */
	public void update(long elapsedTime) {

		lifeCounter--;
		fireCounter++;

		this.updateAnimation();

		if (fireCounter >= fireTime) {
			// Odd powers use upward speed 14 instead of 8. Powers 2 and 3 fire a sideways pair,
			// and power 4 a three-way spread. Other values fire nothing, but the counter still
			// resets.
			switch (power) {
			case 0:
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 7, this.getY() + 5, 8, 0));
				break;
			case 1:
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 7, this.getY() + 5, 14, 0));
				break;
			case 2:
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 3, this.getY() + 5, 8, -1));
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 12, this.getY() + 5, 8, 1));
				break;
			case 3:
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 3, this.getY() + 5, 14, -1));
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 12, this.getY() + 5, 14, 1));
				break;
			case 4:
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 2, this.getY() + 5, 8, -1));
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 8, this.getY() + 5, 8, 0));
				owner.playerShoot.add(new TrapLaser(this.owner,
						this.getX() + 14, this.getY() + 5, 8, 1));
				break;
			}
			fireCounter = 0;
		}

		if (lifeCounter == 0) {
			this.owner.setTrap(1);
			this.setActive(false);
		}

	}

}
