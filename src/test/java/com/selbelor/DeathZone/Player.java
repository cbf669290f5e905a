package com.selbelor.DeathZone;

import com.selbelor.Emulator;
import com.selbelor.Play;

/**
 * Takes Death Zone from its start to level 1 being played, through its
 * screens.
 */
public class Player {

	public static MainCanvas playLevelOne() throws Exception {
		Emulator.start("DeathZone", 320);
		Emulator.waitForScreen(SoundCheck.class);
		Emulator.tap(210, 150);
		Emulator.waitForScreen(MainMenu.class);
		Emulator.tap(50, 45);
		Emulator.waitForScreen(LevelCanvas.class);
		Emulator.tap(150, 110);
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
}
