/*
 * Starts Diamond Hunt with file record stores in a fresh home directory and marks level 7 open. It
 * then exits through the menu, starts the game again, and checks that the level screen still shows
 * that level open.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.selbelor.Emulator;
import com.selbelor.utilities.tools.FileHandler;

public class RestartTest {

	@Test
	public void exitEndsTheMidletAndAnOpenedLevelStaysOpenAfterRestart()
			throws Exception {
		// The temp file is replaced by a directory and made user.home before the "file" start, so
		// the stores begin empty in each run.
		File home = File.createTempFile("home", "");
		home.delete();
		home.mkdir();
		System.setProperty("user.home", home.getPath());
		Player.toMenu("file");
		final MainMIDlet first = (MainMIDlet) MIDletBridge.getCurrentMIDlet();
		FileHandler.WriteData("Level7.txt", "Y");

		Emulator.tap(380, 215);
		// The game has ended once the current MIDlet is no longer the first instance; comparing
		// references works whether the bridge then holds another MIDlet or none.
		Emulator.waitFor("the MIDlet to end", new Emulator.Condition() {
			public boolean holds() {
				return MIDletBridge.getCurrentMIDlet() != first;
			}
		});

		Player.toMenu("file");
		Emulator.tap(50, 40);
		LevelCanvas levels = (LevelCanvas) Emulator
				.waitForScreen(LevelCanvas.class);
		// Level7.txt maps to entry 6, and entry 7 stays "N".
		assertEquals("Y", levels.mLockChek[6]);
		assertEquals("N", levels.mLockChek[7]);
	}
}
