/*
 * Player ship. On each update it writes its position to owner.playerX/playerY, where aimed enemy
 * shots and shadows read it. It moves by the key codes in control and fires the weapon chosen by
 * owner.playerCurWeapon at strength owner.playerPower 0 to 4. A laser shot runs as a burst over
 * several updates. After nextLevel the ship ignores input and flies upward and blinks until
 * arrivedNextLevel puts it back at its start.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import java.awt.Graphics2D;

import net.ralrera.cyberion.CyberGame;

public class Player extends Sprite {

	private CyberGame owner;
	private int shootCounter;
	/**
	 * Key codes by index: 0 left, 1 right, 2 up, 3 down, 4 fire.
	 */
	private int[] control;
 	
	private boolean laserActive;
	private int laserShoots;
	private int maxLaserShoots;
	private int laserCounter;
	
	 private boolean goNextLevel = false;
	 private boolean getReady = false;
	 private int getReadyTimer = 0;
	
 	public Player(CyberGame owner, int[] controlls, boolean getReady){
  		this.owner = owner;
  		this.getReady = getReady;
  		
		setImage(owner.getImage("img/player.png"));
		setLocation(299, 430);
		
 		control = controlls;
	}
	
 	public void update(long elapsedTime){
 		owner.playerX = getX();
 		owner.playerY = getY();

 		// One counter paces all weapons; firing is allowed once it passes the weapon's limit, and
 		// firing resets it.
 		shootCounter++;
 		
 		if(getReady){
 			getReadyTimer++;
 			// The blink phase lasts 150 updates; render draws only on even timer values.
 			if(getReadyTimer>=150){
 				getReady = false;
 				getReadyTimer = 0;
 			}
 		}
 		
 		if(!goNextLevel){
 			if(owner.keyDown(control[0])) move(-owner.playerSpeed, 0);
 			if(owner.keyDown(control[1])) move(owner.playerSpeed, 0);
 			if(owner.keyDown(control[2])) move(0, -owner.playerSpeed);
 			if(owner.keyDown(control[3])) move(0, owner.playerSpeed);
 	 		
 			if(owner.keyDown(control[4])){
 				if(owner.playerCurWeapon == CyberGame.MULTI_CANNON){
 	 				// Fires at most once every 11 updates while the key is held; higher power adds
 	 				// more cannons and wider side angles.
 	 				if(shootCounter>10){
 	 					owner.playSound("sound/multiShoot.wav");
 	 					shootCounter = 0;
 	 					switch(owner.playerPower){
 	 					case 0:	owner.playerShoot.add(new MultiCannon(owner, getX()+14, getY(), 0));				
 	 						break;
 	 					case 1:	owner.playerShoot.add(new MultiCannon(owner, getX()+3, getY(), 0));
 	 							owner.playerShoot.add(new MultiCannon(owner, getX()+24, getY(), 0));
 	 						break;
 	 					case 2:	owner.playerShoot.add(new MultiCannon(owner, getX()+1, getY(), -4));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+16, getY(), 0));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+31, getY(), 4));
 						break;
 	 					case 3: owner.playerShoot.add(new MultiCannon(owner, getX()+1, getY(), -4));
 	 							owner.playerShoot.add(new MultiCannon(owner, getX()+6, getY(), 0));
 	 							owner.playerShoot.add(new MultiCannon(owner, getX()+21, getY(), 0));
 	 							owner.playerShoot.add(new MultiCannon(owner, getX()+31, getY(), 4));
 						break;
 	 					case 4: owner.playerShoot.add(new MultiCannon(owner, getX()+1, getY(), -6));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+1, getY(), -4));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+6, getY(), 0));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+21, getY(), 0));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+31, getY(), 4));
 								owner.playerShoot.add(new MultiCannon(owner, getX()+31, getY(), 6));
 					    break;
 					}
 	 				}
 	 			}else if(owner.playerCurWeapon == CyberGame.LASER){
 	 				// Only starts a burst, at most every 21 updates; the volleys are added further
 	 				// down and keep going after the key is released.
 	 				if(shootCounter>20){
 	 					owner.playSound("sound/laserShoot.wav");
 	 					shootCounter = 0;
 	 					laserActive = true;
 	 				}
 	 			}else if(owner.playerCurWeapon == CyberGame.TRAP){		
 	 				if(shootCounter>10){
  	 					shootCounter = 0;
 	 					switch(owner.playerPower){
 	 					case 0:	owner.playerShoot.add(new TrapLaser(owner, getX()+18, getY()+11, 8, 0)); 
 	 						break;		
 	 					case 1: owner.playerShoot.add(new TrapLaser(owner, getX()+18, getY()+11, 14, 0));
 	 						break;
 	 					case 2:	owner.playerShoot.add(new TrapLaser(owner, getX()+14, getY()+11, 8, -1));
 	 							owner.playerShoot.add(new TrapLaser(owner, getX()+23, getY()+11, 8, 1));
 	 						break;
 	 					case 3: owner.playerShoot.add(new TrapLaser(owner, getX()+14, getY()+11, 14, -1));
 	 							owner.playerShoot.add(new TrapLaser(owner, getX()+23, getY()+11, 14, 1));
 	 						break;
 	 					case 4: owner.playerShoot.add(new TrapLaser(owner, getX()+11, getY()+11, 8, -1));
 	 							owner.playerShoot.add(new TrapLaser(owner, getX()+18, getY()+11, 8, 0));
 	 							owner.playerShoot.add(new TrapLaser(owner, getX()+25, getY()+11, 8, 1));
 	 						break;
 	 					}
 	 					// keyPressed, unlike keyDown, needs a new press, and the check sits inside
 	 					// the trap-laser pacing, so a trap launches only when that press falls on
 	 					// a firing update.
 	 					if(owner.currentTrap>0 && owner.keyPressed(control[4])){
 	 						owner.playSound("sound/trapShoot.wav");
 	 						owner.playerShoot.add(new Trap(owner, getX()+11, getY()-18, owner.playerPower));
 	 					}
 	 				}
 	 			}
 			}
 			
 			// Keeps the ship inside the screen; 597 and 434 are the far edges for the sprite's
 			// top-left corner.
 			if(getX()<0) setX(0);
 			if(getX()>597) setX(597);
 			if(getY()<0) setY(0);
 			if(getY()>434) setY(434);
 		}else{
 			// Flies up 10 pixels per update until it is above -200, then waits there.
 			if(getY()>-200) move(0,-10);
 		}
 		
		// During a burst, laserCounter reaches 1 on every update, so one volley is added per
		// update until maxLaserShoots volleys have been fired.
		if(laserActive){
			laserCounter++;
			switch(owner.playerPower){
			case 0: if(laserCounter>=1){
						owner.playerShoot.add(new Laser(owner, getX()+18, getY()-11));
						laserShoots++;
						laserCounter = 0;
					}
					maxLaserShoots = 4;
				break;
			case 1: if(laserCounter>=1){
						owner.playerShoot.add(new Laser(owner, getX()+18, getY()-11));
						laserShoots++;
						laserCounter = 0;
					}
					maxLaserShoots = 8;
			break;
			// Power 2 fires two side lasers per volley, six volleys, so 12 Laser sprites over 6
			// updates.
			case 2: if(laserCounter>=1){
						owner.playerShoot.add(new Laser(owner, getX()+4, getY()+21));
				 		owner.playerShoot.add(new Laser(owner, getX()+32, getY()+21));
						laserShoots++;
						laserCounter = 0;
					}
					maxLaserShoots = 6;
			break;
			case 3: if(laserCounter>=1){
						owner.playerShoot.add(new Laser(owner, getX()+4, getY()+21));
				 		owner.playerShoot.add(new Laser(owner, getX()+32, getY()+21));
						laserShoots++;
						laserCounter = 0;
					}
					maxLaserShoots = 8;
			break;
			case 4: if(laserCounter>=1){
						owner.playerShoot.add(new Laser(owner, getX()+4, getY()+21));
				 		owner.playerShoot.add(new Laser(owner, getX()+18, getY()-11));
				 		owner.playerShoot.add(new Laser(owner, getX()+32, getY()+21));
						laserShoots++;
						laserCounter = 0;
					}
					maxLaserShoots = 8;
			break;
			}
			
			// Ends the burst and clears both counters so the next press starts a fresh burst.
			if(laserShoots>=maxLaserShoots){
				laserCounter = 0;
				laserShoots = 0;
				laserActive = false;
			}
		}
	}

 	public void render(Graphics2D g){
 		// Draws only on even ticks while getReady is set, which makes the ship blink.
 		if(getReady){
 			if(getReadyTimer%2==0)
 				super.render(g);
 		}else
 			super.render(g);
 	}
 	
 	public boolean isGetReady(){
 		return getReady;
 	}
 	
	/**
	 * Reports the loss to owner before adding the explosion at the ship's centre and removing the
	 * sprite.
	 */
	public void hit(){
 		owner.playerHit();
 		owner.misc.add(new Exp(owner, getX()+getWidth()/2, getY()+getHeight()/2));
		setActive(false);
	}
	
	/**
	 * getReady is set here too, so the ship blinks during the flight out, and the 150-update timer
	 * can clear it first.
	 */
	public void nextLevel(){
		goNextLevel = true;
		getReady = true;
	}
	
	public void arrivedNextLevel(){
		getReady = false;		
		goNextLevel = false;
		setLocation(299, 430);
	}
	
}
