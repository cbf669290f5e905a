/*
 * Marks level 2 open in storage and wins it with two tiles and two stoppers. A tap then moves play
 * to level 3, which must have its stair object. Pausing that level and taking the pause choice
 * that leads back to GAMESTANDING reloads it, and the stair must still be present afterwards.
 */
package com.selbelor.DeathZone;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;
import com.selbelor.utilities.tools.FileHandler;

public class NextLevelTest {

	@Test
	public void aLevelOpenedByNextKeepsItsStairAfterNewGame() throws Exception {
		Player.toMenu();
		// This is written before playLevel, so the slot tapped there, at (195, 110), is already
		// open without a win of level one.
		FileHandler.WriteData("Level2.txt", "Y");
		final MainCanvas game = Player.playLevel(195, 110);
		Player.place(game, false, 50, 157);
		Player.place(game, true, 70, 120);
		Player.place(game, false, 250, 157);
		Player.place(game, true, 230, 120);
		Player.walkToGate(game);

		Emulator.tap(160, 95);
		Emulator.waitFor("level 3 and its stair", new Emulator.Condition() {
			public boolean holds() throws Exception {
				// mStairs is read reflectively, and waitFor keeps polling until level 3 is set and
				// the first stair exists; a RuntimeException thrown in the meantime counts as not
				// yet.
				return MainCanvas.mLevel == 3
						&& ((Object[]) Play.field(game, "mStairs"))[0] != null;
			}
		});
		// The load is awaited before the tap that must turn the state to PLAYING.
		Play.waitLoaded(game);
		Emulator.tap(160, 60);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PLAYING);
		Emulator.command("Back");
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PAUSED);
		Emulator.tap(160, 125);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.GAMESTANDING);
		// Waiting for the reload again makes the final check look at the reloaded level's stairs,
		// not the ones checked before.
		Play.waitLoaded(game);
		assertNotNull(((Object[]) Play.field(game, "mStairs"))[0]);
	}
}
