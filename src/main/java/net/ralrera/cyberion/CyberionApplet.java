package net.ralrera.cyberion;

import com.golden.gamedev.Game;
import com.golden.gamedev.GameLoader;

/**
 * Wrapper class, run the class as an applet.
 */
public class CyberionApplet extends GameLoader {

    /**
     * Same start object the desktop main uses.
     */
    public Game createAppletGame() {
        return new CyberIonStart();
    }

}
