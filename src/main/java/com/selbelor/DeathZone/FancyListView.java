/*
 * Builds a "Top Players" list screen from parallel name, country and score arrays, or from names
 * alone, showing at most ten rows. Each constructor applies a theme taken from the parent MIDlet's
 * display, appends the rows, and registers itself as the listener for a single back command that
 * returns to the main MIDlet's score canvas.
 */
package com.selbelor.DeathZone;

import com.selbelor.nokia.uihelpers.CustomList;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FancyListView extends FancyCustomList implements CommandListener
{

    private Command mbackCommand;
    private final int MAX_ITEMS = 10;
    private Image[] thumbnail = new Image[MAX_ITEMS];

    public FancyListView( MIDlet parent, String[] aName, String[] aCountry,String[] aSCore) {
        super("Top Players");
        setTheme(CustomList.createTheme(Display.getDisplay(parent)));
        int xc =0;
        // xc moves forward only past non-null names, so rows stop at the first null entry; the
        // arrays need ten elements unless a null comes earlier.
        for (int ct = 0; ct < MAX_ITEMS; ct++) {
            if(aName[xc] != null){
                // The thumbnail is loaded once per row and stored at that row's index.
                thumbnail[xc] = MMITMainMidlet.loadImage("gameButton/thumbnail.png");
                append(aName[xc], aCountry[xc],aSCore[xc], thumbnail[xc]);
                    xc++;
            }
        }
        setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
        mbackCommand =  new Command("back", Command.BACK, 1);
        addCommand(mbackCommand);
        this.setCommandListener(this);
    }
    public FancyListView(MIDlet parent,  String[] aName) {
        super("Top Players");
        setTheme(CustomList.createTheme(Display.getDisplay(parent)));
        System.out.println("here...............");
        int xc = 0;
        for (int ct = 0; ct < MAX_ITEMS; ct++) {
            if(aName[xc] != null){
                append(aName[xc]);
                    xc++;
            }
        }
        setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
        mbackCommand =  new Command("back", Command.BACK, 1);
        addCommand(mbackCommand);
        this.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // Only the back command is acted on; the score canvas is reached through the main MIDlet's
        // static instance.
        if(c == mbackCommand) {
            MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mScoreCanvas);
        }
    }
}
