package com.selbelor.DeathZone;

import com.selbelor.Emulator;
import com.selbelor.Play;

/**
 * Takes Death Zone from its start to a level being played, through its
 * screens.
 */
public class Player {

	/** Starts the game and answers No to the sound prompt. */
	public static void toMenu() throws Exception {
		Emulator.start("DeathZone", 320);
		Emulator.waitForScreen(SoundCheck.class);
		Emulator.tap(210, 150);
		Emulator.waitForScreen(MainMenu.class);
	}

	public static MainCanvas playLevelOne() throws Exception {
		toMenu();
		return playLevel(150, 110);
	}

	/**
	 * From the menu, taps the level slot at (x, y) and plays that level up
	 * to its first tap to play.
	 */
	public static MainCanvas playLevel(int x, int y) throws Exception {
		Emulator.tap(50, 45);
		Emulator.waitForScreen(LevelCanvas.class);
		Emulator.tap(x, y);
		MainCanvas game = (MainCanvas) Emulator.waitForScreen(MainCanvas.class);
		Play.waitLoaded(game);
		Emulator.tap(297, 217);
		Emulator.waitFor("help to close", new Emulator.Condition() {
			public boolean holds() {
				return !MainCanvas.isShowHelp;
			}
		});
		Emulator.tap(160, 60);
		Emulator.waitForState(MainCanvas.class, "mGameState",
				GameState.PLAYING);
		return game;
	}

	/** Places a tile at (x, y), or a stopper when aStopper. */
	public static void place(final MainCanvas aGame, boolean aStopper, int x,
			int y) throws Exception {
		final int tiles = Play.intField(aGame, "mIndex");
		if (aStopper) {
			Play.place(aGame, 283, 16, "isStoperButonPressed", x, y);
			return;
		}
		Play.place(aGame, 229, 16, "isTileButtonPressed", x, y);
		Emulator.waitFor("the tile", new Emulator.Condition() {
			public boolean holds() throws Exception {
				return Play.intField(aGame, "mIndex") == tiles + 1;
			}
		});
	}

	/** Walks right to the gate and waits for the level-complete screen. */
	public static void walkToGate(MainCanvas aGame) throws Exception {
		Play.walk(aGame, 120, 200, 1, new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mGameState == GameState.LEVELCOMPLETE;
			}
		});
		Emulator.waitForScreen(MainCanvas.class);
	}
}
