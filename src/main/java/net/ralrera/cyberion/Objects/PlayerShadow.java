/*
 * Fading copy of the player image shown during hyperspace. A higher level gives a fainter image,
 * alpha 1 minus 0.2 per level, and a longer lag. Each update it creeps 1 pixel toward the player's
 * position, offset downward, and the offset is clamped so it never falls too far behind. It
 * deactivates once owner.hyperspace is false.
 */
package net.ralrera.cyberion.Objects;

import com.golden.gamedev.object.Sprite;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

import net.ralrera.cyberion.CyberGame;

public class PlayerShadow extends Sprite {

	 private CyberGame owner;
	 private double posX;
	 private double posY;
	 private int diffX;
	 private int diffY;
	 private float alpha = 0.0f;
	
	 public PlayerShadow(CyberGame owner, int level){
		 this.owner = owner;
		 setImage(owner.getImage("img/player.png"));
		 setLocation(owner.playerX, owner.playerY+20);
		 
		 // Level 2 gives diffX 10, diffY 20 and alpha 0.6, so at rest the shadow sits 40 pixels
		 // below the player.
		 this.diffX = level*5;
		 this.diffY = level*10;
		 this.alpha = 1.0f-(level*0.2f);
		 
		 setLocation(owner.playerX, owner.playerY+diffY*2);
	}
	
	 public void update(long elapsedTime){
		// trail the player within the allowed distance
		if(owner.playerX>posX){
			if(owner.playerX>posX+diffX){
				posX = owner.playerX-diffX;
			} 			
			posX = posX+1;
		}
		if(owner.playerX<posX){
			if(owner.playerX<posX-diffX){
				posX = owner.playerX+diffX;
			} 			
			posX = posX-1;
 		}
		// y drifts toward playerY+2*diffY, and is kept between playerY+diffY and playerY+3*diffY.
		if(owner.playerY+diffY*2>posY){
			if(owner.playerY+diffY>posY){
				posY = owner.playerY+diffY;
			} 			
			posY = posY+1;
		}
		if(owner.playerY+diffY*2<posY){
			if(owner.playerY+diffY*3<posY){
				posY = owner.playerY+diffY*3;
			} 			
			posY = posY-1;
 		}
		
		setX(posX);
		setY(posY);
		
		if(!owner.hyperspace){
			setActive(false);
		}
	}

	 public void render(Graphics2D g){
		 // The old composite is restored so sprites drawn after this one are not drawn
		 // translucent.
		 Composite old = g.getComposite();
		 g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		 super.render(g);
		 g.setComposite(old);
	 }

}
