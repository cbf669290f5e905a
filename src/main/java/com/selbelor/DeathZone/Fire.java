/*
 * Drives a falling two-frame hazard sprite for the current level. setFire picks an image band and
 * two horizontal columns from MainCanvas.mLevel and places the sprite above the top edge. Each
 * fireAnimation call then flips the frame and moves the sprite down until it leaves the screen,
 * where it restarts at the top in the other column. paint, colide, getX and getY read the sprite,
 * so setFire must run before them; after clear drops the sprite and image, colide reports no hit.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Fire {

    private int mFrame = 0;
    /**
     * Column toggle: 0 means the next restart uses X2, and 1 means it uses X1.
     */
    private int count = 0;
    private Image mFireImage;
    private Sprite mFireSprite;
    /**
     * X is the current column, X1 and X2 are the two columns a level alternates between, and Y is
     * the sprite's top edge.
     */
    private int X, X1, X2, Y;

    public void setFire()
    {
        // Levels map to images in bands of ten: 1-10, 11-20, 21-30, 31-40, and everything from 41
        // up.
        if (MainCanvas.mLevel < 11) {
            mFireImage = MMITMainMidlet.loadImage("objects/down1.png");
        } else if (MainCanvas.mLevel < 21) {
            mFireImage = MMITMainMidlet.loadImage("objects/down2.png");
        }else if (MainCanvas.mLevel < 31) {
            mFireImage = MMITMainMidlet.loadImage("objects/down3.png");
        }else if (MainCanvas.mLevel < 41) {
            mFireImage = MMITMainMidlet.loadImage("objects/down4.png");
        }else {
            mFireImage = MMITMainMidlet.loadImage("objects/down5.png");
        }

        // The image holds two frames side by side, so each frame is half its width.
        mFireSprite = new Sprite(mFireImage, mFireImage.getWidth() / 2, mFireImage.getHeight());
        if (MainCanvas
                .mLevel < 11) {
            mFireSprite.setTransform(Sprite.TRANS_ROT90);
        }
        mFireSprite.setFrame(mFrame);

        // Starting one image height above the screen keeps the sprite hidden until it falls in.
        Y = -mFireImage.getHeight();
        // Levels outside 1 to 50 match no case, so X1 and X2 keep whatever values they held
        // before.
        switch (MainCanvas.mLevel) {
          case 1: X1 = 100; X2 = 220;
            break;
          case 2: X1 = 80; X2 = 220;
            break;
          case 3: X1 = 100; X2 = 220;
            break;
          case 4: X1 = 60; X2 = 250;
            break;
          case 5: X1 = 60; X2 = 200;
            break;
          case 6: X1 = 50; X2 = 260;
            break;
          case 7: X1 = 120; X2 = 250;
            break;
          case 8: X1 = 50; X2 = 250;
            break;
          case 9: X1 = 60; X2 = 220;
            break;
          case 10: X1 = 80; X2 = 250;
            break;
          case 11: X1 = 75; X2 = 250;
            break;
          case 12: X1 = 75; X2 = 250;
            break;
          case 13: X1 = 140; X2 = 220;
            break;
          case 14: X1 = 50; X2 = 250;
            break;
          case 15: X1 = 100; X2 = 200;
            break;
          case 16: X1 = 50; X2 = 250;
            break;
          case 17: X1 = 50; X2 = 170;
            break;
          case 18: X1 = 100; X2 = 250;
            break;
          case 19: X1 = 100; X2 = 250;
            break;
          case 20: X1 = 100; X2 = 250;
            break;
          case 21: X1 = 100; X2 = 250;
            break;
          case 22: X1 = 100; X2 = 200;
            break;
          case 23: X1 = 100; X2 = 175;
            break;
          case 24: X1 = 75; X2 = 200;
            break;
          case 25: X1 = 125; X2 = 250;
            break;
          case 26: X1 = 50; X2 = 250;
            break;
          case 27: X1 = 100; X2 = 200;
            break;
          case 28: X1 = 20; X2 = 250;
            break;
          case 29: X1 = 50; X2 = 225;
            break;
          case 30: X1 = 100; X2 = 225;
            break;
          case 31: X1 = 50; X2 = 250;
            break;
          case 32: X1 = 75; X2 = 250;
            break;
          case 33: X1 = 75; X2 = 200;
            break;
          case 34: X1 = 100; X2 = 220;
            break;
          case 35: X1 = 50; X2 = 250;
            break;
          case 36: X1 = 80; X2 = 250;
            break;
          case 37: X1 = 80; X2 = 225;
            break;
          case 38: X1 = 100; X2 = 200;
            break;
          case 39: X1 = 150; X2 = 250;
            break;
          case 40: X1 = 80; X2 = 200;
            break;
          case 41: X1 = 50; X2 = 250;
            break;
          case 42: X1 = 50; X2 = 275;
            break;
          case 43: X1 = 50; X2 = 250;
            break;
          case 44: X1 = 150; X2 = 220;
            break;
          case 45: X1 = 75; X2 = 225;
            break;
          case 46: X1 = 80; X2 = 250;
            break;
          case 47: X1 = 120; X2 = 200;
            break;
          case 48: X1 = 125; X2 = 220;
            break;
          case 49: X1 = 100; X2 = 250;
            break;
          case 50: X1 = 120; X2 = 275;
            break;
          default: break;
        }

        X = X1;
        mFireSprite.setPosition(X, Y);
    }

    public void paint(Graphics g) {
        mFireSprite.paint(g);
    }

    /**
     * Frames alternate 0, 1, 0 on every call; mFrame is never reset, so a later setFire starts
     * from the last frame shown.
     */
    public void fireAnimation() {
        if (mFrame == 0) {
            mFrame = 1;
        } else {
            mFrame = 0;
        }
        mFireSprite.setFrame(mFrame);
        
        // Moves 8 pixels per call until the sprite is fully below the screen; with a 320-pixel
        // screen and a 40-pixel image it falls from -40 to 360 in 50 calls, then resets on the
        // next call.
        if (Y < (MMITMainMidlet.GetScreenHeight() + mFireImage.getHeight())) {
            Y += 8;
        } else {
            Y = -mFireImage.getHeight();
            // Since count starts at 0 and X starts at X1, successive drops go X1, X2, X1 and so
            // on.
            if(count == 1){
                X = X1;
                count = 0;
            }else {
                X = X2;
                count = 1;
            }
            
        }
        mFireSprite.setPosition(X, Y);
    }

    public boolean colide(Sprite character) {
        // Uses pixel-level collision, and returns false once clear has removed the sprite.
        if (mFireSprite != null && character.collidesWith(mFireSprite, true)) {
            return true;
        }
        return false;
    }

    public int getX() {
        return mFireSprite.getX();
    }

    public int getY() {
        return mFireSprite.getY();
    }

    public void clear() {

        mFireImage = null;
        mFireSprite = null;
        System.gc();
    }
}
