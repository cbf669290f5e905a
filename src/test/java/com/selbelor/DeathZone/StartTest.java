/*
 * Starts Death Zone and checks that the splash screen leads to the sound prompt and that answering
 * No reaches the menu with sound turned off.
 */
package com.selbelor.DeathZone;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.selbelor.Emulator;

public class StartTest {

	@Test
	public void splashGivesWayToTheSoundPromptWhoseNoOpensTheMenu()
			throws Exception {
		// The flag is set to true first, so the final assertFalse shows that the No answer cleared
		// it.
		MainMIDlet.isSoundPlay = true;
		Emulator.start("DeathZone", 320);
		Emulator.waitForScreen(SplashScreenView.class);
		Emulator.waitForScreen(SoundCheck.class);
		Emulator.tap(210, 150);
		Emulator.waitForScreen(MainMenu.class);
		assertFalse(MainMIDlet.isSoundPlay);
	}
}
