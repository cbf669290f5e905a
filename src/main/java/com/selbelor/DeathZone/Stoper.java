/*
 * Holds a blocker image, chosen by level band, and its position, and draws it at a level-dependent
 * offset. paint draws only while isStoperShow is true, while draw ignores that flag; both follow
 * the same offset rules. colide gives the pixel-level hit test against a character sprite.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stoper
{

    Image mBallStoperImage = null;
    int mStoperX, mStoperY;
    /**
     * Nothing in this class sets it to true; paint draws only while it is true.
     */
    boolean isStoperShow = false;

    public Stoper(int x, int y, MainCanvas mCanvas)
    {

        if (mCanvas.mLevel < 11)
        {
            mBallStoperImage = MMITMainMidlet.loadImage("object/raw1.png");
        }
        else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21)
        {
            mBallStoperImage = MMITMainMidlet.loadImage("object/raw2.png");
        }
        else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31)
        {
            mBallStoperImage = MMITMainMidlet.loadImage("object/raw3.png");
        }
        else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41)
        {

            mBallStoperImage = MMITMainMidlet.loadImage("tile/dtile.png");
        }
       
        else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51)
        {
            mBallStoperImage = MMITMainMidlet.loadImage("object/raw5.png");
        }

        mStoperX = x;
        mStoperY = y;

    }

    public void paint(Graphics g)
    {

        if (isStoperShow)
        {
            // These five levels draw 10 px lower. The other levels from 41 on draw 5 px to the
            // left, so a stopper at (100, 200) on level 45 appears at (95, 200).
            if (MainCanvas.mLevel == 33 || MainCanvas.mLevel == 34 || MainCanvas.mLevel == 40 || MainCanvas.mLevel == 44 || MainCanvas.mLevel == 48)
            {
                g.drawImage(mBallStoperImage, mStoperX, mStoperY + 10, 0);
            }
            else
            {
                
                   if(MainCanvas.mLevel<41){
                    g.drawImage(mBallStoperImage, mStoperX, mStoperY, 0);
                   }else{
                      g.drawImage(mBallStoperImage, mStoperX-5, mStoperY, 0);
                   }
            }

        }
    }

    public void draw(Graphics g)
    {
        if (MainCanvas.mLevel == 33 || MainCanvas.mLevel == 34 || MainCanvas.mLevel == 40 || MainCanvas.mLevel == 44 || MainCanvas.mLevel == 48)
        {
            g.drawImage(mBallStoperImage, mStoperX, mStoperY + 10, 0);
        }
        else
        {
            
             if(MainCanvas.mLevel<41){
                    g.drawImage(mBallStoperImage, mStoperX, mStoperY, 0);
                   }else{
                      g.drawImage(mBallStoperImage, mStoperX-5, mStoperY, 0);
                   }
          
        }
    }

    public boolean colide(Sprite charct)
    {
        // The test uses the stored position without the drawing offsets, and the last argument
        // asks for pixel-level detection, so only opaque pixels are compared.
        if (charct.collidesWith(mBallStoperImage, mStoperX, mStoperY, true))
        {
            return true;
        }
        return false;
    }

    public int getHeight()
    {
        return mBallStoperImage.getHeight();
    }

    public void clear()
    {
        // After clear, paint, draw, colide and getHeight no longer have an image, so call it only
        // once the stopper is done with.
        mBallStoperImage = null;
        System.gc();
    }
}
