package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

/**
 *	game main menu.
 **/

public class CIMenu extends GameMenu
{
    // menu image
    BufferedImage selectStart,selectControl,
            selectOptions,selectManual;

	public CIMenu(GameEngine parent)
	{
		super(parent);
	}
	
	public void initResources()
	{
		super.initResources();

        // total menu options
		MAX_OPTIONS = 4;

        		
        // load menu image
        selectStart = getImage("img/start.png");
        selectControl = getImage("img/control.png");
        selectOptions = getImage("img/options.png");
        selectManual = getImage("img/howto.png");

	}

    public void update(long elapsedTime)
    {
        super.update(elapsedTime);

        // Enter acts on whichever option the parent menu update has just moved to in this same
        // frame.
        if (keyPressed(KeyEvent.VK_ENTER))
        {
            playSound("sound/select.wav");

            // process selected option
            switch (currentOption)
            {
                case 0 : // START GAME
                    parent.nextGameID = CyberIonStart.GAME_PLAY;
					
					// stop all current playing music                    
					bsMusic.stopAll();
                    finish();
                    break;
						
                case 1 : // OPTIONS
					// The sub-menus run from here, so this menu resumes once they return.
					new Options(parent).start();
                    break;
                    
                case 2 : // CONTROLS
                    new Controls(parent).start();
                    break;

                case 3 : // HOW TO PLAY
                    new Manual(parent).start();
                    break;

                case 4 : // EXIT CYBER ION
                    // Finishing without setting nextGameID ends on whatever ID is already set.
                    finish();
                    break;
            }
        }
    }

	public void render(Graphics2D g)
	{
        menuBackground.render(g);

        // draw menu imageby option that selected
        switch(currentOption)
        {
            case 0 : // if START GAME selected
                g.drawImage(selectStart, 0, 130, null);
                break;

            case 1 : // if OPTION selected
                g.drawImage(selectOptions, 0, 130, null);
                break;
                
            case 2 : // if CONTROL selected
                g.drawImage(selectControl, 0, 130, null);
                break;

            case 3 : // if HOW TO PLAY selected
                g.drawImage(selectManual, 0, 130, null);
                break;
        }

		// draw menu text
        drawMenuText(g,"START GAME",12,170,(currentOption == 0));
        // Rows 12 to 15 follow each other and EXIT GAME sits at row 17, leaving row 16 empty.
        drawMenuText(g,"OPTIONS",13,170,(currentOption==1));
        drawMenuText(g,"CONTROLS",14,170,(currentOption==2));
        drawMenuText(g,"HOW TO PLAY",15,170,(currentOption==3));
        drawMenuText(g,"EXIT GAME",17,170,(currentOption==4));
	}
}
