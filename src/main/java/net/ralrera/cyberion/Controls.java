/*
 * Key-rebinding screen built on the shared menu: it lists five bindings read from the parent's
 * control array plus BACK, lets the player pick one with Enter, then captures the next pressed key
 * into that slot. Choosing BACK writes the array to keysdef.txt and finishes the screen. The
 * changeControl flag ties update and render together, switching input between menu navigation and
 * key capture and showing the prompt.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.util.FileUtil;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.io.File;

public class Controls extends GameMenu
{
    /**
     * While true, menu navigation is suspended and the next key press becomes the new binding.
     */
    boolean changeControl;
    int selectKey;
	
	public Controls(GameEngine parent)
	{
		super(parent);
	}
	
	public void initResources()
	{
		super.initResources();
		
		MAX_OPTIONS = 5;
        
        // The cursor starts on BACK, so pressing Enter straight away leaves without rebinding
        // anything.
        currentOption = MAX_OPTIONS;
	}
	
	public void update(long elapsedTime)
	{
        if (!changeControl)
        {
            // The base update runs only when not capturing, so arrow keys pressed during capture
            // become bindings instead of moving the cursor.
            super.update(elapsedTime);

            if (keyPressed(KeyEvent.VK_ENTER))
            {
                switch (currentOption)
                {
                    case 5 : // if BACK is selected
                        playSound("sound/select.wav");

                        // back to previous menu
                        saveControlls();
                        finish();
                        break;

                    // Options 0 to 4 match the control array indices shown by render: left, right,
                    // up, down, fire.
                    default : // if want to change control for selected option
                        playSound("sound/select.wav");
                        changeControl = true;
                }
            }
        }
        else
        {
            // Integer.MIN_VALUE means no key this frame, so capture waits across frames.
            int input = bsInput.getKeyPressed();
            if (input != Integer.MIN_VALUE)
            {
                changeControl = false;
                // Escape ends capture but keeps the old binding, so it can never be bound itself.
                if (input != KeyEvent.VK_ESCAPE)
                {
                    // change control
                    ((CyberIonStart)parent).control[currentOption] = input;
                }
            }
        }
	}

    private void saveControlls()
    {
        try
        {
            int[] controller = ((CyberIonStart)parent).control;
            String[] lines = new String[6];
            for (int i=0;i<controller.length;i++)
            {
                lines[i] = String.valueOf(controller[i]);
            }
            FileUtil.fileWrite(lines,new File("keysdef.txt"));
        }
        catch (Exception e)
        {
            // A failed write only prints the trace; finish still runs, and the new bindings stay
            // in memory for this session.
            e.printStackTrace();
        }
    }
	
	public void render(Graphics2D g)
	{
		menuBackground.render(g);

        // Reading the live array means a newly captured key shows on the next frame.
        int[] controller = ((CyberIonStart)parent).control;

        // render menu text
        drawMenuText(g,"CONTROLS",8,170,false);
        if (changeControl)
        {
            drawMenuText(g,"SELECT NEW KEY",9,170,false);
        }
        drawMenuText(g,"LEFT: "+KeyEvent.getKeyText(controller[0]).toUpperCase(),11,260,currentOption == 0);
        drawMenuText(g,"RIGHT: "+KeyEvent.getKeyText(controller[1]).toUpperCase(),12,260,currentOption == 1);
        drawMenuText(g,"UP: "+KeyEvent.getKeyText(controller[2]).toUpperCase(),13,260,currentOption == 2);
        drawMenuText(g,"DOWN: "+KeyEvent.getKeyText(controller[3]).toUpperCase(),14,260,currentOption == 3);
        drawMenuText(g,"FIRE: "+KeyEvent.getKeyText(controller[4]).toUpperCase(),15,260,currentOption == 4);
        drawMenuText(g,"BACK",16,260,currentOption == 5);
	}
}
