/*
 * Builds a "Top Players" list screen on the themed FancyCustomList base, with the theme taken from
 * the MIDlet's Display. One constructor appends name, country, score and a thumbnail per entry
 * from parallel arrays. The other appends names only. Both constructors add a back command whose
 * handler returns to the score canvas.
 */
package com.selbelor.DiamondHunt;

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
    
    private final int MAX_ITEMS=10;
    private Image []thumbnail=new Image[MAX_ITEMS];
    private Command mbackCommand;
    
    public FancyListView(MIDlet m, String []aName, String []aCountry, String []aSCore)
    {
       super("Top Players");
       setTheme(CustomList.createTheme(Display.getDisplay(m)));
       // j only advances past non-null names, so the first null stops all further appends. Without
       // a null, aName must have at least MAX_ITEMS slots.
       int j=0;
       for(int i=0;i<MAX_ITEMS;i++)
       {
           if(aName[j]!=null)
           {
             // The same image path is loaded again for every appended entry.
             thumbnail[j] = MMITMainMidlet.loadImage("gameButton/thumbnail.png");
             append(aName[j],aCountry [j], aSCore[j], thumbnail[j] );
             j++;
           }
        }
       setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
       mbackCommand=new Command("back",Command.BACK,1);
       addCommand(mbackCommand);
       setCommandListener(this);
    }
    
    public FancyListView(MIDlet m, String []aName)
    {
       super("Top Players");
       setTheme(CustomList.createTheme(Display.getDisplay(m)));
       System.out.println("here...............");
       int j=0;
       for(int i=0;i<MAX_ITEMS;i++)
       {
           if(aName[j]!=null)
           {
             append(aName[j]);
             j++;
           }
        }
       setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
       mbackCommand=new Command("back",Command.BACK,1);
       addCommand(mbackCommand);
       setCommandListener(this);
    }
    
    
       public void commandAction(Command c, Displayable d)
       {
         // Back returns to the score canvas held by the static MainMIDlet instance. Any other
         // command is ignored.
         if(c==mbackCommand)
             MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mScoreCanvas);
       }

}
