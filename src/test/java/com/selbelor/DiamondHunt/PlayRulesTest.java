/*
 * With the tile tool chosen, holding the pointer on a cell where a tile can't go must show the
 * cross, and releasing it must add no tile.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.Play;

public class PlayRulesTest {

	@Test
	public void aWrongCellShowsTheCrossAndPlacesNothing() throws Exception {
		final MainCanvas game = Player.playLevelOne();
		int tiles = game.mTileVector.size();
		Emulator.tap(311, 14);
		Emulator.waitFor("the tile tool", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.flag(game, "isTileButtonPressed");
			}
		});
		// A press with no release keeps the pointer down, so the cross can be observed while it is
		// held.
		Emulator.press(87, 120);
		Emulator.waitFor("the cross", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.flag(game, "isCrossShow");
			}
		});
		Emulator.release(87, 120);
		Thread.sleep(300);
		// The tile count and mIndex stay unchanged, and the tool stays selected for another try.
		assertEquals(tiles, game.mTileVector.size());
		assertEquals(0, Play.intField(game, "mIndex"));
		assertTrue(Play.flag(game, "isTileButtonPressed"));
	}
}
