package com.selbelor.DiamondHunt;

import com.selbelor.Emulator;
import com.selbelor.Play;

/**
 * Takes Diamond Hunt from its start to a level being played, through its
 * screens.
 */
public class Player {

	/** Starts the game and answers No to the sound prompt. */
	public static MainMenu toMenu(String aRms) throws Exception {
		Emulator.start("DiamondHunt", 400, aRms);
		Emulator.waitForScreen(SoundCheck.class);
		Emulator.tap(240, 150);
		return (MainMenu) Emulator.waitForScreen(MainMenu.class);
	}

	/** Plays level 1 from a fresh start, up to its first tap to play. */
	public static MainCanvas playLevelOne() throws Exception {
		toMenu("memory");
		return playLevel(0, 210, 110);
	}

	/**
	 * From the menu, turns aPages pages of the level screen, taps the slot
	 * at (x, y) and plays that level up to its first tap to play.
	 */
	public static MainCanvas playLevel(int aPages, int x, int y)
			throws Exception {
		Emulator.tap(50, 40);
		Emulator.waitForScreen(LevelCanvas.class);
		for (int i = 0; i < aPages; i++) {
			Emulator.tap(375, 210);
			Thread.sleep(300);
		}
		Emulator.tap(x, y);
		MainCanvas game = (MainCanvas) Emulator.waitForScreen(MainCanvas.class);
		Play.waitLoaded(game);
		Emulator.tap(377, 217);
		Emulator.waitFor("help to close", new Emulator.Condition() {
			public boolean holds() {
				return !MainCanvas.isShowHelp;
			}
		});
		Emulator.tap(200, 60);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PLAYING);
		return game;
	}

	/** Places level 1's tile, then its stopper. */
	public static void placeLevelOneTools(final MainCanvas aGame)
			throws Exception {
		Play.place(aGame, 311, 14, "isTileButtonPressed", 187, 165);
		Emulator.waitFor("the tile", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.intField(aGame, "mIndex") == 1;
			}
		});
		Play.place(aGame, 365, 15, "isStoperButonPressed", 187, 120);
	}

	public static void walkRightUntil(MainCanvas aGame, final GameState aState)
			throws Exception {
		Play.walk(aGame, 120, 200, 1, new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mGameState == aState;
			}
		});
	}

	/** From the level-complete screen, goes to the menu and its level screen. */
	public static LevelCanvas levelScreenAfterWin() throws Exception {
		Emulator.waitForScreen(MainCanvas.class);
		Emulator.tap(377, 222);
		Emulator.waitForScreen(MainMenu.class);
		Emulator.tap(50, 40);
		return (LevelCanvas) Emulator.waitForScreen(LevelCanvas.class);
	}
}
