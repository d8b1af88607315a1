package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.background.ColorBackground;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
*game intro display
**/

public class CIIntro extends GameObject
{
    // intro element
    GameFont font;
    /**
     * Both images are drawn at fixed screen coordinates in render, so their placement assumes the
     * current image sizes.
     */
    BufferedImage ralrera,thematrix154;

    // used for background fade-in/out
    ColorBackground background;

    // intro counter timer
	int counter = 100;
    /**
     introPart == 0 ==> show "RALRERA"
     introPart == 1 ==> background fade
     introPart == 2 ==> show "AND"
     introPart == 3 ==> background fade
     introPart == 4 ==> show "THE MATRIX 15/4"
     introPart == 5 ==> background fade
     introPart == 6 ==> show "PRESENTS"
     introPart == 7 ==> finish introduction
      */
    int introPart = 0;

    public CIIntro(GameEngine parent)
    {
        super(parent);
    }
	
	public void initResources()
	{
		// load font
		font = fontManager.getFont(getImages("img/font1.png", 16, 4));

        // load intro element
        ralrera = getImage("img/ralrera.png");
        thematrix154 = getImage("img/thematrix154.png");

        // black background
        background = new ColorBackground(Color.black);
	}

    public void update(long elapsedTime)
    {
        // Fade parts step counter down by 5 from 255, so it lands exactly on 0 after 51 frames; a
        // step that does not divide 255 would skip 0 and go negative, making new Color throw.
        if (introPart == 1 || introPart == 3 || introPart == 5)
        {
            // fading background
            counter -= 5;
            background.setColor(new Color(counter,counter,counter));
            if (counter == 0)
            {
                introPart ++;
                counter = 100;
            }
        }
        else
        {
            // Display parts count down by one from 100, so each text stays on screen for 100
            // updates.
            counter --;

            background.setColor(Color.black);
            if (counter == 0)
            {
                introPart ++;
                // Start the next fade from full white, the largest value a Color component
                // accepts.
                counter = 255;
            }
        }

        // if there is any control button pressed,
        // finise the introduction
        if (bsInput.getKeyPressed() != Integer.MIN_VALUE)
        {
            // Any key jumps straight to the finishing part; render then hands over to the menu on
            // its next call.
            introPart = 7;
        }
    }

    public void render(Graphics2D g)
    {
        background.render(g);

        switch (introPart)
        {
            case 0 :
                // render "RALRERA"
                g.drawImage(ralrera, 170, 190, null);
                break;

            case 1 :
            case 3 :
            case 5 :
                break;

            case 2 :
                // render "AND"
                font.drawString(g,"AND",296,232);
                break;

            case 4 :
                // render "THE MATRIX 15/4"
                g.drawImage(thematrix154, 199, 229, null);
                break;

            case 6 :
                // render "PRESENTS"
                font.drawString(g,"PRESENTS",256,232);
                break;

            // Reached once introPart is 7 or more.
            default :
                // load the menu
                parent.nextGameID = CyberIonStart.GAME_MENU;
                finish();
        }
    }
}
