package com.selbelor.DeathZone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;

public class LevelOneTest {

	@Test
	public void placingTheToolsInTurnAndWalkingToTheGateOpensLevelTwo()
			throws Exception {
		final MainCanvas game = Player.playLevelOne();
		Play.place(game, 229, 16, "isTileButtonPressed", 150, 157);
		Emulator.waitFor("the tile", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.intField(game, "mIndex") == 1;
			}
		});
		Play.place(game, 283, 16, "isStoperButonPressed", 150, 120);
		Play.walk(game, 120, 200, 1, new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mGameState == GameState.LEVELCOMPLETE;
			}
		});
		Emulator.waitForScreen(MainCanvas.class);

		Emulator.tap(292, 222);
		Emulator.waitForScreen(MainMenu.class);
		Emulator.tap(50, 45);
		LevelCanvas levels = (LevelCanvas) Emulator
				.waitForScreen(LevelCanvas.class);
		assertEquals("Y", levels.mLockChek[1]);
		assertEquals("N", levels.mLockChek[2]);
	}
}
