/*
 * Checks Back in a Death Zone level: while playing it pauses the game, a call-style pause and
 * resume leaves that pause in place, and Back again opens the main menu with the state reset to
 * GAMEINITIAL.
 */
package com.selbelor.DeathZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.selbelor.Emulator;

public class BackCommandTest {

	@Test
	public void backPausesALevelBeingPlayedAndOnThePauseScreenGoesToTheMenu()
			throws Exception {
		MainCanvas game = Player.playLevelOne();
		Emulator.command("Back");
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PAUSED);
		// The same MainCanvas must still be current and still PAUSED after resume, so a resume
		// must not restart play by itself.
		Emulator.pauseAndResume();
		assertSame("the game after a call", game, Emulator.current());
		assertEquals(GameState.PAUSED, MainCanvas.mGameState);
		Emulator.command("Back");
		Emulator.waitForScreen(MainMenu.class);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.GAMEINITIAL);
	}
}
