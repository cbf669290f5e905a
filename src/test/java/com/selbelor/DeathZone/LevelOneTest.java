/*
 * Wins level one of Death Zone with one tile and one stopper, then returns to the menu and checks
 * on the level screen that only the next level has opened.
 */
package com.selbelor.DeathZone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;

public class LevelOneTest {

	@Test
	public void placingTheToolsInTurnAndWalkingToTheGateOpensLevelTwo()
			throws Exception {
		MainCanvas game = Player.playLevelOne();
		Player.place(game, false, 150, 157);
		Player.place(game, true, 150, 120);
		Player.walkToGate(game);

		Emulator.tap(292, 222);
		Emulator.waitForScreen(MainMenu.class);
		Emulator.tap(50, 45);
		LevelCanvas levels = (LevelCanvas) Emulator
				.waitForScreen(LevelCanvas.class);
		// After this single win, entry 1 becomes "Y" while entry 2 stays "N".
		assertEquals("Y", levels.mLockChek[1]);
		assertEquals("N", levels.mLockChek[2]);
	}
}
