package com.selbelor.DeathZone;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * A list screen of players: one row a player with name, country and score.
 */
public class FancyCustomList extends List {

	private int[] mTheme;

	public FancyCustomList(String aTitle) {
		super(aTitle, List.IMPLICIT);
	}

	/**
	 * Takes the colours made by CustomList.createTheme.
	 */
	public void setTheme(int[] aTheme) {
		mTheme = aTheme;
	}

	public int append(String aName, String aCountry, String aScore,
			Image aImage) {
		return append(aName + " " + aCountry + " " + aScore, aImage);
	}

	public int append(String aText) {
		return append(aText, null);
	}
}
