package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

/**
 * Kleiner Gegner des Spielers
 * 
 */
public class StandartGegner extends Sprite {
	/**
	 * Lebenspunkte des Gegners
	 */
	protected int power;

	/**
	 * Die Formation, in der der Gegner erscheint
	 */
	protected int formation;

	/**
	 * Der Schusstyp des Gegners
	 */
	protected int shootTyp;

	/**
	 * Wie viele Punkte man für den besiegen des Gegners bekommt
	 */
	protected int points;

	protected int shootTime;

	protected int shootCounter;

	protected int pointForShoot = -1;

	protected CyberGame owner;

	protected int CurShootTime = 0;

	private final static int STRICT = 0;
	private final static int TOWARD = 1;
	private final static int SEARCH = 2;
	private int counter1 = 0;
	private int counter2 = 0;
	private int waitCounter = 0;

	/**
	 * Erzeugt einen neuen Standart-Gegner Parameter: der Spielstat (owner) das
	 * Bild (imgName) die x-Koordinate (x) die y-Koordinate (y) und die
	 * Lebenspunkte (power); die Formation in der der Gegner erscheint der
	 * Schuss-Typ
	 * 
	 * @param owner
	 * @param imgName
	 * @param x
	 * @param y
	 * @param power
	 * @param formation
	 * @param shootTyp
	 */
	public StandartGegner(CyberGame owner, String imgName, double x, double y,
			int power, int formation, int shootTyp) {

		this.owner = owner;
		this.setImage(this.owner.getImage("img/" + imgName + ".png"));
		this.setLocation(x, y);
		this.power = power;
		this.formation = formation;
		// The score is fixed from the starting power, e.g. power 4 gives 20 points, regardless of
		// later damage.
		this.points = this.power * 5;
		this.shootTyp = shootTyp;
	}

	/**
	 * Aktualisiert den Gegner
	 */
	public void update(long elapsedTime) {

		// Bewegen
		switch (formation) {

		// Normaler Gegner
		case 0:

			this.addVerticalSpeed(elapsedTime, 0.0005, 0.4);

			this.updateMovement(elapsedTime);

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		// Gerade von oben //
		case 1:

			this.move(0, 3);

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		// Gerade von oben langsam //
		case 2:

			this.move(0, 1);

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		// nach rechts diagonal //
		case 3:

			this.move(1, 2);

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		// nach links diagonal //
		case 4:

			this.move(-1, 2);

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;

		// Gerade von oben mit pendelnder Zusatzbewegung //
		case 5:

			this.move(0, 4);

			this.updateMovement(elapsedTime);

			//
			// Seite wechseln
			//
			if (counter2 == 0) {
				// counter1 swings between about -95 and +95 in steps of 5 and is passed to
				// setMovement as the angle, so the 0.1 speed vector pendulums left and right while
				// move adds 4 downward.
				counter1 += 5;
			} else
				counter1 -= 5;

			this.setMovement(0.1, counter1);

			// Weiche rechts
			if (counter1 > 90)
				counter2 = 1;
			// weiche links
			if (counter1 < -90)
				counter2 = 0;

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;

		// wechslet die X richtung stark
		case 6:
			// Integer division: counter1 from -105 to 105 gives a horizontal step of -10 to 10
			// pixels, e.g. counter1 = 47 moves 4 to the right.
			this.move(counter1 / 10, 5);

			//
			// Seite wechseln
			//
			if (counter2 == 0) {
				counter1 += 5;
			} else
				counter1 -= 5;

			// Weiche rechts
			if (counter1 > 100)
				counter2 = 1;
			// weiche links
			if (counter1 < -100)
				counter2 = 0;

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}

			break;

		// Wechslet langsam die Richtung
		case 7:
			// Same pendulum with bounds of about ±55, so the horizontal step stays within -5 to 5.
			this.move(counter1 / 10, 4);

			//
			// Seite wechseln
			//
			if (counter2 == 0) {
				counter1 += 5;
			} else
				counter1 -= 5;

			// Weiche rechts
			if (counter1 > 50)
				counter2 = 1;
			// weiche links
			if (counter1 < -50)
				counter2 = 0;

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}

			break;

		// Von Rechts diagonal
		case 8:

			// Enters from the right at 5 pixels per update until x reaches 245, then only falls
			// with increasing vertical speed, capped at 0.5.
			if (this.getX() > 245) {
				this.move(-5, 0);
			} else {
				this.addVerticalSpeed(elapsedTime, 0.0005, 0.5);

				this.updateMovement(elapsedTime);
			}

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;

		// Von links, dann nach unten beschleunigen
		case 9:

			// Mirror of formation 8: moves right until x reaches 395, then falls.
			if (this.getX() < 395) {
				this.move(5, 0);
			} else {
				this.addVerticalSpeed(elapsedTime, 0.0005, 0.5);

				this.updateMovement(elapsedTime);
			}

			// zerstören wenn außerhalb des Bildschirms
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;

		// Gerade nach unten, dann wieder nach oben zurück
		case 10:
			// counter1 latches to 1 once y passes 300 and is never reset, so the enemy falls at 5
			// per update and then accelerates upward until it leaves above -100.
			if (counter1 == 0) {
				this.move(0, 5);
			} else {
				this.addVerticalSpeed(elapsedTime, -0.0005, -0.5);

				this.updateMovement(elapsedTime);
			}

			if (this.getY() > 300) {
				counter1 = 1;
			}

			if (this.getY() < -100) {
				this.setActive(false);
			}
			break;

		// Von Oben erscheinen, bei y = 50 anhalten und hin und her fliegen,
		// danach weiter nach unten
		case 11:

			// Formation 11 never deactivates itself; it only keeps moving down by 2 after its
			// sweeps end.
			if (this.getY() < 50) {
				this.move(0, 2);
			} else {
				// Even counter1 sweeps right and odd counter1 sweeps left; each edge reached
				// increments it, so counter1 values 0 to 10 give 11 sweeps before the enemy
				// descends.
				if (counter1 <= 10) {
					if (counter1 % 2 == 0) {
						this.move(3, 0);

						if (this.getX() >= 640 - this.getWidth()) {
							counter1++;
						}
					} else {
						this.move(-3, 0);

						if (this.getX() <= 0) {
							counter1++;
						}
					}
				}
				else  this.move(0, 2); 	
			}
			
			break;
			
		// Enemy goes down with high speed
		case 12:
			this.move(0, 4);
			
			// destroy if he is not visible
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		//Gegner bewegt sich dauerhaft nach unten, Hochgeschwindigkeitsgegner
		case 20:
			this.move(0, 8);

			// destroy if he is not visible
			if (this.getY() > 490) {
				this.setActive(false);
			}
			break;
		}

		// Schiessen
		switch (shootTyp) {

		// ein Ball nach unten
		case 2:
			// shootCounter doubles as a "shot already fired" flag here, so shot types 1 to 3 fire
			// exactly once, the first time the y threshold is crossed.
			if (this.getY() >= 100 && shootCounter == 0) {
				shootCounter++;
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight(), SEARCH, 0));
			}
			break;

		// ein Laser nach unten
		case 1:
			if (this.getY() >= 100 && shootCounter == 0) {
				shootCounter++;
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLaser.png", this.getX() + this.getWidth()
						/ 2 - 7 + 0, this.getY() + this.getHeight(), STRICT,
						10));
			}
			break;

		// ein Laser nach unten und zwei Bälle schräg
		case 3:
			if (this.getY() >= 150 && shootCounter == 0) {
				shootCounter++;
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight(), TOWARD,
						135));
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLaser.png", this.getX() + this.getWidth()
						/ 2 - 7, this.getY() + this.getHeight(), STRICT,
						10));
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight(), TOWARD,
						225));

			}
			break;

		// vier Bälle in alle Richtungen
		case 4:

			shootTime++;

			// Timing counts update calls, not elapsedTime, so the fire rate depends on the frame
			// rate.
			if (shootTime > 50) {

				shootTime = 0;
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight() / 2 - 8,
						TOWARD, 0));
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight() / 2 - 8,
						TOWARD, 90));
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight() / 2 - 8,
						TOWARD, 180));
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight() / 2 - 8,
						TOWARD, 270));

			}
			break;

		// Bälle im Kreis, jeweils um 45 Grad versetzt
		case 5:

			shootTime++;

			if (shootTime > 10) {

				shootTime = 0;
				// shootCounter is the fire angle here: 45, 90 … 315, then it is reset to 0, so the
				// next shot starts again at 45 and 0 is never fired.
				shootCounter += 45;
				owner.enemysShoot.add(new EnemyShoot(this.owner,
						"img/gegnerLBall.png", this.getX() + this.getWidth()
						/ 2 - 8, this.getY() + this.getHeight() / 2 - 8,
						TOWARD, shootCounter));

				if (shootCounter == 315) {
					shootCounter = 0;
				}

			}
			break;

		// zwei Laser, höchstens 7 Salven
		case 6:
			if (this.getY() > 50) {
				this.shootTime++;

				if (shootTime > 10) {

					shootTime = 0;
					// shootCounter keeps rising after the limit, so firing stops for good once it
					// exceeds 7; later salvo cases use the same pattern.
					this.shootCounter++;

					if (shootCounter <= 7) {
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLaser.png", this.getX() - 3,
								this.getY() + 68, TOWARD, 180));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLaser.png", (this.getX() + 52),
								this.getY() + 68, TOWARD, 180));
					}
				}
			}
			break;

		// Fächer aus fünf Bällen, höchstens 2 Salven
		case 7:
			if (this.getY() > 50) {
				this.shootTime++;

				if (shootTime > 10) {

					shootTime = 0;
					this.shootCounter++;

					if (shootCounter <= 2) {
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 30,
								this.getY() + this.getHeight() - 10, TOWARD,
								180 - 30));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 30,
								this.getY() + this.getHeight() - 10, TOWARD,
								180 - 15));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 30,
								this.getY() + this.getHeight() - 10, TOWARD,
								180 - 0));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 30,
								this.getY() + this.getHeight() - 10, TOWARD,
								180 + 15));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 30,
								this.getY() + this.getHeight() - 10, TOWARD,
								180 + 30));
					}
				}
			}
			break;

		// zwei Bälle, höchstens 10 Salven
		case 8:
			if (this.getY() > 30) {
				this.shootTime++;

				if (shootTime > 5) {

					shootTime = 0;
					this.shootCounter++;

					if (shootCounter <= 10) {
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", this.getX() + 10,
								this.getY() + 80, SEARCH, 0));
						owner.enemysShoot.add(new EnemyShoot(this.owner,
								"img/gegnerLBall.png", (this.getX() + 57),
								this.getY() + 80, SEARCH, 0));
					}
				}
			}
			break;

		// zwei Laser alle 100 Updates, höchstens 15 Salven
		case 9:
			this.shootTime++;
			if (shootTime > 100) {

				shootTime = 0;
				this.shootCounter++;

				if (shootCounter <= 15) {
					owner.enemysShoot.add(new EnemyShoot(this.owner,
							"img/gegnerLaser.png", this.getX() - 3,
							this.getY() + 68, STRICT, 10));
					owner.enemysShoot.add(new EnemyShoot(this.owner,
							"img/gegnerLaser.png", (this.getX() + 52),
							this.getY() + 68, STRICT, 10));
				}
			}

			break;
		// ein Laser alle 100 Updates, höchstens 15 Salven
		case 10:
			this.shootTime++;
			if (shootTime > 100) {

				shootTime = 0;
				this.shootCounter++;

				if (shootCounter <= 15) {
					owner.enemysShoot.add(new EnemyShoot(this.owner,
							"img/gegnerLaser.png", this.getX() + this.getWidth()
							/ 2 - 7, this.getY() + this.getHeight(), STRICT,
							10));

				}
			}
			break;
		}

	}

	/**
	 * Fügt den Gegner Schaden zu Parameter: Schadenpunkte
	 * 
	 * @param hitPower
	 */
	public void hit(int hitPower) {

		// No floor on power; a hit after death would be applied again if hit is called on an
		// inactive sprite.
		power -= hitPower;

		if (power <= 0) {
			owner.misc.add(new Exp(owner, this.getX() + this.getWidth() / 2,
					this.getY() + this.getHeight() / 2));
			// Points are awarded only on the hit that brings power to 0 or below; lesser hits only
			// spawn a small particle effect.
			owner.addScore(points);
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight(), true, 30));
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight(), true, 170));
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight(), true, 190));
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight(), true, 250));
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight(), true, 290));

			this.setActive(false);
		} else
			owner.misc.add(new Particel(owner, this.getX(), this.getY(),
					this.getWidth(), this.getHeight()));

	}

}
