/*
 * A falling fire hazard for the game screen. setFire picks a two-frame image by level band (1–10,
 * 11–20, 21–30, 31–40, 41 and up) and a pair of x columns per level, then places the sprite above
 * the top edge. setFire must run before paint, fireAnimation, getX or getY, since they all use the
 * sprite it creates. fireAnimation is called once per tick: it flips the frame, moves the sprite
 * down, and on leaving the screen restarts it above the top at the other column. clear drops the
 * image and sprite; after that, colide returns false.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Fire 
{
private Image mFireImage;
private Sprite mFireSprite;

/**
 * Toggles between 0 and 1 and picks the column for the next drop. setFire does not reset it, so
 * the alternation carries over between levels.
 */
private int count=0;
/**
 * X is the current column, X1 and X2 are this level's two columns, and Y is the sprite's top edge.
 */
private int X,X1,X2,Y;
private int mFrame=0;
    public void setFire()
    {

        if(MainCanvas.mLevel<11)
            mFireImage = MMITMainMidlet.loadImage("objects/down1.png");
        else if(MainCanvas.mLevel<21)
            mFireImage = MMITMainMidlet.loadImage("objects/down2.png");
        else if(MainCanvas.mLevel<31)
            mFireImage = MMITMainMidlet.loadImage("objects/down3.png");
          else if(MainCanvas.mLevel<41)
            mFireImage = MMITMainMidlet.loadImage("objects/down4.png");
        else
            mFireImage = MMITMainMidlet.loadImage("objects/down5.png");

        // Frames are half the image width and the full height, so each image holds two frames side
        // by side.
        mFireSprite=new Sprite(mFireImage, mFireImage.getWidth()/2, mFireImage.getHeight());
       if(MainCanvas.mLevel<11)
           mFireSprite.setTransform(Sprite.TRANS_ROT90);
       mFireSprite.setFrame(mFrame);
        
        
        // Starting one image height above the screen lets the fire slide in from off-screen.
        Y=-(mFireImage.getHeight());

   
     // Levels outside 1–50 fall to default and keep X1 and X2 from the previous call, or 0 on a
     // fresh object. For example, level 4 uses columns 60 and 250.
     switch( MainCanvas.mLevel)
    {
            case 1:
                    X1=100;
                    X2=300;
                    break;
              case 2:
                   X1=80;
                    X2=300;
                    break;
                   case 3:
                    X1=100;
                     X2=300;
                      break;
                 case 4:
                    X1=60;
                    X2=250;
                    break;
                  case 5:
                   X1=60;
                   X2=250;
                    break;
                  case 6:
                   X1=80;
                  X2=320;
                    break;
                  case 7:
                    X1=120;
                    X2=250;
                    break;
                  case 8:
                    X1=50;
                     X2=300;
                    break;
                  case 9:
                    X1=60;
                   X2=200;
                     break;
                   case 10:
                    X1=120;
                    X2=250;
                    break;
                   case 11:
                    X1=75;
                    X2=250;
                    break;
                   case 12:
                    X1=75;
                    X2=275;
                    break;
                    case 13:
                    X1=140;
                    X2=275;
                    break;
                     case 14:
                    X1=50;
                    X2=275;
                    break;
                     case 15:
                    X1=150;
                   X2=225;
                      break;
                  case 16:
                    X1=50;
                   X2=300;
                    break;
                  case 17:
                   X1=50;
                  X2=170;
                     break;
                  case 18:
                    X1=150;
                    X2=325;
                    break;
                  case 19:
                    X1=150;
                    X2=250;
                    break;
                  case 20:
                   X1=120;
                    X2=250;
                    break;
                  case 21:
                    X1=100;
                     X2=300;
                    break;
                  case 22:
                    X1=50;
                    X2=200;
                    break;
                  case 23:
                   X1=100;
                    X2=175;
                     break;
                      case 24:
                    X1=75;
                    X2=225;
                    break;
                    case 25:
                    X1=125;
                    X2=250;
                    break;
                    case 26:
                    X1=80;
                    X2=300;
                    break;
                    case 27:
                    X1=100;
                    X2=200;
                    break;
                   case 28:
                    X1=50;
                    X2=325;
                      break;
                   case 29:
                    X1=100;
                    X2=225;
                    break;
                   case 30:
                   X1=120;
                   X2=225;
                    break;
                   case 31:
                    X1=50;
                    X2=275;
                     break;
                    case 32:
                    X1=75;
                    X2=300;
                     break;
                     case 33:
                    X1=75;
                    X2=175;
                    break;
                    case 34:
                    X1=125;
                    X2=250;
                    break;
                    case 35:
                    X1=75;
                    X2=275;
                    break;
                   case 36:
                    X1=120;
                    X2=250;
                      break;
                   case 37:
                    X1=100;
                    X2=225;
                    break;
                   case 38:
                   X1=100;
                   X2=250;
                    break;
                   case 39:
                    X1=150;
                    X2=250;
                     break;
                    case 40:
                    X1=120;
                    X2=200;
                     break;
                   case 41:
                    X1=50;
                    X2=300;
                     break;
                    case 42:
                    X1=80;
                    X2=275;
                    break;
                    case 43:
                    X1=175;
                    X2=250;
                    break;
                    case 44:
                    X1=150;
                    X2=250;
                    break;
                   case 45:
                    X1=75;
                    X2=225;
                      break;
                   case 46:
                    X1=80;
                    X2=320;
                    break;
                   case 47:
                   X1=120;
                   X2=200;
                    break;
                   case 48:
                    X1=125;
                    X2=250;
                     break;
                    case 49:
                    X1=100;
                    X2=250;
                     break;
                   case 50:
                    X1=120;
                    X2=275;
                     break;
             
              default:
                    break;
    }

          // Every level's first drop uses X1.
          X=X1;
                 mFireSprite.setPosition(X, Y);
    }
 
     public void paint(Graphics g)
     {
        
         mFireSprite.paint(g);
     }
     public void fireAnimation()
     {
         // Alternates frames 0 and 1 on each call to animate the flame.
         if(mFrame==0)
         mFrame=1;
         else
         mFrame=0;
         mFireSprite.setFrame(mFrame);
        // The sprite falls 8 px per call until its top is one image height past the bottom, so it
        // has fully left the screen before restarting.
        if(Y<MMITMainMidlet.GetScreenHeight()+mFireImage.getHeight())
        Y+=8;
        else
        {
            Y=-(mFireImage.getHeight());
            // With count starting at 0, the first restart moves to X2 and the next back to X1.
            // Drops therefore run X1, X2, X1, and so on.
            if(count==1)
            {
                X=X1;
                count=0;
            }
            else
            {
                X=X2;
                count=1;
            }
       }
        mFireSprite.setPosition(X, Y);
     }
     /**
      * Pixel-level collision that ignores transparent pixels. It returns false once clear has
      * dropped the sprite.
      */
     public boolean colide(Sprite character) {

         if(mFireSprite!=null)
        if (character.collidesWith(mFireSprite, true)) {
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
    public void clear()
    {
        mFireImage=null;
        mFireSprite=null;
      
        // Only a hint to the VM to reclaim the released image.
        System.gc();
    }
}
