/*
 * Checks that CILevels gives a non-empty table for each of levels 1 to 7, with rows sorted by the
 * frame in row[0], and that levels 0 and 8 give null.
 */
package net.ralrera.cyberion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LevelsTest {
	/**
	 * Indexed by row[1], a kind from 1 to 4, giving the length of such a row; index 0 is unused.
	 */
	private static final int[] ROW_LENGTHS = {0, 8, 5, 5, 2};

	@Test
	void everyLevelIsASortedTableOfKnownRowsWithItsImages() {
		CILevels levels = new CILevels();
		for (int level = 1; level <= 7; level++) {
			int[][] table = levels.getLevel(level);
			assertTrue(table.length > 0, "level " + level);
			int frame = 0;
			for (int[] row : table) {
				String at = "level " + level + " frame " + row[0];
				assertTrue(row[0] >= frame, at);
				frame = row[0];
				assertTrue(row[1] >= 1 && row[1] <= 4, at);
				assertEquals(ROW_LENGTHS[row[1]], row.length, at);
				// Kinds 1 and 2 name an image on the classpath by number, and kind 3 holds a
				// number from 1 to 7.
				if (row[1] == 1) assertNotNull(getClass().getResource("/img/sgegner" + row[2] + ".png"), at);
				if (row[1] == 2) assertNotNull(getClass().getResource("/img/plattform" + row[2] + ".png"), at);
				if (row[1] == 3) assertTrue(row[2] >= 1 && row[2] <= 7, at);
			}
		}
		assertNull(levels.getLevel(0));
		assertNull(levels.getLevel(8));
	}
}
