/*
 * Scenery tile placed on the 80-pixel level grid that scrolls down 1 pixel per update and
 * deactivates below 480.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import net.ralrera.cyberion.CyberGame;

public class Platforms extends Sprite {

 	public Platforms(CyberGame owner, String imgName, double x, double y){
 		setImage(owner.getImage("img/"+imgName+".png"));
		setLocation(x*80-40, y*(-80));
	}
	
 	public void update(long elapsedTime){
  		move(0, 1);
  		if(getY() > 480) setActive(false);
	}

}
