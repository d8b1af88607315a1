/*
 * Shows a static how-to-play screen: initResources loads a glyph font, render uses it to draw
 * instruction text, weapon labels and example and bonus pictures over the menu background, and
 * update closes the screen on Enter. initResources must run before render, since gameFont is only
 * assigned there.
 */
package net.ralrera.cyberion;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.object.GameFont;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

public class Manual extends GameMenu {
    GameFont gameFont;
    public Manual(GameEngine parent) {
        super(parent);
    }

    @Override
    public void initResources() {
        super.initResources();
        // Assigned after the superclass setup, so any value set there is replaced; BACK is the
        // only entry on this screen.
        MAX_OPTIONS = 1;

        // The font sheet is cut into 16 columns by 4 rows, giving 64 glyph images.
        gameFont = fontManager.getFont(getImages("img/font1.png", 16, 4));
    }

    public void update(long elapsedTime) {
        super.update(elapsedTime);

        // Enter closes the screen whatever option is current, since BACK is the only choice.
        if (keyPressed(KeyEvent.VK_ENTER)) {
            playSound("sound/select.wav");
            finish();
        }
    }

    /** Render how to play
     */
    public void render(Graphics2D g) {
        menuBackground.render(g);

        gameFont.drawString(g, "HOW TO PLAY", GameFont.CENTER, 0, 100, getWidth());
        gameFont.drawString(g, "CONTROL YOUR - SHIP WITH THE KEYBOARD", GameFont.CENTER, 10, 130, getWidth());
        gameFont.drawString(g, "COLLECT POWERUPS TO INCREASE WEAPON", GameFont.CENTER, 10, 150, getWidth());

        gameFont.drawString(g, "MULTI CANNON", 50, 180);
        gameFont.drawString(g, "LASER", 280, 180);
        gameFont.drawString(g, "TRAP LASER", 390, 180);
        
        g.drawImage(getImage("img/multiExa.png"), 120, 210, null);
        g.drawImage(getImage("img/laserExa.png"),270, 210, null);
        g.drawImage(getImage("img/trapExa.png"),420, 210, null);
        
        g.drawImage(getImage("img/bonus1.png"), 155, 330, null);
        g.drawImage(getImage("img/bonus2.png"), 305, 330, null);
        g.drawImage(getImage("img/bonus3.png"), 455, 330, null);

        gameFont.drawString(g, "EVERY 30000 POINTS YOU GET A EXTRALIFE", GameFont.CENTER, 10, 370, getWidth());
        
        drawMenuText(g, "BACK", 17, 170, true);
    }
}
