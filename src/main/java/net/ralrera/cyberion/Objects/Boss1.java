/*
 * Runs the first boss as a per-update state machine: formation picks the current attack phase,
 * counter and shootCounter time it, and each volley is added to owner.enemysShoot. After a
 * one-time descent, phases 1 to 7 loop back to phase 1 indefinitely. When power reaches zero the
 * same fields are reset and reused to drive a sequence of explosions added to owner.misc. After
 * that the score is awarded, the next level starts and the sprite deactivates.
 */
package net.ralrera.cyberion.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Boss1 extends CyberBoss {
    
    /**
     * formation is the phase index and counter a phase timer; shootCounter is a fire timer except
     * in phase 3, where it holds the spiral angle in degrees.
     */
    private int formation=0,shootCounter=0,angelCounter=0,counter=0;

    
    //Gegner-Formations
    private final static int STRICT=0;
    /**
     * Shot movement modes passed to EnemyShoot; the number after each mode is a second parameter
     * for that shot.
     */
    private final static int TOWARD=1;
    private final static int SEARCH=2;
    
    public Boss1(CyberGame owner) {
        this.owner=owner;
        power=2000;
        points=25000;
        setImage(this.owner.getImage("img/endGegner1.png"));
        setLocation(160,-145);
    }

    public void update(long elapsedTime) {
        if(power>0) {
            // The entry descends one pixel per update from y -145 to 20, which takes 165 updates.
            if(formation==0) {// Runterflugen
                move(0, 1);
                if(getY()>=20)formation++;
            }
            else if(formation==1) {//Schiesst Lbalkken
                shootCounter++;
                if(shootCounter>=10) {
                    shootCounter=0;
                    counter++;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+29, getY()+96, SEARCH, 0));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+59, getY()+92, SEARCH, 0));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+239, getY()+92, SEARCH, 0));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+269, getY()+96, SEARCH, 0));
                }
                // counter counts volleys here: ten volleys, one every 10 updates, end the phase
                // after 100 updates.
                if(counter>=10) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==2) {//Wartet
                counter++;
                if(counter>=50) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==3) {//Spirale
                // Each update fires one ball and advances the angle 14 degrees, wrapped back below
                // 360 (350 becomes 4); 150 shots leave it at 2100 mod 360 = 300.
                counter++;
                shootCounter+=14;
                if(shootCounter>=360)shootCounter-=360;
                owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+151, getY()+76, TOWARD, shootCounter));
                if(counter>=150) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==4) {// Fly left
                move(-2,0);
                // shootCounter still holds the spiral angle of 300 on entry, so the first laser
                // volley fires on this phase's first update; after that one fires every 30
                // updates.
                shootCounter++;
                if(shootCounter>=30) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+30,getY()+96,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+60,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+240,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+270,getY()+96,STRICT,7));
                }
                // From x 160 the boss needs 80 updates to reach 0, then 160 updates right to 320
                // and 80 back to 160.
                if(getX()<=0)formation++;
            }
            else if(formation==5) {// Fly right
                move(2,0);
                shootCounter++;
                if(shootCounter>=30) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+30,getY()+96,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+60,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+240,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+270,getY()+96,STRICT,7));
                }
                if(getX()>=320)formation++;
            }
            else if(formation==6) {// Fly left back to the middle
                move(-2,0);
                shootCounter++;
                if(shootCounter>=30) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+30,getY()+96,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+60,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+240,getY()+92,STRICT,7));
                    owner.enemysShoot.add(new EnemyShoot(owner,"img/gegnerLaser.png",getX()+270,getY()+96,STRICT,7));
                }
                if(getX()<=160)formation++;
            }
            else if(formation==7) {
                counter++;
                if(counter>=100) {
                    counter=0;
                    // Returns to phase 1 rather than 0, so the descent happens only once.
                    formation=1;
                }
            }
                
        }
        else{
            // destr keeps this reset to a single run; from here on, formation counts explosions
            // and counter times them.
            if(destr==false) {
                counter=0;
                formation=0;
                destr=true;
            }
        }
        if(destr) {
            counter++;
            Random random=new Random();
            // One random explosion every 5 updates inside a 300 by 120 box; from the 50th on, two
            // rows sweep toward each other, e.g. offsets 0 and 320 at formation 50, and 304 and 16
            // at 69. After 70 explosions (350 updates) the else branch awards points and
            // deactivates the sprite.
            if(formation<70) {
                if(counter>=5) {
                    counter=0;
                    formation++;
                    owner.misc.add(new Exp(owner,getX()+random.nextInt(300), getY()+random.nextInt(120)));
                    if(formation>=50) {
                        owner.misc.add(new Exp(owner,getX()+(formation-50)*16,getY()+43));
                        owner.misc.add(new Exp(owner,getX()+320-(formation-50)*16,getY()+75));
                    }
                }
            }
            else {
                owner.addScore(points);
                owner.nextLevel("");
                setActive(false);
            }
        }

    }
    /** Render Boss 1 and its power bar
     */
    public void render(Graphics2D g) {
        super.render(g);
        g.setColor(Color.YELLOW);
        // Bar width is power/10, so full power 2000 gives a 200-pixel bar.
        g.fillRect(400, 10, power/10, 10);
    }
}
