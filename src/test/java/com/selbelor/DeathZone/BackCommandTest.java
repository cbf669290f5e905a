package com.selbelor.DeathZone;

import org.junit.Test;

import com.selbelor.Emulator;

public class BackCommandTest {

	@Test
	public void backPausesALevelBeingPlayedAndOnThePauseScreenGoesToTheMenu()
			throws Exception {
		Player.playLevelOne();
		Emulator.command("Back");
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PAUSED);
		Emulator.command("Back");
		Emulator.waitForScreen(MainMenu.class);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.GAMEINITIAL);
	}
}
