/*
 * Sets up a menu screen with Ogg menu music, an image background and a bitmap font, and moves a
 * selected option with the up and down keys, wrapping between 0 and MAX_OPTIONS. Escape finishes
 * the screen, and drawMenuText draws one centered row with an optional gray highlight.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JOrbisOggRenderer;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.background.ImageBackground;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

public class GameMenu extends GameObject {

	Background menuBackground;
	GameFont menuFont;
	
	int MAX_OPTIONS;
	int currentOption;

	public GameMenu(GameEngine parent) {
		super(parent);
	}

	public void initResources() {
		bsMusic.setBaseRenderer(new JOrbisOggRenderer());
		bsMusic.play("sound/menu.ogg");
		///Background-----------------------------------------------------	
		menuBackground=new ImageBackground(getImage("img/menuback.png"));	
		menuFont=fontManager.getFont(getImages("img/font1.png",16,4));	
		currentOption=0;
	}

	public void update(long elapsedTime) {		
		// Only one key press is handled per update, taken from bsInput.getKeyPressed.
		switch (bsInput.getKeyPressed()) {
		case KeyEvent.VK_ESCAPE:
			finish();
			break;
		case KeyEvent.VK_UP:
			playSound("sound/switch.wav");
			currentOption--;
			// Wrapping means up from option 0 selects MAX_OPTIONS and down past MAX_OPTIONS
			// selects 0.
			if (currentOption<0)currentOption=MAX_OPTIONS;
			break;
		case KeyEvent.VK_DOWN:
			playSound("sound/switch.wav");
			currentOption++;
			if (currentOption>MAX_OPTIONS)currentOption=0;
			
			break;
		}
	}


	public void render(Graphics2D g) {
	}
	
	public void drawMenuText(Graphics2D g, String text, int line,int rectWidth , boolean selected){
		if(selected){
			g.setColor(Color.GRAY);
			g.fillRect(getWidth()/2-rectWidth/2,line*25-1,rectWidth,18);
		}
		menuFont.drawString(g,text,GameFont.CENTER,0,line*25,getWidth());
	}

}
