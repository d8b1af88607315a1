/*
 * Runs the third boss, a core sprite that creates two Boss3Parts and steers them through
 * setFormation as it changes phase. After descending and opening, it loops between fast dives and
 * climbs while bouncing sideways, and below 1000 power it adds an eight-way ball burst. At zero
 * power the parts receive formation 10 and 50 explosions are added to owner.misc. Then the score
 * is awarded, the next level starts and the sprite deactivates.
 */
package net.ralrera.cyberion.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Boss3 extends CyberBoss {

    Boss3Parts left,right;
    
    private int formation=0,shootCounter=0,counter=0,ballMoving=0;
    
    //Gegner-Formations
    private final static int STRICT=0;
    private final static int TOWARD=1;
    private final static int SEARCH=2;
    
    public Boss3(CyberGame owner) {
        this.owner=owner;
        power=2000;
        points=75000;
        setImage(this.owner.getImage("img/endGegner3c.png"));
        // The parts join owner.boss alongside this sprite; this class only steers them through
        // setFormation.
        left=new Boss3Parts(owner,true);
        right=new Boss3Parts(owner,false);
        owner.boss.add(left);
        owner.boss.add(right);
        setLocation(295,-250);
    }

    public void update(long elapsedTime) {
        if(power>0) {
            // The descent from y -250 to 20 takes 270 updates.
            if(formation==0) {// Runterflugen
                move(0, 1);
                if(getY()>=20)formation++;
            }
            else if(formation==1) {//Oeffnen
                right.setFormation(1);
                left.setFormation(1);
                counter++;
                // The parts are sent formation 1 on each of 101 updates, since counter must exceed
                // 100, before the phase moves on.
                if(counter>100) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==2) {// runterfliegen
                move(0,1);
                // Reaching y 125 also starts the sideways bounce, which then runs in every later
                // phase alongside the vertical motion.
                if(getY()>=125) {
                    formation++;
                    ballMoving=1;
                }
            }
            else if(formation==3) {// schnell runterfliegen
                move(0, 6);
                right.setFormation(2);
                left.setFormation(2);
                if(getY()>=410) {
                    formation++;
                }
            }
            else if(formation==4) {// schnell raufliegen
                move(0, -6);
                right.setFormation(3);
                left.setFormation(3);
                if(getY()<=20) {
                    // Phases 3 and 4 alternate without end, diving at 6 pixels per update to 410
                    // and climbing back to 20.
                    formation=3;
                }
            }

            // ballMoving 1 moves right 8 pixels per update until x 525, and 2 moves left until x
            // 65; 0 means no bounce yet.
            if(ballMoving==1) {
                move(8,0);
                if(getX()>=525)ballMoving++;
            }
            else if(ballMoving==2) {
                move(-8,0);
                if(getX()<=65)ballMoving--;
            }
            // Below 1000 power, eight balls at 45-degree steps fire every 81 updates; counter is
            // shared with phase 1's timer.
            if(power<1000) {// Powerballs abfeuern
                counter++;
                if(counter>80) {
                    counter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 0));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 45));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 90));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 135));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 180));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 225));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 270));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+17, getY()+17, TOWARD, 315));
                }
            }
        }
        else{
            // Runs once: the parts get formation 10, and formation and counter are reset to count
            // and time the explosions.
            if(destr==false) {
                counter=0;
                formation=0;
                right.setFormation(10);
                left.setFormation(10);
                destr=true;
            }
        }
        if(destr) {
            counter++;
            Random random=new Random();
            // One explosion every 5 updates inside a 50 by 50 box; after 50 explosions (250
            // updates) the else branch finishes the boss.
            if(formation<50) {
                if(counter>=5) {
                    counter=0;
                    formation++;
                    owner.misc.add(new Exp(owner,getX()+random.nextInt(50), getY()+random.nextInt(50)));
                    
                }
            }
            else {
                owner.addScore(points);
                owner.nextLevel("HYPERSPACE - AVOID ANY OBJECTS");
                setActive(false);
            }
        }

    }
    /** Render Boss 3
     */
    public void render(Graphics2D g) {
        super.render(g);
        g.setColor(Color.YELLOW);
        // At power/10, full power 2000 draws a 200-pixel bar.
        g.fillRect(400, 10, power/10, 10);
    }
}
