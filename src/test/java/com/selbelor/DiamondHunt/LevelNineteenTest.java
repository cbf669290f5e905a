/*
 * Marks level 19 open, plays it from the second page, and places five tiles one at a time. It then
 * walks until the level is complete and checks that the next entry on the level screen has opened.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;
import com.selbelor.utilities.tools.FileHandler;

public class LevelNineteenTest {

	@Test
	public void reachingTheGateOfLevelNineteenOpensLevelTwenty()
			throws Exception {
		Player.toMenu("memory");
		FileHandler.WriteData("Level19.txt", "Y");
		// One page is turned first, and the slot at (260, 210) on that page is level 19.
		final MainCanvas game = Player.playLevel(1, 260, 210);

		// Above y 160, where the jump pad (x 320-400) would take the tap too
		int[][] slots = { { 337, 157 }, { 287, 157 }, { 187, 121 },
				{ 137, 121 }, { 87, 121 } };
		// Each tile must raise mIndex to i + 1 before the next one is placed; if a placement
		// fails, the loop stops at that tile's deadline.
		for (int i = 0; i < slots.length; i++) {
			final int placed = i + 1;
			Play.place(game, 311, 14, "isTileButtonPressed", slots[i][0],
					slots[i][1]);
			Emulator.waitFor("tile " + placed, new Emulator.Condition() {
				public boolean holds() throws Exception {
					return Play.intField(game, "mIndex") == placed;
				}
			});
		}
		// Direction -1 is the opposite of the 1 that walkRightUntil passes, so this walk starts
		// from (40, 200) the other way.
		Play.walk(game, 40, 200, -1, new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mGameState == GameState.LEVELCOMPLETE;
			}
		});

		LevelCanvas levels = Player.levelScreenAfterWin();
		// Level19.txt maps to entry 18 (as Level7.txt maps to entry 6 in RestartTest), so winning
		// opens entry 19.
		assertEquals("Y", levels.mLockChek[19]);
	}
}
