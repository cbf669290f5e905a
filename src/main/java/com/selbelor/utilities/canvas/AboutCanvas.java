/*
 * Paints a full-screen about page from the suite's own properties and returns to a given screen on
 * any tap or on the Back command. When the icon loads, it is centred at the top and pushes the
 * text down.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The about screen: the icon and the suite's name, version and vendor. A tap
 * or the Back command returns to the screen it came from.
 */
public class AboutCanvas extends Canvas implements CommandListener {

	private Image mIcon;
	private Displayable mBack;
	private int mBackgroundColor = 0x000000;

	public AboutCanvas(String aIconName, Displayable aBack) {
		setFullScreenMode(true);
		mIcon = MMITMainMidlet.loadImage(aIconName);
		mBack = aBack;
		addCommand(new Command("Back", Command.BACK, 1));
		setCommandListener(this);
	}

	public void setBackgroundColor(int aColor) {
		mBackgroundColor = aColor;
	}

	protected void paint(Graphics g) {
		int width = getWidth();
		g.setColor(mBackgroundColor);
		g.fillRect(0, 0, width, getHeight());
		// Layout runs top-down from 20 px. With a 48 px icon the text starts at 78, and with a 16
		// px font the three lines sit at 78, 98 and 118.
		int y = 20;
		if (mIcon != null) {
			g.drawImage(mIcon, width / 2, y, Graphics.TOP | Graphics.HCENTER);
			y += mIcon.getHeight() + 10;
		}
		MIDlet midlet = MMITMainMidlet.GetMidlet();
		String[] lines = { midlet.getAppProperty("MIDlet-Name"),
				"Version " + midlet.getAppProperty("MIDlet-Version"),
				midlet.getAppProperty("MIDlet-Vendor") };
		// Text is drawn in black whatever background colour setBackgroundColor chose.
		g.setColor(0x000000);
		Font font = g.getFont();
		for (int i = 0; i < lines.length; i++) {
			g.drawString(lines[i], width / 2, y, Graphics.TOP
					| Graphics.HCENTER);
			y += font.getHeight() + 4;
		}
	}

	/**
	 * A tap anywhere leaves the screen; there is no hit test.
	 */
	protected void pointerPressed(int x, int y) {
		MMITMainMidlet.GetDisplay().setCurrent(mBack);
	}

	public void commandAction(Command c, Displayable d) {
		MMITMainMidlet.GetDisplay().setCurrent(mBack);
	}
}
