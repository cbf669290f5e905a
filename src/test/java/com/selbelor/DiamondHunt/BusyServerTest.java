package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.utilities.tools.FileHandler;

/**
 * A score server that answers with neither a record nor an image: the
 * thumbnail stands for the flags, and sending a time shows the connection
 * failure.
 */
public class BusyServerTest {

	@Test
	public void repliesThatAreNoRecordOrImageGiveTheThumbnailAndAFailure()
			throws Exception {
		int[] served = Emulator.startBusyServer();
		MainCanvas game = Player.playLevelOne();
		Emulator.waitServed(served, 1);
		assertNotNull("the level's best has no flag", SubmitScore.mFlagImage);

		FileHandler.WriteData("PlayerName", "Bob");
		FileHandler.WriteData("Country", "India");
		Player.placeLevelOneTools(game);
		Player.walkRightUntil(game, GameState.LEVELCOMPLETE);
		Emulator.waitForScreen(MainCanvas.class);
		Emulator.tap(200, 172);
		Emulator.waitForScreen(SubmitScore.class);
		Emulator.waitServed(served, 3);
		assertNotNull("India's flag is no image", SubmitScore.mFlagImage);

		Emulator.tap(150, 190);
		Emulator.waitForAlert("Connection failure");
	}
}
