package com.selbelor.DeathZone;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.utilities.tools.FileHandler;

/**
 * A score server that answers with neither a record nor an image: the
 * thumbnail stands for the flag, and sending a time shows the connection
 * failure.
 */
public class BusyServerTest {

	@Test
	public void aFlagThatIsNoImageGivesTheThumbnailAndNoRecordAFailure()
			throws Exception {
		int[] served = Emulator.startBusyServer();
		MainCanvas game = Player.playLevelOne();
		FileHandler.WriteData("PlayerName", "Bob");
		FileHandler.WriteData("Country", "India");
		Player.place(game, false, 150, 157);
		Player.place(game, true, 150, 120);
		Player.walkToGate(game);

		Emulator.tap(160, 155);
		Emulator.waitForScreen(SubmitScore.class);
		Emulator.waitServed(served, 3);
		assertNotNull("India's flag is no image", SubmitScore.mFlagImage);

		Emulator.tap(65, 190);
		Emulator.waitForAlert("Connection failure");
	}
}
