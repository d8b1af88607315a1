/*
 * Two-piece boss sprite whose movement depends only on a formation number set from outside through
 * setFormation. On each update it applies that formation's fixed motion. The left and right pieces
 * start side by side above the screen and differ only in their image and in which way formation 1
 * pushes them.
 */
package net.ralrera.cyberion.Objects;

import net.ralrera.cyberion.CyberGame;

public class Boss3Parts extends CyberBoss{
	private int formation=0;
	private boolean isLeftPart;
	
	public Boss3Parts(CyberGame game,boolean leftPart){
		owner=game;
		power=10000;
		points=0;
		isLeftPart=leftPart;
		if(isLeftPart){
			this.setImage(owner.getImage("img/endGegner3a.png"));
			this.setLocation(260,-235);
		}else{
			this.setImage(owner.getImage("img/endGegner3b.png"));
			this.setLocation(320,-235);
		}
			
	}
	
	public void update(long elapsedTime){
		// Power is restored to 10000 on every update, so hits between updates never keep it lower
		// and the piece cannot be worn down.
		if(power<10000){
			power=10000;
		}if(formation==0){
			this.move(0, 1);
		}else if(formation==1){
			if(isLeftPart){
				if(this.getX()>0)
					this.move(-2, 0);
			}else{
				if(this.getX()<(640-60))
				this.move(2, 0);
			}
		}else if(formation==2){
			move(0,6);
		}else if(formation==3){
			move(0,-6);
		}else if(formation==10){
			this.move(0, 6);
			if(this.getY()>480){
				this.setActive(false);
			}
		}
		
		
	}

	public void setFormation(int newFormation) {
		formation=newFormation;
		
	}
}
