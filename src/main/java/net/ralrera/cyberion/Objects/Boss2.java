/*
 * Runs the second boss as a per-update state machine: formation selects the attack phase, counter
 * and shootCounter time it, and volleys go into owner.enemysShoot. After a one-time descent,
 * phases 1 to 8 cycle, mixing fan shots, falling big lasers, seeking balls and a spiral. At zero
 * power the fields are reset to drive 70 explosions into owner.misc. The score is then awarded and
 * the next level starts with a hyperspace message.
 */
package net.ralrera.cyberion.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

import net.ralrera.cyberion.CyberGame;

public class Boss2 extends CyberBoss {

    /**
     * formation is the phase; counter is a phase timer or volley count; shootCounter is a fire
     * timer except in phase 8, where it is the spiral angle.
     */
    private int formation=0,shootCounter=0,counter=0;
    
    //Gegner-Formations
    private final static int STRICT=0;
    private final static int TOWARD=1;
    private final static int SEARCH=2;
    
    public Boss2(CyberGame owner) {
        this.owner=owner;
        // Twice the first boss's power; render halves the bar scale to match.
        power=4000;
        points=50000;
        setImage(this.owner.getImage("img/endGegner2.png"));
        setLocation(190,-205);
    }

    public void update(long elapsedTime) {
        if(power>0) {
            // The descent from y -205 to 20 takes 225 updates.
            if(formation==0) {// Runterflugen
                move(0, 1);
                if(getY()>=20)formation++;
            }
            else if(formation==1) {//Schiesst Energybalkken im Faecher
                // Two volleys, one every 51 updates since the test is strictly greater than 50;
                // each sends seven balls from both guns at 135 to 225 degrees in 15-degree steps.
                // The phase ends on the update after the second volley.
                if(counter<2) {
                    shootCounter++;
                    if(shootCounter>50) {
                        shootCounter=0;
                        counter++;
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,135));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,150));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,165));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,180));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,195));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,210));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,225));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,135));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,150));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,165));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,180));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,195));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,210));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,225));
                    }
                }
                else {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==2) {//Wartet
                counter++;
                if(counter>=100) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==3) { //Bombs mit je 5
                // Five pairs of big lasers, one pair every 11 updates, fired from the two lower
                // guns.
                if(counter<5) {
                    shootCounter++;
                    if(shootCounter>10) {
                        shootCounter=0;
                        counter++;
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+19, getY()+202, STRICT,20));
                        owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+250, getY()+202, STRICT,20));
                    }
                }
                else {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==4) {// Fly right (Bombs)
                move(2,0);
                shootCounter++;
                if(shootCounter>10) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+19, getY()+202, STRICT,20));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+250, getY()+202, STRICT,20));
                }
                // Starting from x 190, 95 updates reach 380; phase 5 then takes 190 updates back
                // to 0, and phase 6 another 95 to return to 190.
                if(getX()>=380)formation++;
            }
            else if(formation==5) {// Fly left (Bombs) + LBalls
                move(-2,0);
                // counter starts at 0, left there by phase 3, and here times two seeking balls
                // every 31 updates; it is reset on leaving so that phase 7's wait starts from
                // zero.
                counter++;
                shootCounter++;
                if(shootCounter>10) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+19, getY()+202, STRICT,20));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+250, getY()+202, STRICT,20));
                }
                if(counter>30) {
                    counter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, SEARCH, 0));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, SEARCH, 0));
                }
                if(getX()<=0) {
                    counter=0;
                    formation++;
                }
            }
            else if(formation==6) {// Fly right (Bombs)
                move(2,0);
                shootCounter++;
                if(shootCounter>10) {
                    shootCounter=0;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+19, getY()+202, STRICT,20));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/bigLaser.png", getX()+250, getY()+202, STRICT,20));
                }
                if(getX()>=190)formation++;
            }
            else if(formation==7) {//Wartet
                counter++;
                if(counter>=100) {
                    counter=0;
                    // Sets the spiral's starting angle for phase 8.
                    shootCounter=90;
                    formation++;
                }
            }
            else if(formation==8) {//Spirale
                // From 90 the angle rises 15 per update, firing two balls each time; at 270, after
                // 12 updates, counter becomes 1, and the next update resets both fields and
                // returns to phase 1, skipping the descent.
                if(counter<1) {
                    shootCounter+=15;
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+82, getY()+103, TOWARD,shootCounter));
                    owner.enemysShoot.add(new EnemyShoot(owner, "img/gegnerLBall.png", getX()+182, getY()+103, TOWARD,shootCounter));
                    if(shootCounter>=270)counter++;
                }
                else {
                    shootCounter=0;
                    counter=0;
                    formation=1;
                }
            }
        }
        else{
            // destr keeps this reset to a single run; afterwards formation counts explosions and
            // counter times them.
            if(destr==false) {
                counter=0;
                formation=0;
                destr=true;
            }
        }
        if(destr) {
            counter++;
            Random random=new Random();
            // One random explosion every 5 updates inside a 350 by 80 box; from the 50th, two
            // columns climb from y+200 by 10 pixels per step at the gun x offsets. After 70
            // explosions the else branch awards points and deactivates the sprite.
            if(formation<70) {
                if(counter>=5) {
                    counter=0;
                    formation++;
                    owner.misc.add(new Exp(owner,getX()+random.nextInt(350), getY()+random.nextInt(80)));
                    if(formation>=50) {
                        owner.misc.add(new Exp(owner,getX()+25,getY()+200-(formation-50)*10));
                        owner.misc.add(new Exp(owner,getX()+255,getY()+200-(formation-50)*10));
                    }
                }
            }
            else {
                owner.addScore(points);
                owner.nextLevel("HYPERSPACE - AVOID ANY OBJECTS");
                setActive(false);
            }
        }
    }

    public void render(Graphics2D g) {
        super.render(g);
        g.setColor(Color.YELLOW);
        // power/20 keeps the full bar at 200 pixels for 4000 power.
        g.fillRect(400, 10, power/20, 10);
    }
}
