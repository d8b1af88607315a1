package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.AnimatedSprite;

import java.util.Random;

import net.ralrera.cyberion.CyberGame;

/**
 * Floating power-up that cycles through types 1..3 and vanishes after nine cycles.
 */
public class Bonus extends AnimatedSprite {
    private CyberGame owner;
    private int changeBonus=0;
    private int bonusLife=9; //Die small Bonus verschwindet nach einer bestimmten Zeit
    private int type;
    public boolean placeOk=false; // Bonus geht in Warteposition wenn gleich Yes
    public int bAngle;
    

    /** Random Bonus
     */
    public Bonus(CyberGame owner) {
        Random random = new Random();
        // Starts as type 1 or 2 only; type 3 is reached by cycling.
        type=random.nextInt(2)+1;
        this.owner=owner;
        setImages(this.owner.getImages("img/bonus.png", 3, 1));
        setLocation(305,-30);
        // Frame index is type minus one, so frames 0..2 match types 1..3.
        setFrame(type-1);
    }
    /** Random Bonus at the given x position
     */
    public Bonus(CyberGame owner,int posx) {
        Random random = new Random();
        type=random.nextInt(2)+1;
        this.owner=owner;
        setImages(this.owner.getImages("img/bonus.png", 3, 1));
        setLocation(posx,-30);
        setFrame(type-1);
    }
    /** Move the bonus to position
     */
    public void update(long elapsedTime) {
        changeBonus++;
        if(!placeOk) {
            // Moves in steps of 3 toward y=140 and parks once within 5 pixels, then stops homing.
            if(getY()+5<140) {
                move(0, 3);
            }
            else {
                if(getY()-5>140) {
                    move(0,-3);
                }
                else {
                    placeOk=true;
                }
            }
        }
        updateMovement(elapsedTime);
        bAngle++;
        // Angle grows by one each frame, giving a slow circular drift around the parked spot.
        setMovement(0.07,bAngle);
        // Every 200 frames the type advances and one life is spent; with 9 lives the bonus lasts
        // about 1800 frames.
        if(changeBonus>=200) {
            type++;
            if(type>3)type=1;
            setFrame(type-1);
            changeBonus=0;
            bonusLife--;
            if(bonusLife==0)setActive(false);
        }

    }
    /** Get the Type of the Bonus
     *
     */
    public int getType() {
        return type;
    }
}
