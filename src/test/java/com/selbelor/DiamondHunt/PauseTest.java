/*
 * Pauses a running level after its timer has advanced, simulates a call with a pause and resume,
 * and checks that resuming returns to GAMESTANDING with the timer count unchanged before play
 * starts again.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;

public class PauseTest {

	@Test
	public void pauseThenResumeReturnsToTapToPlayWithTheTimeKept()
			throws Exception {
		final MainCanvas game = Player.playLevelOne();
		// At least 2 makes the kept time nonzero, so a reset to zero would fail the later
		// assertEquals.
		Emulator.waitFor("the timer", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.intField(game, "mTimerCounter") >= 2;
			}
		});
		Emulator.tap(255, 14);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PAUSED);
		int time = Play.intField(game, "mTimerCounter");
		// A second of sleep while paused gives a running timer time to advance, so the equality
		// after resume shows the timer stood still.
		Thread.sleep(1000);

		Emulator.pauseAndResume();
		assertSame("the game after a call", game, Emulator.current());
		assertEquals(GameState.PAUSED, MainCanvas.mGameState);

		// The resume tap must lead to GAMESTANDING, not straight to PLAYING.
		Emulator.tap(200, 90);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.GAMESTANDING);
		assertEquals(time, Play.intField(game, "mTimerCounter"));
		Emulator.tap(200, 60);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PLAYING);
	}
}
