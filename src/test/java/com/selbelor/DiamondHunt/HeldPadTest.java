/*
 * Places level one's tools and then holds the pointer on the walk pad instead of tapping it, and
 * expects the held walk alone to reach LEVELCOMPLETE.
 */
package com.selbelor.DiamondHunt;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;

public class HeldPadTest {

	/** Fails with MicroEmulator's own Sprite: the character walks through. */
	@Test
	public void holdingTheRightPadWalksLevelOneIntoTheGate() throws Exception {
		final MainCanvas game = Player.playLevelOne();
		Player.placeLevelOneTools(game);
		Emulator.waitFor("the fire to pass the second lane",
				new Emulator.Condition() {
					public boolean holds() throws Exception {
						Object fire = Play.field(game, "mFire");
						// The walk starts only once the fire sprite is at x 300 and below y 170,
						// so each run meets the fire at the same point.
						return Play.call(fire, "getX") == 300
								&& Play.call(fire, "getY") > 170;
					}
				});
		// With press and no release, the pointer stays down for the whole wait.
		Emulator.press(120, 200);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.LEVELCOMPLETE);
	}
}
