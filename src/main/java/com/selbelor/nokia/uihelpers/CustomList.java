package com.selbelor.nokia.uihelpers;

import javax.microedition.lcdui.Display;

/**
 * Helpers for the custom list screens.
 */
public class CustomList {

	/**
	 * The display's own colours for a list: background, foreground,
	 * highlighted background and highlighted foreground.
	 */
	public static int[] createTheme(Display aDisplay) {
		int[] theme = { aDisplay.getColor(Display.COLOR_BACKGROUND),
				aDisplay.getColor(Display.COLOR_FOREGROUND),
				aDisplay.getColor(Display.COLOR_HIGHLIGHTED_BACKGROUND),
				aDisplay.getColor(Display.COLOR_HIGHLIGHTED_FOREGROUND) };
		return theme;
	}
}
