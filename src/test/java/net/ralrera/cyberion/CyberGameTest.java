/*
 * Drives the play screen frame by frame through the engine's runFrame and checks, by its fields
 * and shown text, spawning and pausing, enemy movement, shooting, lives and game over, extra lives
 * and bonuses, Escape, the boss, the level and hyperspace changes, and the final boss. Keys are
 * tapped before the frame that should see them. JUnit makes a fresh instance for each test, so
 * every test starts from a newly set-up engine and play screen.
 */
package net.ralrera.cyberion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.ralrera.cyberion.Objects.Bonus;
import net.ralrera.cyberion.Objects.Boss1;
import net.ralrera.cyberion.Objects.Boss5;
import net.ralrera.cyberion.Objects.EnemyShoot;
import net.ralrera.cyberion.Objects.Player;
import net.ralrera.cyberion.Objects.PlayerShadow;
import net.ralrera.cyberion.Objects.StandartGegner;

class CyberGameTest {
	private final CyberIonStart game = new CyberIonStart();
	private final CyberGame play;

	/**
	 * Sets up the engine, then the play screen, without starting either loop, so frames run only
	 * when a test asks; the -1 for nextGameID is what GameEngine.start sets while a screen runs.
	 */
	CyberGameTest() {
		game.initResources();
		game.nextGameID = -1;
		play = (CyberGame) game.getGame(CyberIonStart.GAME_PLAY);
		play.initResources();
	}

	private void frames(int count) {
		// runFrame reads the keys, updates by one frame's time, and renders, with no waiting
		// between frames.
		for (int i = 0; i < count; i++) game.runFrame(play);
	}

	/** The ship added last: a hit ship stays in the group until the next frame. */
	private Player ship() {
		// The last sprite in the player group, per the Javadoc above.
		return (Player) play.player.getSprites().get(play.player.getSprites().size() - 1);
	}

	/** The three centred lines that the play screen shows. */
	private String lines() throws Exception {
		StringBuilder text = new StringBuilder();
		for (String name : new String[] {"line1", "line2", "line3"}) {
			// The lines are private, so they are read by reflection.
			Field line = CyberGame.class.getDeclaredField(name);
			line.setAccessible(true);
			text.append(line.get(play)).append('|');
		}
		return text.toString();
	}

	@Test
	void tableRowsSpawnOnTheirFrameAndPausingStopsThem() {
		// The frame number in the first row of level 1's table.
		int first = new CILevels().getLevel(1)[0][0];
		// P counts as it is pressed: the frame before the pause runs, the one that ends it does not
		Keys.tap(game, KeyEvent.VK_P);
		frames(first + 50);
		assertTrue(play.enemys.getSprites().isEmpty());
		Keys.tap(game, KeyEvent.VK_P);
		// Frames spent paused do not count toward that frame number: one frame short of it still
		// shows no enemy, and the next frame spawns one.
		frames(first - 1);
		assertTrue(play.enemys.getSprites().isEmpty());
		frames(1);
		assertEquals(1, play.enemys.getSprites().size());
	}

	@Test
	void aFormationTwelveEnemyFallsFourPixelsAFrame() {
		StandartGegner enemy = new StandartGegner(play, "sgegner4", 100, 100, 30, 12, 0);
		play.enemys.add(enemy);
		frames(1);
		// The y coordinate goes from 100 to 104 in one frame.
		assertEquals(104, enemy.getY());
	}

	@Test
	void shotsDestroyEnemiesAndHitsCostLives() throws Exception {
		play.enemys.add(new StandartGegner(play, "sgegner1", 300, 250, 10, 2, 0));
		// Holding CONTROL, the default fire key, for 20 frames destroys the enemy at (300, 250)
		// for 50 points.
		Keys.press(game, KeyEvent.VK_CONTROL);
		frames(20);
		Keys.release(game, KeyEvent.VK_CONTROL);
		assertTrue(play.enemys.getSprites().isEmpty());
		assertEquals(50, play.playerScore);

		// no harm for the first 150 frames of a ship, while it gets ready
		Player first = ship();
		// The shot is placed on the ship; 20 of the ship's 150 ready frames are already gone, so
		// 129 more leave 5 lives and the 150th costs one and brings a new ship that is getting
		// ready.
		play.enemysShoot.add(new EnemyShoot(play, "img/gegnerLBall.png", 310, 440, 0, 0));
		frames(150 - 20 - 1);
		assertEquals(5, play.playerLife);
		frames(1);
		assertEquals(4, play.playerLife);
		assertTrue(ship() != first && ship().isGetReady());

		// With one life left, the new ship's 150 frames end at 0 lives; one frame later the hit
		// ship is gone and GAME OVER shows the score.
		play.playerLife = 1;
		frames(150);
		assertEquals(0, play.playerLife);
		frames(1);
		assertTrue(play.player.getSprites().isEmpty());
		assertTrue(lines().startsWith("GAME OVER|YOUR FINAL SCORE: 50|"));
	}

	@Test
	void scoreGivesExtraLivesAndBonusesGiveWeaponAndPower() {
		// 29990 points give no life, 30010 give a sixth one.
		play.addScore(29990);
		frames(1);
		assertEquals(5, play.playerLife);
		play.addScore(20);
		frames(1);
		assertEquals(6, play.playerLife);
		assertEquals(10, play.playerLifeCounter);

		Bonus bonus = new Bonus(play);
		// The bonus is placed on the ship so that it is taken in the next frame.
		bonus.setLocation(305, 430);
		play.bonus.add(bonus);
		frames(1);
		assertEquals(bonus.getType() - 1, play.playerCurWeapon);
		assertEquals(1, play.playerPower);
		// At power 4, setPlayerPower leaves the power at 4 and adds 5000 points instead.
		play.playerPower = 4;
		int score = play.playerScore;
		play.setPlayerPower();
		assertEquals(4, play.playerPower);
		assertEquals(score + 5000, play.playerScore);
	}

	@Test
	void escapeGoesBackToTheMenu() {
		Keys.tap(game, KeyEvent.VK_ESCAPE);
		frames(1);
		assertEquals(CyberIonStart.GAME_MENU, game.nextGameID);
	}

	@Test
	void theBossComesAfterTheTableAndSpaceLeadsOnToHyperspace() throws Exception {
		// Many lives keep the game from ending while shots hit the unmoving ship.
		play.playerLife = 1000; // the ship stands still all along
		int[][] table = new CILevels().getLevel(1);
		int last = 0;
		// Rows on the same frame push last on by one each; for frames 10, 10, 12 it ends at 12.
		for (int[] row : table) last = Math.max(row[0], last + 1);
		frames(last + 200);
		assertEquals("sound/boss.ogg", game.bsMusic.getLastAudioFile());
		frames(99);
		assertFalse(play.boss.getSprites().stream().anyMatch(Boss1.class::isInstance));
		frames(1);
		assertTrue(play.boss.getSprites().stream().anyMatch(Boss1.class::isInstance));

		// what a destroyed boss does
		play.nextLevel("");
		assertTrue(lines().startsWith("PREPARE FOR LEVEL 2|"));
		Keys.tap(game, KeyEvent.VK_SPACE);
		frames(1);
		assertEquals(2, play.level);
		play.nextLevel("HYPERSPACE - AVOID ANY OBJECTS");
		Keys.tap(game, KeyEvent.VK_SPACE);
		frames(1);
		assertEquals(3, play.level);
		assertTrue(play.hyperspace);
		assertEquals(10, play.playerSpeed);
		assertEquals(4, play.misc.getSprites().stream().filter(PlayerShadow.class::isInstance).count());

		int score = play.playerScore;
		int frames = 0;
		while (!play.levelChange && frames++ < 10000) frames(1);
		assertEquals(score + 20000, play.playerScore);
		assertTrue(lines().startsWith("PREPARE FOR LEVEL 4|"));
	}

	@Test
	void theLastBossEndsTheGameInCongratulation() throws Exception {
		play.level = 7;
		Boss5 boss = new Boss5(play);
		play.boss.add(boss);
		boss.hit(5000);
		// After 500 frames the boss counts as destroyed but has not scored yet; the next frame
		// adds 100000 points and shows CONGRATULATION.
		frames(100 * 5);
		assertTrue(boss.isDestr());
		assertEquals(0, play.playerScore);
		frames(1);
		assertEquals(100000, play.playerScore);
		assertTrue(lines().startsWith("CONGRATULATION|"));
	}
}
