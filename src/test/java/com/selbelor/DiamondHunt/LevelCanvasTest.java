/*
 * Turns the pages of the Diamond Hunt level screen with the arrow taps and with swipes, and reads
 * which level each slot tap picks in mLevel1. A locked level is picked but leaves the level screen
 * current, while level 1 opens the game.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;

public class LevelCanvasTest {

	/** Taps a slot of the first row and waits until its level is picked. */
	private static void tapSlot(int aX, final int aLevel) throws Exception {
		Emulator.tap(aX, 110);
		Emulator.waitFor("level " + aLevel, new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mLevel1 == aLevel;
			}
		});
	}

	@Test
	public void arrowsAndSwipesTurnPagesLockedSlotsStayAndLevelOneOpens()
			throws Exception {
		Player.toMenu("memory");
		Emulator.tap(50, 40);
		Emulator.waitForScreen(LevelCanvas.class);

		// This tap turns one page forward, the same tap playLevel uses, so the slot at x 210
		// becomes level 11.
		Emulator.tap(375, 210);
		Thread.sleep(300);
		tapSlot(210, 11);
		Thread.sleep(300);
		// Level 11 was picked but is locked, so after the pause the level screen must still be
		// current.
		assertEquals(LevelCanvas.class, Emulator.current().getClass());

		// A leftward drag from x 300 to 100 turns forward (slot 210 gives 21), and the drag back
		// returns a page (slot 260 gives 12).
		Emulator.drag(300, 100, 60);
		tapSlot(210, 21);
		Emulator.drag(100, 300, 60);
		tapSlot(260, 12);
		// This tap turns back to the first page, where slot 210 is level 1, which is open and
		// starts the game.
		Emulator.tap(25, 210);
		Thread.sleep(300);
		tapSlot(210, 1);
		Emulator.waitForScreen(MainCanvas.class);
	}
}
