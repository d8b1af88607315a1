/*
 * Maps a level number to the map grid returned by the static getLevel method of one of seven level
 * classes; the instance keeps no state, so any CILevels object gives the same result.
 */
package net.ralrera.cyberion;

import net.ralrera.cyberion.levels.Level1;
import net.ralrera.cyberion.levels.Level2;
import net.ralrera.cyberion.levels.Level3;
import net.ralrera.cyberion.levels.Level4;
import net.ralrera.cyberion.levels.Level5;
import net.ralrera.cyberion.levels.Level6;
import net.ralrera.cyberion.levels.Level7;

/**
 * This class manages all levels.
 */

public class CILevels
{
    public CILevels()
    {
    }
    
    /**
     Returns <tt>level</tt>'s map data for 1 <= <tt>level</tt> <= 7, otherwise null
     */
    public int[][] getLevel(int level)
    {
        // Each case returns directly, so no break is needed; a value such as 0 or 8 leaves the
        // switch and reaches the null return, which callers must check before using the array.
        switch (level)
        {
            case 1 : 
                return Level1.getLevel();
                
            case 2 : 
                return Level2.getLevel();
                
            case 3 : 
                return Level3.getLevel();
                
            case 4 : 
                return Level4.getLevel();
                
            case 5 : 
                return Level5.getLevel();
                
            case 6 : 
                return Level6.getLevel();
                
            case 7 : 
                return Level7.getLevel();
        }
        return null;
    }    
}
