package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelOneTest {

	@Test
	public void placingTheToolsInTurnAndWalkingToTheGateOpensLevelTwo()
			throws Exception {
		MainCanvas game = Player.playLevelOne();
		Player.placeLevelOneTools(game);
		Player.walkRightUntil(game, GameState.LEVELCOMPLETE);
		LevelCanvas levels = Player.levelScreenAfterWin();
		assertEquals("Y", levels.mLockChek[1]);
		assertEquals("N", levels.mLockChek[2]);
	}
}
