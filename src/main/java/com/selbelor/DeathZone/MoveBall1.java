/*
 * Draws one ball and, on some levels, moves it along a scripted fall once the canvas reports the
 * character downed. The constructor picks the ball image from the level band. paint and colide do
 * nothing, or return false, after clear. move is called each tick with the ball's index, and only
 * index 2 moves: it steps down to Data.mBallYL1, then right to Data.mBallXL1, then down off the
 * screen, where it clears the canvas's isCharDowned1 flag. Touching a shown stopper also clears
 * that flag, which stops the ball where it is.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//This class is used in level 5,7,9,14,15,18,20,30,34,40,44,48
public class MoveBall1 
{
	Sprite mBallSprite;
	public int X,Y;
	/**
	 * Frame index for the two-frame ball of levels 31 to 40; it is set once here and never
	 * advanced.
	 */
	private int frame=0;
	private Image mImage=null;

	public MoveBall1(int x,int y, MainCanvas mCanvas)
	{
	   if(mCanvas.mLevel <11)
	   {
	     mImage = MMITMainMidlet.loadImage("object/ball/ball1.png");
		 mBallSprite = new Sprite(mImage);
	   }
	   else if(mCanvas.mLevel >10 && mCanvas.mLevel <21)
	   {
		 mImage = MMITMainMidlet.loadImage("object/ball/ball2.png");
		 mBallSprite = new Sprite(mImage);
	   }

	   else if(mCanvas.mLevel >20 && mCanvas.mLevel <31)
	   {
		 mImage = MMITMainMidlet.loadImage("object/ball/ball3.png");
		 mBallSprite = new Sprite(mImage);
	   }

	   else if(mCanvas.mLevel >30 && mCanvas.mLevel <41)
	   {
		   // Levels 31 to 40 split the image into two frames, each half its width, so a
		   // 40-pixel-wide strip gives 20-pixel frames.
		   System.out.println("start ");
		 mImage = MMITMainMidlet.loadImage("object/ball/ball40.png");
		 mBallSprite = new Sprite(mImage,mImage.getWidth()/2,mImage.getHeight());
		 mBallSprite.setFrame(frame);
		 System.out.println("end ");
	   }

	   else if(mCanvas.mLevel >40 && mCanvas.mLevel <51)
	   {
		 mImage = MMITMainMidlet.loadImage("object/ball/ball50.png");
		 mBallSprite = new Sprite(mImage);
	   }

      // The position is kept in X and Y as well as in the sprite, because move changes X and Y and
      // only then pushes them to the sprite.
      X=x;
	  Y=y;
	  mBallSprite.setPosition(X,Y);
	}
	public void paint(Graphics g)
	{
		if(mBallSprite != null)
		{
		    mBallSprite.paint(g);
		}
	}
	/**
	 * Pixel-level test against the given sprite; it returns false once clear has released the ball
	 * sprite.
	 */
	public boolean colide(Sprite c)
	{
		if(mBallSprite != null && mBallSprite.collidesWith(c, true))
		{
		  return true;
		}
		return false;
	}
	public void move(MainCanvas mCanvas,int aBallIndex)
	{
	  // Nothing moves unless the canvas has set isCharDowned1 and this is ball number 2; each call
	  // then advances by at most one step of the current phase.
	  if(mCanvas.isCharDowned1 && aBallIndex==2)
	  {
	   // Levels 5, 7 and 9 start only while the character is below y 140 and left of x 80, and
	   // they slide 6 pixels a step. The phases run in order: if the stop height were 116 and Y
	   // were 100, the ball would fall to 108, then to 116, and only then move right.
	   if(mCanvas.mLevel == 5 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX()<80)
	   {
		   if( Y< Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+6;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;

	   }
	   else if(mCanvas.mLevel == 7 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() <80)
	   {

		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+6;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }
	   else if(mCanvas.mLevel == 9 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 80)
	   {

		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+6;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }
	   else if(mCanvas.mLevel == 14 )
	   {

		   // Level 14 runs without any check on the character's position and slides 4 pixels a
		   // step.
		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }
	   else if(mCanvas.mLevel == 15 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 80 )
	   {
		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }

	   else if(mCanvas.mLevel == 18)
	   {
		   // Level 18 also skips the character check, but it falls only 6 pixels a step in its
		   // first phase.
		   if( Y < Data.mBallYL1)
		   {Y = Y+6;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }
	   else if(mCanvas.mLevel == 20 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 80)
	   {

		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }

	   else if(mCanvas.mLevel == 30 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 80)
	   {
		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }


	   else if(mCanvas.mLevel == 34 && mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 104)
	   {

		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
		   { Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   mCanvas.isCharDowned1 =false;
	   }

	   else if((mCanvas.mLevel == 40 | mCanvas.mLevel== 44) | mCanvas.mLevel== 48)
	  {
		   // Levels 40, 44 and 48 share a wider trigger area: anywhere left of x 240 once the
		   // character is below y 140.
		   if(mCanvas.mCharacter.getY() >140 && mCanvas.mCharacter.getX() < 240)
		   {

		   if( Y < Data.mBallYL1)
		   {Y = Y+8;}
		   else if( X < Data.mBallXL1)
		   { X = X+4;}
		   else if(Y < MMITMainMidlet.GetScreenHeight())
			   {Y = Y+8;}
		   else if( Y >= MMITMainMidlet.GetScreenHeight())
		   {mCanvas.isCharDowned1 =false;}
		   }
	   }

	 	// The stopper check runs on every moving call, whatever the level, but only when the
	 	// canvas holds any stoppers.
	 	if(!mCanvas.mStoperVector.isEmpty())
				{
	 				// Levels 14 and 18 test the first stopper; every other level tests the second,
	 				// so the vector must then hold at least two.
	 				if(mCanvas.mLevel == 14 || mCanvas.mLevel == 18)
	 				{
	 					mCanvas.mStoper = (Stoper)mCanvas.mStoperVector.elementAt(0);
	 				}
	 				else
	 				{
	 				mCanvas.mStoper = (Stoper)mCanvas.mStoperVector.elementAt(1);
	 				}

	 	// Bounding-box test, with pixel level off, of the ball against the stopper image at its
	 	// stored spot. A hit counts only while the stopper is shown, and it ends the fall by
	 	// clearing the flag.
	 	if(mBallSprite.collidesWith(mCanvas.mStoper.mBallStoperImage,mCanvas.mStoper.mStoperX,
	 			mCanvas.mStoper.mStoperY,false) && mCanvas.mStoper.isStoperShow)
	 			{
	 		mCanvas.isCharDowned1 =false;
	 			}
				}
				// The stopper test above used the sprite's previous position; the new X and Y take
				// effect only here.
				mBallSprite.setPosition(X, Y);
	 }
	}
		/**
		 * Releases the image and sprite; paint and colide check for null afterwards, but move must
		 * not be called again.
		 */
		public void clear()
	{
		mBallSprite =null;
		mImage= null;
		System.gc();
	}


}
