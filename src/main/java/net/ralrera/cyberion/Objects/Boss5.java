/*
 * Boss sprite run as a formation state machine. It descends, fans out shots at set angles, and
 * sweeps right, far left and back while firing lasers. It then pauses, fires a laser barrage,
 * sprays a rotating ring of shots, pauses again and loops to formation 1. While it has power, two
 * shots aimed at the player come every 50 updates. When power is gone, formation and counter pace
 * a 100-step explosion chain, after which it adds its points, calls gameWin and deactivates.
 */
package net.ralrera.cyberion.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Boss5 extends CyberBoss {

	private int formation=0;
	private int shootCounter=0;
	private int counter=0;
	private int turetCounter=0;
	private static final int STRICT = 0;
	private static final int TOWARD = 1;
	private static final int SEARCH = 2;
	
	public Boss5(CyberGame game){
		owner=game;
		power=5000;
		points=100000;
		this.setImage(owner.getImage("img/endGegner5.png"));
		this.setLocation(86,-250);
	}
	
	public void update(long elapsedTime){
		// Keeps counting during the death sequence, but turret shots are only fired while power is
		// above zero.
		turetCounter++;
		if(power>0){
			if(turetCounter>=50){
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+71, this.getY()+45, SEARCH, 0));	
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+378, this.getY()+45, SEARCH, 0));	
				turetCounter=0;
			}
			if(formation==0){
				this.move(0, 1);
				if(this.getY()>=20)
					formation++;
			}else if(formation==1){
				counter++;
				if(counter>=5){
					shootCounter++;
					counter=0;
					// Step n fires at 90+18n degrees, so steps 1 to 7 fan from 108 to 216 degrees
					// over 35 updates.
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+165, this.getY()+71, TOWARD, 90+shootCounter*18));
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+287, this.getY()+71, TOWARD, 90+shootCounter*18));
				}
				if(shootCounter==7){
					shootCounter=0;
					formation++;
				}
				
			}else if(formation==2){
				// Each sweep moves 1 px per update: right from x 86 until past 406, then left
				// until below -234, then right again until past 86. Aimed shots come every 100
				// updates and a pair of straight lasers every 10.
				this.move(1, 0);
				counter++;
				if(counter>=100){
					counter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+165, this.getY()+71, SEARCH, 0));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+287, this.getY()+71, SEARCH, 0));	
				}
				shootCounter++;
				if(shootCounter>=10){
					shootCounter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+25, this.getY()+230, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+431, this.getY()+230, STRICT, 20));	
					
				}
				if(this.getX()>406)
					formation++;
				
			}else if(formation==3){
				this.move(-1, 0);
				
				counter++;
				if(counter>=100){
					counter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+165, this.getY()+71, SEARCH, 0));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+287, this.getY()+71, SEARCH, 0));	
				}
				shootCounter++;
				if(shootCounter>=10){
					shootCounter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+25, this.getY()+230, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+431, this.getY()+230, STRICT, 20));	
					
				}
				if(this.getX()<-234)
					formation++;
				
			}else if(formation==4){
				this.move(1, 0);
				counter++;
				if(counter>=100){
					counter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+165, this.getY()+71, SEARCH, 0));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+287, this.getY()+71, SEARCH, 0));	
				}
				shootCounter++;
				if(shootCounter>=10){
					shootCounter=0;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+25, this.getY()+230, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+431, this.getY()+230, STRICT, 20));	
					
				}
				// Both counters are zeroed so the pause and barrage that follow start from known
				// values.
				if(this.getX()>86){
					counter=0;
					shootCounter=0;
					formation++;
				}
				
			}else if(formation==5){
				counter++;
				// The strict comparison makes this pause last 201 updates.
				if(counter>200){
					counter=0;
					formation++;
				}
				
			}else if(formation==6){
				// A volley of four straight shots every 10 updates; the phase ends once
				// shootCounter passes 10, after 11 volleys.
				counter++;
				if(counter>=10){
					counter=0;
					shootCounter++;
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+25, this.getY()+230, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", this.getX()+431, this.getY()+230, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLaser.png", this.getX()+128, this.getY()+95*2, STRICT, 20));	
					owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLaser.png", this.getX()+324, this.getY()+95*2, STRICT, 20));	
				}
				if(shootCounter>10){
					// Leaves shootCounter at 10, which becomes the starting angle of the spray.
					shootCounter=10;
					formation++;
				}
			}else if(formation==7){
				counter++;
				// The angle advances 24 degrees per update and wraps below 360: from 10 it goes
				// 34, 58 and on to 346, then 370 wraps to 10. Two shots per update for 100 updates
				// give 200 shots.
				shootCounter+=24;
				if(shootCounter>=360)
					shootCounter-=360;
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+165, this.getY()+71, TOWARD, shootCounter));
				owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", this.getX()+287, this.getY()+71, TOWARD, shootCounter));
				if(counter>=100){
					counter=0;
					shootCounter=0;
					formation++;
				}
			}else if(formation==8){
				counter++;
				if(counter>200){
					counter=0;
					formation=1;
				}
			}
		}if(power<=0&&destr==false){
			counter=0;
			formation=0;
			destr=true;
		}if(destr==true){
			counter++;
			Random random = new Random();
			// One random explosion every 5 updates for 100 steps, 500 updates in all. Steps 50 to
			// 70 add a pair at x+20 and x+436, rising 10 px per step from y+200 to y. Other steps
			// place the pair at x+(step-70)*16 and x+436-(step-70)*16; for example, step 80 gives
			// x+160 and x+276.
			if(formation<100){
				if(counter>=5){
					counter=0;
					formation++;
					owner.misc.add(new Exp(owner, this.getX()+random.nextInt(440),this.getY()+random.nextInt(240-40)));
					if(formation>=50&&formation<=70){
						owner.misc.add(new Exp(owner, this.getX()+20,this.getY()+240-40-(formation-50)*10));
						owner.misc.add(new Exp(owner, this.getX()+436,this.getY()+240-40-(formation-50)*10));
					}else{
						owner.misc.add(new Exp(owner, this.getX()+(formation-70)*16,this.getY()+480/11));
						owner.misc.add(new Exp(owner, this.getX()+436-(formation-70)*16,this.getY()+75));
					}
					
				}
				
			}else{
				owner.addScore(points);
				owner.gameWin();
				this.setActive(false);
			}
		}	
		
	}

	public void render(Graphics2D g) {
		super.render(g);
		g.setColor(Color.YELLOW);
		// Same bar of 1 px per 25 power as Boss4: 5000 power draws 200 px.
		g.fillRect(400, 10, power/25, 10);
	}

}
