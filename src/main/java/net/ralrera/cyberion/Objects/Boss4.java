/*
 * Boss sprite driven by formation as a per-update state machine. It descends into view and fires
 * rocket volleys. It then sweeps right and left while drifting down, recentres, climbs back and
 * loops. Every 50 updates while alive it also fires two aimed shots, independent of the formation.
 * Once power is zero or below, formation and counter are reused to pace a chain of explosions,
 * after which it adds its points, calls nextLevel and deactivates.
 */
package net.ralrera.cyberion.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Boss4 extends CyberBoss {
	private int formation=0;
	private int shootCounter=0;
	private int counter=0;
	private int lBallCounter=0;
	/**
	 * Shot types passed to EnemyShoot; these values must match the ones EnemyShoot compares
	 * against.
	 */
	private static final int STRICT = 0;
	private static final int TOWARD = 1;
	private static final int SEARCH = 2;
	
	public Boss4(CyberGame game){
		owner=game;
		power=5000;
		points=50000;
		this.setImage(owner.getImage("img/endGegner4.png"));
		this.setLocation(159,-170);
	}
	
	public void update(long elapsedTime){
		if(power>0){
			if(formation==0){
				this.move(0, 1);
				if(this.getY()>=20)
					formation++;
			}else if(formation==1){
				// Five volleys of four rockets, one volley every 30 updates. Counter is left at 5,
				// so the pause in formation 2 counts from 5 and lasts 45 updates rather than 50.
				if(counter<5){
					shootCounter++;
					if(shootCounter>=30){
						shootCounter=0;
						counter++;
						owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
						owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
						owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
						owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
					}
				}else{
					formation++;
				}
			}else if(formation==2){
				counter++;
				if(counter>=50){
					counter=0;
					formation++;
				}
			}else if(formation==3){
				// Sweep right with 1 px of downward drift per update; from x 159, 34 steps reach x
				// 329 and end the sweep. Formation 1 leaves shootCounter at 0, so the equality
				// test fires rockets every 60 updates.
				this.move(5, 1);
				shootCounter++;
				if(shootCounter==60){
					shootCounter=0;
					owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
				}
				if(this.getX()>=327){
					formation++;
				}
			}else if(formation==4){
				this.move(-5, 1);
				shootCounter++;
				if(shootCounter==60){
					shootCounter=0;
					owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
				}
				if(this.getX()<=0){
					formation++;
				}
			}else if(formation==5){
				this.move(5, 1);
				shootCounter++;
				if(shootCounter==60){
					shootCounter=0;
					owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
				}
				if(this.getX()>=327){
					formation++;
				}
			}else if(formation==6){
				this.move(-5, 1);
				shootCounter++;
				if(shootCounter==60){
					shootCounter=0;
					owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
				}
				if(this.getX()<=0){
					formation++;
				}
			}else if(formation==7){
				// Returns to x 159 at 8 px per update; holding shootCounter at 0 gives formation 8
				// a fresh 60-update rocket timer.
				this.move(8, 0);
				shootCounter=0;
				if(this.getX()>=159)
				this.formation++;
			}else if(formation==8){
				// Climbs 1 px per update back to y 20, undoing the downward drift built up over
				// the four sweeps.
				this.move(0, -1);
				shootCounter++;
				if(shootCounter>=60){
					shootCounter=0;
					owner.boss.add(new Boss4Rocket(owner,this.getX()+14,this.getY()+112));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+69,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+243,this.getY()+127));
					owner.boss.add(new Boss4Rocket(owner,this.getX()+295,this.getY()+112));
				}
				if(this.getY()<=20){
					shootCounter=0;
					formation++;
				}
			}else if(formation==9){
				counter++;
				if(counter>=50){
					counter=0;
					// Loops to the volley phase with counter at 0, so five volleys are fired
					// again.
					formation=1;
				}
			}
			// Aimed shots run on their own counter in every living formation, including the entry
			// descent.
			lBallCounter++;
			if(lBallCounter>=50){
				lBallCounter=0;
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+8*6, this.getY()+43, SEARCH, 0));	
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+259, this.getY()+43, SEARCH, 0));	
			}
		}else if(destr==false){
			counter=0;
			formation=0;
			destr=true;
		}if(destr==true){
			counter++;
			Random random = new Random();
			// One random explosion in a 300 by 120 area every 5 updates for 70 steps, 350 updates
			// in all. From step 50 on, two more move toward each other 16 px per step; for
			// example, step 60 puts both at x+160.
			if(formation<70){
				if(counter>=5){
					counter=0;
					formation++;
					owner.misc.add(new Exp(owner, this.getX()+random.nextInt(300),this.getY()+random.nextInt(120)));
					if(formation>=50){
						owner.misc.add(new Exp(owner, this.getX()+(formation-50)*16,this.getY()+480/11));
						owner.misc.add(new Exp(owner, this.getX()+320-(formation-50)*16,this.getY()+75));
					}
				}
				
			}else{
				// Points are only added here, after the explosion sequence has finished.
				owner.addScore(points);
				owner.nextLevel("");
				this.setActive(false);
			}
		}	
		
	}

	private void dest() {
		owner.misc.add(new Exp(owner, this.getX()+this.getWidth()/2, this.getY()+this.getHeight()/2));
		owner.addScore(points);
		this.setActive(false);
	}

	public void render(Graphics2D g) {
		super.render(g);
		g.setColor(Color.YELLOW);
		// Health bar of 1 px per 25 power: full power of 5000 draws 200 px, and a negative width
		// draws nothing.
		g.fillRect(400, 10, power/25, 10);
	}

}
