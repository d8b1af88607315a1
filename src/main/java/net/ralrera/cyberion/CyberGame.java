/*
 * Runs one play session. initResources builds a 640x480 playfield of sprite groups, the scrolling
 * background tiles, the player ship and the collision handlers that apply pickups, damage and
 * player hits. Each unpaused update advances a frame counter and spawns the next row of the
 * current level table once that row's frame is reached. After the last row, a finale counter shows
 * a warning and then adds the level's boss, or on levels 3 and 5 ends the level directly.
 * nextLevel, gameWin and the game-over check set three centered text lines, and the space key then
 * loads the next level's table and scenery.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JOrbisOggRenderer;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.background.ColorBackground;
import com.golden.gamedev.object.collision.CollisionGroup;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.Random;

import net.ralrera.cyberion.Objects.Backgrounds;
import net.ralrera.cyberion.Objects.Bonus;
import net.ralrera.cyberion.Objects.Boss1;
import net.ralrera.cyberion.Objects.Boss2;
import net.ralrera.cyberion.Objects.Boss3;
import net.ralrera.cyberion.Objects.Boss4;
import net.ralrera.cyberion.Objects.Boss5;
import net.ralrera.cyberion.Objects.CyberBoss;
import net.ralrera.cyberion.Objects.PlatformEnemy;
import net.ralrera.cyberion.Objects.Platforms;
import net.ralrera.cyberion.Objects.Player;
import net.ralrera.cyberion.Objects.PlayerShadow;
import net.ralrera.cyberion.Objects.StandartGegner;

public class CyberGame extends GameObject{
	
	/**
	 * Weapon ids; the bonus collision sets playerCurWeapon to the bonus type minus one, so type 1
	 * gives MULTI_CANNON, 2 gives LASER and 3 gives TRAP.
	 */
	final public static int MULTI_CANNON=0;	
	final public static int LASER=1;	
	final public static int TRAP=2;
	/**
	 * Starts at 3 and only changes through setTrap, which adds a signed delta with no bounds.
	 */
	public int currentTrap=3;
		
	public int playerLife=5;
	public int playerScore=0;
	/**
	 * Points earned since the last extra life; update trades each 30000 for one life.
	 */
	public int playerLifeCounter=0;
	public int playerPower=0;
	public int playerCurWeapon=MULTI_CANNON;
	public int playerSpeed=5;
	public int level=1;
	public boolean levelChange=false;
	public boolean hyperspace=false;
	private boolean pause=false;
	
	public SpriteGroup player,playerShoot,enemys,boss,enemysShoot,bonus,platforms,platformEnemys,misc,backgrounds;
	public double playerX,playerY;
	private Player playerShip;
	/**
	 * Centered message rows drawn at y 200, 225 and 250, shared by pause, game over, level change
	 * and win texts.
	 */
	private String line1="",line2="",line3="";
	
	PlayField playfield;	
	Backgrounds hyperBack1,hyperBack2,hyperBack3;
	GameFont gameFont;
	/**
	 * Warning banner state: warningAni runs 0..39 to shrink the red frame, and warningCounter
	 * counts finished cycles until three have passed.
	 */
	private boolean warning=false;
	private int warningCounter=0;
	private int warningAni=0;
	
	/**
	 * Counts unpaused updates since the level started and is compared against column 0 of the
	 * level table.
	 */
	private int frameCounter=0;
	private int levelCounter=0;
	/**
	 * Counts unpaused updates after the last table row; the finale triggers at exactly 200 and
	 * 300, so each fires only once per level.
	 */
	private int finaleCounter=0;
	/**
	 * Rows of the level script: [0] spawn frame, [1] object kind, [2..] kind-specific arguments.
	 */
	private int[][] levelContainer;
	private CILevels ciLevels;
	
	public CyberGame(GameEngine parent){
		super(parent);	
	}
	
	public void initResources() {
		// The Ogg renderer is needed for the .ogg files that setBackgroundMusik plays.
		bsMusic.setBaseRenderer(new JOrbisOggRenderer());
		///Field---------------------------------------------------------
		playfield=new PlayField(new ColorBackground(Color.BLACK,640,480));	
				
		///Gruppen-------------------------------------------------------
		backgrounds=playfield.addGroup(new SpriteGroup("Backgrounds"));
		platforms=playfield.addGroup(new SpriteGroup("Platforms"));
		platformEnemys=playfield.addGroup(new SpriteGroup("PlatformEnemeys"));
		player=playfield.addGroup(new SpriteGroup("Player"));
		playerShoot=playfield.addGroup(new SpriteGroup("PlayerShoot"));
		enemys=playfield.addGroup(new SpriteGroup("Enemys"));
		boss=playfield.addGroup(new SpriteGroup("Boss"));
		enemysShoot=playfield.addGroup(new SpriteGroup("EnemysShoot"));		
		bonus=playfield.addGroup(new SpriteGroup("Bonus"));
		misc=playfield.addGroup(new SpriteGroup("Misc"));
		
		///Background-----------------------------------------------------	
		hyperBack1=new Backgrounds(this,-240,5);
		hyperBack2=new Backgrounds(this,0,5);
		hyperBack3=new Backgrounds(this,240,5);
		backgrounds.add(hyperBack1);
		backgrounds.add(hyperBack2);
		backgrounds.add(hyperBack3);
		gameFont=fontManager.getFont(getImages("img/font1.png",16,4));	
		
		///Player---------------------------------------------------------		
		playerShip=new Player(this,((CyberIonStart)parent).control,true);
		player.add(playerShip);
		ciLevels=new CILevels();
		levelContainer=ciLevels.getLevel(1);
		
		///Collisions------------------------------------------------------
		playfield.addCollisionGroup(player,bonus,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite player,Sprite bonus){
				Bonus wBonus=(Bonus)bonus;	
				playerCurWeapon=wBonus.getType()-1;
				setPlayerPower();
				bonus.setActive(false);
			}
		});
		
		// While the player isGetReady, enemy shots neither hurt it nor get removed.
		playfield.addCollisionGroup(player,enemysShoot,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite player,Sprite enemyShoot){
				Player wPlayer=(Player)player;
				if (!wPlayer.isGetReady()){
					enemyShoot.setActive(false);
					wPlayer.hit();
				}
			}
		});
		
		// Touching an enemy or a boss only hurts the player; the enemy stays.
		playfield.addCollisionGroup(player,enemys,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite player,Sprite enemy){
				Player wPlayer=(Player)player;
				if (!wPlayer.isGetReady()){					
					wPlayer.hit();
				}
			}
		});
		playfield.addCollisionGroup(player,boss,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite player,Sprite boss){
				Player wPlayer=(Player)player;
				if (!wPlayer.isGetReady()){					
					wPlayer.hit();
				}
			}
		});
		// Damage depends on the exact runtime class name of the shot: MultiCannon deals 10, Laser
		// 5 and TrapLaser 10. Any other shot class does no damage and stays active.
		playfield.addCollisionGroup(playerShoot,enemys,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite pShoot,Sprite enemy){
				StandartGegner gEnemy=(StandartGegner)enemy;
				if ("net.ralrera.cyberion.Objects.MultiCannon".equals(pShoot.getClass().getName())){
					gEnemy.hit(10);
					pShoot.setActive(false);
				}else if ("net.ralrera.cyberion.Objects.Laser".equals(pShoot.getClass().getName())){
					gEnemy.hit(5);
					pShoot.setActive(false);	
				}else if ("net.ralrera.cyberion.Objects.TrapLaser".equals(pShoot.getClass().getName())){
					gEnemy.hit(10);
					pShoot.setActive(false);	
				}		
			}
		});
		// Same scheme as for standard enemies, except that TrapLaser deals only 5 here.
		playfield.addCollisionGroup(playerShoot,platformEnemys,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite pShoot,Sprite enemy){
				PlatformEnemy pEnemy=(PlatformEnemy)enemy;
				if ("net.ralrera.cyberion.Objects.MultiCannon".equals(pShoot.getClass().getName())){
					pEnemy.hit(10);
					pShoot.setActive(false);
				}else if ("net.ralrera.cyberion.Objects.Laser".equals(pShoot.getClass().getName())){
					pEnemy.hit(5);
					pShoot.setActive(false);	
				}else if ("net.ralrera.cyberion.Objects.TrapLaser".equals(pShoot.getClass().getName())){
					pEnemy.hit(5);
					pShoot.setActive(false);	
				}		
			}
		});
		// Once the boss reports isDestr, shots pass through it without being used up.
		playfield.addCollisionGroup(playerShoot,boss,new CollisionGroup(){
			{
				pixelPerfectCollision=true;
			}
		
			public void collided(Sprite pShoot,Sprite boss){
				CyberBoss pEnemy=(CyberBoss)boss;
				if (pEnemy.isDestr()==false)
				{
					if ("net.ralrera.cyberion.Objects.MultiCannon".equals(pShoot.getClass().getName())){
						pEnemy.hit(10);
						pShoot.setActive(false);
					}else if ("net.ralrera.cyberion.Objects.Laser".equals(pShoot.getClass().getName())){
						pEnemy.hit(5);
						pShoot.setActive(false);	
					}else if ("net.ralrera.cyberion.Objects.TrapLaser".equals(pShoot.getClass().getName())){
						pEnemy.hit(5);
						pShoot.setActive(false);	
					}		
				}
			}
		});
	}
	
	public void setTrap(int changeTrap)
	{
		currentTrap+=changeTrap;
	}
	
	/**
	 * Pause freezes the playfield and the level script only; the escape, pause, warning, life and
	 * level-change handling below still runs.
	 */
	public void update(long elapsedTime) {		
		if (pause==false)
		{
			playfield.update(elapsedTime);	
			frameCounter++;
			// At most one row is consumed per update, so rows sharing a frame spawn on consecutive
			// updates; for example, two rows at frame 100 spawn at frames 100 and 101.
			if (levelCounter<levelContainer.length)
			{
				if(levelContainer[levelCounter][0]<=frameCounter)
				{
					// Kind 1 builds a standard enemy whose image name is "sgegner" plus column 2,
					// kind 2 a platform, kind 3 a platform enemy and kind 4 a bonus. A row of any
					// other kind is still consumed.
					if (levelContainer[levelCounter][1]==1)
					{
						enemys.add(new StandartGegner(this,"sgegner"+levelContainer[levelCounter][2],levelContainer[levelCounter][3],levelContainer[levelCounter][4],
								levelContainer[levelCounter][5],levelContainer[levelCounter][6],levelContainer[levelCounter][7]));
					}
					else if (levelContainer[levelCounter][1]==2)
					{
						platforms.add(new Platforms(this,"plattform"+levelContainer[levelCounter][2],levelContainer[levelCounter][3],levelContainer[levelCounter][4]));
					}
					else if (levelContainer[levelCounter][1]==3)
					{
						platformEnemys.add(new PlatformEnemy(this,levelContainer[levelCounter][2],levelContainer[levelCounter][3],levelContainer[levelCounter][4]));
					}	
					else if (levelContainer[levelCounter][1]==4)
					{
						bonus.add(new Bonus(this));
					}
					levelCounter++;
				}
			}
			else
			{
				finaleCounter++;
				// Levels 3 and 5 have no boss, so they get neither the warning nor the boss music.
				if (level!=3 && level!=5)
				{
					if (finaleCounter==200) 
					{
						warning=true;
						setBackgroundMusik("boss");
					}
				}
				if (finaleCounter==300)
				{
					// Level-to-boss mapping: 1 to Boss1, 2 to Boss2, 4 to Boss3, 6 to Boss4 and 7
					// to Boss5; 3 and 5 end with a score bonus, and higher levels add nothing.
					switch (level)
					{
						case 1:
							boss.add(new Boss1(this));
							break;
						case 2:
							boss.add(new Boss2(this));
							break;
						case 3:
							nextLevel("");	
							addScore(20000);
							break;
						case 4:
							boss.add(new Boss3(this));
							break;
						case 5:
							nextLevel("");					
							addScore(40000);
							break;
						case 6:
							boss.add(new Boss4(this));
							break;	
						case 7:
							boss.add(new Boss5(this));
							break;	
					}
				}
			}
		}
		
		if (keyPressed(KeyEvent.VK_ESCAPE))
		{
			exitGame();	
		}
		
		// The pause toggle overwrites line2, replacing any message that was showing there.
		if (keyPressed(KeyEvent.VK_P))
		{
			pause=!pause;
			if (pause) line2="PAUSE";
			else line2="";
		}
		
		// One animation cycle lasts 40 updates, and the banner turns off after three cycles, 120
		// updates in total.
		if (warning)
		{
			warningAni++;
			if (warningAni>=40)
			{
				warningAni=0;
				warningCounter++;
				if (warningCounter==3)
				{
					warningCounter=0;
					warning=false;
				}
			}
		}
		
		// Only one life is granted per update, and the remainder carries over; for example, 65000
		// gives a life and leaves 35000, which gives another life on the next update.
		if (playerLifeCounter>=30000)
		{
			playerLife++;
			playerLifeCounter-=30000;
		}
		
		// The game-over text is rewritten every update while lives are zero; leaving the game
		// relies on the escape key.
		if (playerLife==0)
		{
			line1="GAME OVER";
			line2="YOUR FINAL SCORE: "+playerScore;
			line3="PRESS ESC";
		}		
		
		// Only honored after nextLevel has set levelChange; gameWin does not set it, so space does
		// nothing after a win.
		if (levelChange && keyPressed(KeyEvent.VK_SPACE))
		{
			levelChange=false;
			level++;
			line1="";
			line2="";
			line3="";
			
			//Level Incializing
			playerShip.arrivedNextLevel();
			// All three counters and the table must be reset together, or the new level's rows
			// would be skipped or spawned at once.
			frameCounter=0;
			finaleCounter=0;
			levelCounter=0;
			levelContainer=ciLevels.getLevel(level);
			
			switch (level)
			{
			case 2:
				setBackgroundMusik("");
				break;
			case 3:
				//HyperSpace
				hyperspace=true;
				misc.add(new PlayerShadow(this,1));
				misc.add(new PlayerShadow(this,2));
				misc.add(new PlayerShadow(this,3));
				misc.add(new PlayerShadow(this,4));
				hyperBack1.changeSpeed(15);
				hyperBack2.changeSpeed(15);
				hyperBack3.changeSpeed(15);	
				hyperBack1.changeImage("img/hyperback.jpg");
				hyperBack2.changeImage("img/hyperback.jpg");
				hyperBack3.changeImage("img/hyperback.jpg");
				setBackgroundMusik("hyper");
				playerSpeed=10;	
				break;
			case 4:
				hyperspace=false;
				hyperBack1.changeSpeed(5);
				hyperBack2.changeSpeed(5);
				hyperBack3.changeSpeed(5);	
				hyperBack1.changeImage("img/background.jpg");
				hyperBack2.changeImage("img/background.jpg");
				hyperBack3.changeImage("img/background.jpg");
				playerSpeed=5;	
				setBackgroundMusik("");
				break;
			case 5:
				//HyperSpace 2
				hyperspace=true;
				misc.add(new PlayerShadow(this,1));
				misc.add(new PlayerShadow(this,2));
				misc.add(new PlayerShadow(this,3));
				misc.add(new PlayerShadow(this,4));
				hyperBack1.changeSpeed(15);
				hyperBack2.changeSpeed(15);
				hyperBack3.changeSpeed(15);	
				hyperBack1.changeImage("img/hyperback.jpg");
				hyperBack2.changeImage("img/hyperback.jpg");
				hyperBack3.changeImage("img/hyperback.jpg");
				setBackgroundMusik("hyper");
				playerSpeed=10;	
				break;
			case 6:
				hyperspace=false;
				hyperBack1.changeSpeed(5);
				hyperBack2.changeSpeed(5);
				hyperBack3.changeSpeed(5);		
				hyperBack1.changeImage("img/background.jpg");
				hyperBack2.changeImage("img/background.jpg");
				hyperBack3.changeImage("img/background.jpg");
				playerSpeed=5;	
				setBackgroundMusik("");
				break;
			case 7:
				setBackgroundMusik("");
				break;
			}
		}
		
		
	}

	public void render(Graphics2D g) {
		playfield.render(g);			
		// Empty lines draw nothing, so clearing a line hides its message.
		gameFont.drawString(g,line1,GameFont.CENTER,0,200,getWidth());	
		gameFont.drawString(g,line2,GameFont.CENTER,0,225,getWidth());
		gameFont.drawString(g,line3,GameFont.CENTER,0,250,getWidth());
		
		gameFont.drawString(g,"P:"+playerLife,50,5);
		gameFont.drawString(g,"SCORE:"+playerScore,150,5);		
		if (warning)
		{
			g.drawImage(getImage("img/warning.png"),230,210,null);
			g.setColor(Color.RED);
			// The frame shrinks by one pixel per side each tick: at warningAni 0 it is 260x140 at
			// (190,170), and at 39 it is 182x62 at (229,209).
			g.drawRect(190+warningAni,170+warningAni,260-warningAni*2,140-warningAni*2);
		}
	}
	
	public void addScore(int points)
	{
		// Both totals grow together, so every point counts toward the next extra life as well.
		playerScore+=points;
		playerLifeCounter+=points;	
	}

	public void setPlayerPower(){
		// Power is capped at 4; each further pickup gives 5000 points instead.
		if (playerPower<4)
		{
			playerPower++;
		}
		else addScore(5000);
	}
	
	public void setBackgroundMusik(String fileName)
	{
		// An empty name stops all music; any other name plays sound/<name>.ogg.
		if (!"".equals(fileName))
			playMusic("sound/"+fileName+".ogg");
		else bsMusic.stopAll();
	}
	
	public void playerHit()
	{
		// Each hit costs one life and one power level.
		playerLife--;
			if (playerPower>0)
			{
				playerPower--;
				// On levels 4, 6 and 7, once power falls below 3, nextInt(3) returns 1 or 2 in two
				// of three cases, which drops a new bonus.
				if (level==4 || level==6 || level==7)
					if (playerPower<3)
					{
						Random random=new Random();
						if (random.nextInt(3)>0) bonus.add(new Bonus(this));
					}
			}
			// A fresh ship is added only while lives remain, so the last hit leaves no ship.
			if (playerLife!=0){
				playerShip=new Player(this,((CyberIonStart)parent).control,true);
				player.add(playerShip);
			}
	}
	
	public void exitGame()
	{
		// Sets the parent's next game id to the menu before finishing, so the engine switches to
		// the menu.
		parent.nextGameID=CyberIonStart.GAME_MENU;
		finish();
	}
	
	public void nextLevel(String levelName)
	{
		levelChange=true;
		// The prompt shows level+1 because level is only incremented when space is pressed.
		line1="PREPARE FOR LEVEL "+(level+1);
		line2=levelName;
		line3="PRESS SPACE";
		playerShip.nextLevel();
	}
	
	public void gameWin()
	{
		playerShip.nextLevel();
		line1="CONGRATULATION";
		line2="YOUR FINAL SCORE: "+playerScore;
		line3="PRESS ESC";
	}
}
