package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;

public class LevelOneTest {

	@Test
	public void placingTheToolsInTurnAndWalkingToTheGateOpensLevelTwo()
			throws Exception {
		MainCanvas game = Player.playLevelOne();
		Player.placeLevelOneTools(game);
		Player.walkRightUntil(game, GameState.LEVELCOMPLETE);
		Emulator.waitForScreen(MainCanvas.class);

		Emulator.tap(377, 222);
		Emulator.waitForScreen(MainMenu.class);
		Emulator.tap(50, 40);
		LevelCanvas levels = (LevelCanvas) Emulator
				.waitForScreen(LevelCanvas.class);
		assertEquals("Y", levels.mLockChek[1]);
		assertEquals("N", levels.mLockChek[2]);
	}
}
