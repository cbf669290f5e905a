/*
 * Starts Diamond Hunt and checks that the splash screen leads to the sound prompt and that
 * answering Yes reaches the menu with sound on.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selbelor.Emulator;

public class StartTest {

	@Test
	public void splashGivesWayToTheSoundPromptWhoseYesOpensTheMenu()
			throws Exception {
		Emulator.start("DiamondHunt", 400);
		Emulator.waitForScreen(SplashScreenView.class);
		Emulator.waitForScreen(SoundCheck.class);
		Emulator.tap(130, 150);
		Emulator.waitForScreen(MainMenu.class);
		// Yes must leave the sound flag true.
		assertTrue(MainMIDlet.isSoundPlay);
	}
}
