package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.selbelor.Emulator;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

/**
 * Exercises the Diamond Hunt main menu: its about and help screens must come back to the menu, and
 * its store and like entries must send their pages to the platform instead of changing the screen.
 */
public class MenuTest {

	/**
	 * The menu is opened once for the whole class, so each test must end on MainMenu for the next
	 * one to start there.
	 */
	@BeforeClass
	public static void openMenu() throws Exception {
		Player.toMenu("memory");
	}

	@Test
	public void aboutAndHelpOpenTheirScreensAndComeBack() throws Exception {
		Emulator.tap(50, 120);
		Emulator.waitForScreen(AboutCanvas.class);
		Emulator.tap(200, 120);
		Emulator.waitForScreen(MainMenu.class);

		Emulator.tap(50, 160);
		Emulator.waitForScreen(AboutProductCanvas.class);
		// A tap inside the help screen must not leave it; half a second later the same screen is
		// still current.
		Emulator.tap(100, 100);
		Thread.sleep(500);
		assertEquals(AboutProductCanvas.class, Emulator.current().getClass());
		Emulator.tap(375, 220);
		Emulator.waitForScreen(MainMenu.class);
	}

	@Test
	public void storeAndLikeHandTheirPagesToTheBrowser() throws Exception {
		// The proxy logs each platformRequest URL and answers false without calling the real
		// emulator, so no browser opens; every other call passes through to it.
		final Vector urls = Emulator.recordPlatformRequests();
		Emulator.tap(50, 80);
		Emulator.waitFor("the store's request", new Emulator.Condition() {
			public boolean holds() {
				return urls.size() == 1;
			}
		});
		Emulator.tap(20, 215);
		Emulator.waitFor("the like page's request", new Emulator.Condition() {
			public boolean holds() {
				return urls.size() == 2;
			}
		});
		// The entries are recorded in tap order: the store's URL first, then the like page's.
		assertEquals(
				"http://www.studio.example/moreapps/j2me/moreapps.aspx?client=100",
				urls.elementAt(0));
		assertEquals(
				"https://www.facebook.com/pages/Sample-Studio/000000000000000",
				urls.elementAt(1));
		// Handing the URLs off must leave the menu current.
		assertEquals(MainMenu.class, Emulator.current().getClass());
	}
}
