package com.selbelor.utilities.MMITMidlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Static facade over the running MIDlet: the logical screen size, the
 * Display, images from the suite, the back command and the browser.
 */
public class MMITMainMidlet {

	private static int mScreenWidth;
	private static int mScreenHeight;
	private static MIDlet mMidlet;
	private static Display mDisplay;
	private static String mBlockFile;

	/**
	 * Keeps the logical screen size, the MIDlet, its Display and the name of
	 * the record store that FileHandler uses.
	 */
	public static void InitializeMMITMidlet(int aWidth, int aHeight,
			MIDlet aMidlet, Display aDisplay, String aBlockFile) {
		mScreenWidth = aWidth;
		mScreenHeight = aHeight;
		mMidlet = aMidlet;
		mDisplay = aDisplay;
		mBlockFile = aBlockFile;
	}

	public static int GetScreenWidth() {
		return mScreenWidth;
	}

	public static int GetScreenHeight() {
		return mScreenHeight;
	}

	public static Display GetDisplay() {
		return mDisplay;
	}

	public static MIDlet GetMidlet() {
		return mMidlet;
	}

	public static String GetBlockFile() {
		return mBlockFile;
	}

	/**
	 * Loads an image of the suite from /res/, or returns null.
	 */
	public static Image loadImage(String aName) {
		try {
			return Image.createImage("/res/" + aName);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Adds a Back command to the screen; it calls aNotifier.Exit().
	 */
	public static void SetBackCommand(Displayable aDisplayable,
			final IExitNotifierInterface aNotifier) {
		final Command back = new Command("Back", Command.BACK, 1);
		aDisplayable.addCommand(back);
		aDisplayable.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				if (c == back) {
					aNotifier.Exit();
				}
			}
		});
	}

	/**
	 * The emulator has no hardware back key, so the on-screen back and exit
	 * buttons are shown.
	 */
	public static boolean IsHardwareBackKeySupported() {
		return false;
	}

	/**
	 * Hands the URL to the platform's browser.
	 */
	public static void LaunchBrowser(String aUrl) {
		try {
			mMidlet.platformRequest(aUrl);
		} catch (ConnectionNotFoundException e) {
		}
	}
}
