/*
 * Chooses a stair image once, from the current level, and draws it at the stored X, Y; clear drops
 * the image so it can be collected. Levels below 11 use stair1, except level 3, which uses
 * stair10. Each band of ten levels from 11 to 50 then loads its own file, except that levels 21–40
 * share stair4.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Stair
{

    public Image img;
    int X;
    int Y;

    public Stair(MainCanvas mCanvas)
    {
        if (mCanvas.mLevel < 11)
        {
            if (mCanvas.mLevel == 3)
            {
                img = MMITMainMidlet.loadImage("object/stair10.png");
            }
            else
            {
                img = MMITMainMidlet.loadImage("object/stair1.png");
            }
        }
        else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21)
        {
            img = MMITMainMidlet.loadImage("object/stair3.png");
        }
        else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31)
        {
            img = MMITMainMidlet.loadImage("object/stair4.png");
        }
        else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41)
        {
            img = MMITMainMidlet.loadImage("object/stair4.png");
        }
        else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51)
        {
            img = MMITMainMidlet.loadImage("object/stair5.png");
        }
    }
    public static int index = 0;

    public void paint(Graphics g, MainCanvas mCanvas)
    {
        if (mCanvas.mLevel == 19)
        {
            // On level 19 the image is lifted so that its bottom sits 5 px below Y: with Y 200 and
            // a 40 px image it is drawn at 165.
            g.drawImage(img, X, (Y + 5) - getHeight(), 0);
        }
        else
        {
            g.drawImage(img, X, Y, 0);
        }
    }

    public int getHeight()
    {
        return img.getHeight();

    }

    public void clear()
    {

        img = null;
        System.gc();
    }
}
