package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

/**
 * One tile of a vertically scrolling background; several instances at different y values form the
 * repeating strip.
 */
public class Backgrounds extends Sprite {
    private CyberGame owner;
    private double moveY=5;

    /** A big background Picture
     *
     */
    public Backgrounds(CyberGame owner,int y,double speed) {
        this.owner=owner;
        setImage(this.owner.getImage("img/background.jpg"));
        setLocation(0,y);
        moveY=speed;
    }
    /** Scroll the background and wrap it back to the top
     */
    public void update(long elapsedTime) {
        move(0,moveY);
        // Once the top edge reaches 480 the tile jumps to -240, so tiles placed 240 apart keep
        // covering the screen.
        if(getY()>=480)setY(-240);
    }
    /** Change the speed the background (Z-Axis)
     */
    public void changeSpeed(double speed) {
        // Positive values scroll downward; larger values scroll faster.
        moveY=speed;
    }
    /** Change the Background to a new Image
     */
    public void changeImage(String newImage) {
        setImage(owner.getImage(newImage));
    }
}
