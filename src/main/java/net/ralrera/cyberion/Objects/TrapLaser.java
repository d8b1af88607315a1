package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

/**
 * Laser der Falle
 * 
 * 
 */
public class TrapLaser extends Sprite {
	private CyberGame owner;
	private int moveY;
	private int moveX;

	/**
	 * erzeugt einen laser der Falle Parameter: der Spielstat (owner) die
	 * x-Koordinate (x) die y-Koordinate (y) die geschwindigkeit in y-Richtung
	 * (moveY) die geschwindigkeit in x-Richtung (moveX)
	 * 
	 * @param owner
	 * @param x
	 * @param y
	 * @param moveY
	 * @param moveX
	 */
	public TrapLaser(CyberGame owner, double x, double y, int moveY, int moveX) {

		this.owner = owner;
		this.setImage(this.owner.getImage("img/trapLaser.png"));
		this.setLocation(x, y);

		this.moveY = moveY;
		this.moveX = moveX;
	}

	/**
	 * Aktualisiert den Laser
	 */
	public void update(long elapsedTime) {

		// moveY is negated, so a positive moveY travels up the screen; moveX spreads shots
		// sideways by -1, 0 or 1.
		this.move(moveX, -moveY);

		// Only the top edge is checked, so a laser is removed only once it leaves above y = -10.
		if (this.getY() < -10) {
			this.setActive(false);
		}

	}

}
