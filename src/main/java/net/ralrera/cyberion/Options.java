/*
 * Shows an options menu where Enter toggles the music or the sound and BACK closes the screen;
 * render reads bsMusic and bsSound each frame, so the ON/OFF labels follow a toggle at once.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

/**
 * 
 * Menu-Option
 *
 */
public class Options extends GameMenu {
    public Options(GameEngine parent) {
        super(parent);
    }

    @Override
    public void initResources() {
        super.initResources();
        // The three entries use indices 0 to 2, which the switch below handles.
        MAX_OPTIONS = 2; // Music, Sound, Back
    }

    public void update(long elapsedTime) {
        super.update(elapsedTime);

        if (keyPressed(KeyEvent.VK_ENTER)) {
            playSound("sound/select.wav");
            switch(currentOption) {
                case 0: // music on/off
                    // When music is switched back on, the last played file is started again.
                    bsMusic.setActive(!bsMusic.isActive());
                    if (bsMusic.isActive()) {
                        bsMusic.play(bsMusic.getLastAudioFile());
                    }
                    break;
                case 1: // sound on/off
                    bsSound.setActive(!bsSound.isActive());
                    break;
                case 2: // back
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
/** Render Options
 */
    public void render(Graphics2D g) {
        menuBackground.render(g);

        String music = (bsMusic.isActive()) ? "ON" : "OFF";
        String sound = (bsSound.isActive()) ? "ON" : "OFF";

        // The title is drawn unselected; each entry is highlighted when its index matches
        // currentOption.
        drawMenuText(g, "OPTIONS", 9, 170, false);
        drawMenuText(g, "MUSIC: " + music, 12, 170, currentOption == 0);
        drawMenuText(g, "SOUND: " + sound, 13, 170, currentOption == 1);
        drawMenuText(g, "BACK", 15, 170, currentOption == 2);
    }
}
