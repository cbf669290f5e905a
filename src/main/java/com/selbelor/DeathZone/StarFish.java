/*
 * Builds one level object whose kind depends on MainCanvas.mLevel. Levels 35–37, 39 and 40 get a
 * 3-frame truck sprite, level 27 a 5-frame mirrored character sprite, and every other level a
 * still star image. The sprite kinds start at the right edge, resting on the bottom of the screen.
 * moveTruck, called once per tick, slides them back and forth and steps their animation, and paint
 * draws whichever form the constructor built. paint and moveTruck repeat the constructor's level
 * tests, so mLevel must stay the same between construction and use, or the sprite they reach for
 * may not exist.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class StarFish
{

    private Image mImage = null;
    Sprite mTruckSprite;
    private int X;
    private int Y;
    private boolean isReverse = false;
    private int mFrame = 0;

    public StarFish(int x, int y)
    {
        if ((MainCanvas.mLevel > 34 && MainCanvas.mLevel < 38)||MainCanvas.mLevel==39||MainCanvas.mLevel==40)
        {

            if (MainCanvas.mLevel == 40)
            {
                mImage = MMITMainMidlet.loadImage("object/truck1.png");
            }
            else
            {
                mImage = MMITMainMidlet.loadImage("object/truck.png");
            }
            // The strip is split into three equal frames, so the image width must divide evenly by
            // 3 or the Sprite constructor throws.
            mTruckSprite = new Sprite(mImage, mImage.getWidth() / 3, mImage.getHeight());
             X = MMITMainMidlet.GetScreenWidth() - mTruckSprite.getWidth();
            mTruckSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
            mTruckSprite.setFrame(mFrame);
        }
        else if (MainCanvas.mLevel == 27)
        {
            mImage = MMITMainMidlet.loadImage("object/char.png");
            mTruckSprite = new Sprite(mImage, mImage.getWidth() / 5, mImage.getHeight());
            mTruckSprite.setTransform(Sprite.TRANS_MIRROR);
            X = MMITMainMidlet.GetScreenWidth() - mTruckSprite.getWidth();
            mTruckSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
            mTruckSprite.setFrame(mFrame);
        }
        else
        {
            if (MainCanvas.mLevel < 15)
            {
                mImage = MMITMainMidlet.loadImage("object/star1.png");
            }
            else
            {
                // On these star levels the file number comes from RandomNumberGenerator, so stars
                // placed one after another may use different images.
                int num = RandomNumberGenerator.GetRandomNumber(1, 2);
                mImage = MMITMainMidlet.loadImage("object/star" + num + ".png");
            }
            X = x;
            Y = y + 16;
        }
    }

    public void paint(Graphics g)
    {
        if (MainCanvas.mLevel == 27 || (MainCanvas.mLevel > 34 && MainCanvas.mLevel < 38)||MainCanvas.mLevel==39||MainCanvas.mLevel==40)
        {
            mTruckSprite.paint(g);
        }
        else
        {
            g.drawImage(mImage, X, Y, 0);
        }

    }

    public void moveTruck()
    {
        if (MainCanvas.mLevel == 27 || (MainCanvas.mLevel > 34 && MainCanvas.mLevel < 38)||MainCanvas.mLevel==39||MainCanvas.mLevel==40)
        {

            // The sprite walks 6 px per tick between the left edge and 245. With X 244 moving
            // right it goes to 250, passes 245 and turns back; with X 4 moving left it reaches -2
            // and turns forward again.
            if (X >= 0 && isReverse)
            {
                X -= 6;
            }
            else if (!isReverse)
            {
                X += 6;
            }
            if (X <= 0)
            {
                isReverse = false;
                // The two kinds flip opposite ways: when moving right, level 27's image uses no
                // transform while the truck is mirrored.
                if (MainCanvas.mLevel == 27)
                {
                    mTruckSprite.setTransform(Sprite.TRANS_NONE);
                }
                else
                {
                    mTruckSprite.setTransform(Sprite.TRANS_MIRROR);
                }
            }
            else if (X > 245)
            {
                isReverse = true;

                if (MainCanvas.mLevel == 27)
                {
                    mTruckSprite.setTransform(Sprite.TRANS_MIRROR);
                }
                else
                {
                    mTruckSprite.setTransform(Sprite.TRANS_NONE);

                }
            }
            // Frames cycle 0–4 for the 5-frame character and 0–2 for the truck, matching the frame
            // counts set in the constructor.
            if (MainCanvas.mLevel == 27)
            {
                if (mFrame < 4)
                {
                    mFrame++;
                }
                else
                {
                    mFrame = 0;
                }
            }
            else
            {
                if (mFrame < 2)
                {
                    mFrame++;
                }
                else
                {
                    mFrame = 0;
                }
            }
            mTruckSprite.setFrame(mFrame);
            mTruckSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
        }

    }

    public void clear()
    {

        mTruckSprite = null;
        mImage = null;
        System.gc();
    }
}
