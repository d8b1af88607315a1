/*
 * Tests how the game reads its key bindings from keysdef.txt at start, and the intro, main menu,
 * options, controls and how-to-play screens. Screens are set up by hand and fed one tapped key per
 * frame. Controls and Manual run through their own start loop, with Enter tapped beforehand so
 * that their first frame ends them. The file is deleted after each test, so keys saved by one test
 * never reach another.
 */
package net.ralrera.cyberion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import com.golden.gamedev.GameObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartAndMenusTest {
	private static final File KEYS = new File("keysdef.txt");
	/**
	 * The codes that control holds when keysdef.txt is missing or cannot be used.
	 */
	private static final int[] DEFAULTS = {KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN,
			KeyEvent.VK_CONTROL, KeyEvent.VK_SPACE};

	private final CyberIonStart game = new CyberIonStart();

	@AfterEach
	void removeKeys() {
		KEYS.delete();
	}

	/** Starts the engine as the loader does, with no screen running yet. */
	private CyberIonStart started() {
		// Same set-up as the engine's own start, but no screen loop runs.
		game.initResources();
		game.nextGameID = -1;
		return game;
	}

	private static int[] keysReadAtStart() {
		// A new engine reads keysdef.txt again in its initResources.
		CyberIonStart start = new CyberIonStart();
		start.initResources();
		return start.control;
	}

	/** One frame of screen in which the key went down and up again. */
	private void frameWith(GameObject screen, int keyCode) {
		// The tap is queued before the frame, so that frame sees the key as pressed.
		Keys.tap(game, keyCode);
		game.runFrame(screen);
	}

	@Test
	void startReadsKeysdefAndFallsBackToDefaults() throws Exception {
		assertArrayEquals(DEFAULTS, started().control);

		// Six lines of key codes are taken in order.
		Files.write(KEYS.toPath(), "65\n68\n87\n83\n32\n10\n".getBytes());
		assertArrayEquals(new int[] {65, 68, 87, 83, 32, 10}, keysReadAtStart());

		// One line that is not a number, or fewer than six lines, gives the defaults for every
		// key.
		Files.write(KEYS.toPath(), "65\n68\nW\n83\n32\n10\n".getBytes());
		assertArrayEquals(DEFAULTS, keysReadAtStart());
		Files.write(KEYS.toPath(), "65\n68\n".getBytes());
		assertArrayEquals(DEFAULTS, keysReadAtStart());
	}

	@Test
	void introPlaysThroughOrHandsOverOnAnyKey() {
		CIIntro intro = (CIIntro) started().getGame(CyberIonStart.GAME_INTRO);
		intro.initResources();
		int frames = 0;
		// The frame cap keeps a broken intro from looping forever.
		while (game.nextGameID == -1 && frames < 1000) {
			game.runFrame(intro);
			frames++;
		}
		// four texts of 100 frames and three fades of 51, then the hand-over
		assertEquals(4 * 100 + 3 * 51, frames);
		assertEquals(CyberIonStart.GAME_MENU, game.nextGameID);

		game.nextGameID = -1;
		intro = (CIIntro) game.getGame(CyberIonStart.GAME_INTRO);
		intro.initResources();
		// Two frames with no key leave the intro running; any key, here A, hands over at once.
		game.runFrame(intro);
		game.runFrame(intro);
		assertEquals(-1, game.nextGameID);
		frameWith(intro, KeyEvent.VK_A);
		assertEquals(CyberIonStart.GAME_MENU, game.nextGameID);
	}

	@Test
	void mainMenuMovesWrapsStartsAndExits() {
		CIMenu menu = (CIMenu) started().getGame(CyberIonStart.GAME_MENU);
		menu.initResources();
		assertTrue(game.bsMusic.isPlaying());
		// UP from the first of five options wraps to 4, and DOWN from 4 wraps back to 0.
		frameWith(menu, KeyEvent.VK_UP);
		assertEquals(4, menu.currentOption);
		frameWith(menu, KeyEvent.VK_DOWN);
		assertEquals(0, menu.currentOption);
		frameWith(menu, KeyEvent.VK_DOWN);
		assertEquals(1, menu.currentOption);
		frameWith(menu, KeyEvent.VK_UP);

		// Enter on option 0 stops the menu music and picks the play screen.
		frameWith(menu, KeyEvent.VK_ENTER);
		assertEquals(CyberIonStart.GAME_PLAY, game.nextGameID);
		assertFalse(game.bsMusic.isPlaying());
		assertTrue(game.getGame(game.nextGameID) instanceof CyberGame);

		game.nextGameID = -1;
		CIMenu again = (CIMenu) game.getGame(CyberIonStart.GAME_MENU);
		again.initResources();
		// The last option picks an ID for which getGame gives null, which ends the engine's loop.
		frameWith(again, KeyEvent.VK_UP);
		frameWith(again, KeyEvent.VK_ENTER);
		assertNull(game.getGame(game.nextGameID));
	}

	@Test
	void optionsFlipMusicAndSound() {
		Options options = new Options(started());
		options.initResources();
		// Enter on the first option turns music off and stops it; a second Enter turns it on and
		// plays sound/menu.ogg again.
		frameWith(options, KeyEvent.VK_ENTER);
		assertFalse(game.bsMusic.isActive());
		assertFalse(game.bsMusic.isPlaying());
		frameWith(options, KeyEvent.VK_ENTER);
		assertTrue(game.bsMusic.isActive());
		assertEquals("sound/menu.ogg", game.bsMusic.getLastAudioFile());
		assertTrue(game.bsMusic.isPlaying());

		// The second option turns off sound only.
		frameWith(options, KeyEvent.VK_DOWN);
		frameWith(options, KeyEvent.VK_ENTER);
		assertFalse(game.bsSound.isActive());
		assertTrue(game.bsMusic.isActive());
	}

	@Test
	void controlsBindAKeyKeepItOnEscapeAndSaveOnBack() {
		Controls controls = new Controls(started());
		controls.initResources();
		// Controls opens on BACK, so DOWN wraps to the first key; Enter waits for a key, and A
		// becomes control[0].
		frameWith(controls, KeyEvent.VK_DOWN);
		frameWith(controls, KeyEvent.VK_ENTER);
		frameWith(controls, KeyEvent.VK_A);
		assertEquals(KeyEvent.VK_A, game.control[0]);

		frameWith(controls, KeyEvent.VK_DOWN);
		frameWith(controls, KeyEvent.VK_ENTER);
		// Escape while waiting keeps the old key, leaves the cursor on option 1, and writes no
		// file.
		frameWith(controls, KeyEvent.VK_ESCAPE);
		assertEquals(KeyEvent.VK_RIGHT, game.control[1]);
		assertEquals(1, controls.currentOption);
		assertFalse(KEYS.exists());

		// from the start again, which stands on BACK: Enter saves and leaves
		Keys.tap(game, KeyEvent.VK_ENTER);
		// The timeout fails the test if Controls never finishes.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new Controls(game).start());
		// A new engine reading the file gets exactly the bindings in memory, A included.
		int[] saved = keysReadAtStart();
		assertEquals(KeyEvent.VK_A, saved[0]);
		assertArrayEquals(game.control, saved);
	}

	@Test
	void howToPlayDrawsAndEnterLeaves() {
		Manual manual = new Manual(started());
		manual.initResources();
		BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		manual.render(screen.createGraphics());
		// Each image's top-left pixel must be at the point where the manual draws it: multiExa at
		// (120, 210) and bonus3 at (455, 330).
		assertEquals(manual.getImage("img/multiExa.png").getRGB(0, 0), screen.getRGB(120, 210));
		assertEquals(manual.getImage("img/bonus3.png").getRGB(0, 0), screen.getRGB(455, 330));

		// With Enter queued, the manual's first frame ends its start loop.
		Keys.tap(game, KeyEvent.VK_ENTER);
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new Manual(game).start());
	}
}
