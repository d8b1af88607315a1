/*
 * Starts the game engine in a 640x480 OpenGL window, sets 50 frames per second, loads six control
 * keys and creates the intro, menu or play screen for each game id.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.OpenGLGameLoader;
import com.golden.gamedev.util.FileUtil;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;

public class CyberIonStart extends GameEngine{
	public static final int GAME_INTRO = 0;
	public static final int GAME_MENU = 1;
	public static final int GAME_PLAY = 2;
		
	public int gameDifficult = 2;
	/**
	 * Key codes in the order left, right, up, down, fire key, second action key; the play screen's
	 * Player reads them.
	 */
	public int[] control = new int[6];
	
	public CyberIonStart() {
		distribute = true;
	}
	
	public static void main(String args[]){
		OpenGLGameLoader game = new OpenGLGameLoader();
		game.setupLWJGL(new CyberIonStart(), new Dimension(640, 480), false,true);
	    game.start();
	}
	
	public void initResources(){
		setFPS(50);
		loadKeys();
	}
	
	/**
	 * Parses the first six lines of keysdef.txt as key codes. Any failure, including a missing
	 * file, too few lines or a non-number, replaces all six entries with the arrow keys, Control
	 * and Space, even ones already parsed.
	 */
	private void loadKeys() {
		try {
			File input=new File("keysdef.txt");
			if(!input.exists()) throw new FileNotFoundException();
			String[] lines=FileUtil.fileRead(input);
			control[0]= Integer.parseInt(lines[0]);
			control[1]= Integer.parseInt(lines[1]);
			control[2]= Integer.parseInt(lines[2]);
			control[3]= Integer.parseInt(lines[3]);
			control[4]= Integer.parseInt(lines[4]);
			control[5]= Integer.parseInt(lines[5]);
		}catch(Exception e){
			control[0]=KeyEvent.VK_LEFT;
			control[1]=KeyEvent.VK_RIGHT;	
			control[2]=KeyEvent.VK_UP;
			control[3]=KeyEvent.VK_DOWN;
			control[4]=KeyEvent.VK_CONTROL;
			control[5]=KeyEvent.VK_SPACE;
		}		
	}
	
	public void update(long elapsedTime){
	}
	
	public void render(Graphics2D g){
	}
	
	/**
	 * An unknown game id returns null.
	 */
	public GameObject getGame(int gameID){
		switch (gameID){
			case GAME_INTRO:
				return new CIIntro(this);
			case GAME_MENU:
				return new CIMenu(this);
			case GAME_PLAY:
				return new CyberGame(this);
		}
		return null;
	}
}
