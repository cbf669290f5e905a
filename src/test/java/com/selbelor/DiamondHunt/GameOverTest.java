/*
 * Walks level one of Diamond Hunt with no tools placed until the game ends. It then checks that
 * the play-again tap reloads the level with the character at x 0 and the timer at 0, and that play
 * can start again.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;

public class GameOverTest {

	@Test
	public void fallingThroughTheGapEndsTheGameAndPlayAgainReloadsTheLevel()
			throws Exception {
		final MainCanvas game = Player.playLevelOne();
		Player.walkRightUntil(game, GameState.GAMEOVER);
		Emulator.waitForScreen(MainCanvas.class);
		Thread.sleep(300);

		// The tap's effect is checked by the next wait: the state must come back to GAMESTANDING.
		Emulator.tap(200, 130);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.GAMESTANDING);
		Play.waitLoaded(game);
		// Both the position and the timer counter must be back at 0 after the reload.
		assertEquals(0, game.mCharacter.getX());
		assertEquals(0, Play.intField(game, "mTimerCounter"));
		Emulator.tap(200, 60);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PLAYING);
	}
}
