/*
 * Wins level one of Diamond Hunt, checks that a flag image was loaded, and checks that only the
 * next entry on the level screen opened.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class LevelOneTest {

	@Test
	public void placingTheToolsInTurnAndWalkingToTheGateOpensLevelTwo()
			throws Exception {
		// The image is cleared first, so the assertNotNull shows that this win loaded a flag.
		SubmitScore.mFlagImage = null;
		MainCanvas game = Player.playLevelOne();
		Player.placeLevelOneTools(game);
		Player.walkRightUntil(game, GameState.LEVELCOMPLETE);
		assertNotNull("the strip's flag with no best time",
				SubmitScore.mFlagImage);
		LevelCanvas levels = Player.levelScreenAfterWin();
		assertEquals("Y", levels.mLockChek[1]);
		assertEquals("N", levels.mLockChek[2]);
	}
}
