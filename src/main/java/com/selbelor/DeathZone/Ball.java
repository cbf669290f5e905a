package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * <code>Ball</code> is a class displaying ball on the screen.
 */
public class Ball {

		// Variable declaration
		/** Declare variable to store ball image */
		private Image mBallImage = null;
		
		/** Declare variable to store sprite of ball image*/
		private Sprite mBallSprite;
		
		/** Declare variable to store x coordinate of ball*/
		int mBallX;
		
		/** Declare variable to store y coordinate of ball*/
		int mBallY;
		
		/** Declare variable to store ball frame*/
		private int frame = 0;
		
		/** Declare variable to store true if ball stop*/
		boolean isBallStop = false;
		
		/** Declare variable to store true if ball show*/
		boolean isBallShow = false;


		/**
		 * Constructor of <code>Ball</code> class.
		 * 
		 * @param aX : to store x position of ball
		 * @param aY : to store y position of ball
		 * @param aCanvas : to store reference object of main canvas
		 */
		public Ball(int aX, int aY,MainCanvas aCanvas)
		{
			
			if(MainCanvas.mLevel < 11)
			{
				mBallImage = MMITMainMidlet.loadImage("object/ball/ball1.png");
			}
			else if(MainCanvas.mLevel > 10 && MainCanvas.mLevel <21)
			{
				if(MainCanvas.mLevel < 16)
				{
					mBallImage = MMITMainMidlet.loadImage("object/ball/ball2.png");
				}
				else
				{
					mBallImage = MMITMainMidlet.loadImage("object/ball/ball20.png");
				}
			}
			else if(MainCanvas.mLevel > 20 && MainCanvas.mLevel <31)
			{
				if(MainCanvas.mLevel < 26)
				{
					mBallImage = MMITMainMidlet.loadImage("object/ball/ball3.png");
				}
				else
				{
					mBallImage = MMITMainMidlet.loadImage("object/ball/ball30.png");
				}			
			}
			else if(MainCanvas.mLevel > 30 && MainCanvas.mLevel <41)
			{
				mBallImage = MMITMainMidlet.loadImage("object/ball/ball4.png");
			}
			else if(MainCanvas.mLevel > 40 && MainCanvas.mLevel <51)
			{
				if(MainCanvas.mLevel < 46)
				{
				mBallImage = MMITMainMidlet.loadImage("object/ball/ball5.png");
				}
				else
				{
					mBallImage = MMITMainMidlet.loadImage("object/ball/ball50.png");
				}
			}
			if(MainCanvas.mLevel >= 31 && MainCanvas.mLevel<=40)
			{
				mBallSprite = new Sprite(mBallImage, mBallImage.getWidth()/2, mBallImage.getHeight());
				mBallSprite.setFrame(frame);
			}
			else
			{
				mBallSprite = new Sprite(mBallImage);
			}
			System.out.println("end of ball");
			mBallX = aX;
			mBallY = aY;
			mBallSprite.setPosition(mBallX, mBallY);
		}

		/**
		 * This function used to paint ball on canvas.
		 * 
		 * 
		 * @param g : A reference object of <code>Graphics</code> class.
		 *
		 *@return : A <code>void</code> value.
		 */
		public void paint(Graphics g) {
			
			if(isBallShow)
			{
				mBallSprite.setPosition(mBallX, mBallY);
				mBallSprite.paint(g);
			}
		}

		/**
		 * This function is used to check collision of ball with character
		 * 
		 * 
		 * @param mCharacter : A reference object of <code>Character</code> class.
		 *
		 *@return : A <code>boolean</code> value if ball touch character or not.
		 */
		public boolean colision(Character mCharacter) {
			
			if(mCharacter.mCharacterSprite.collidesWith(mBallSprite, true) && isBallShow)
			{
				return true;
			}
			else
			{
			return false;
			}
		}

		/**
		 * This function used to set frame of ball image.
		 * 
		 * 
		 *
		 *@return : A <code>void</code> value.
		 */
		public void setFrame()
		{
			if(frame == 0)
			{
				frame = 1;
			}
			else
			{
				frame = 0;
			}
			mBallSprite.setFrame(frame);
		}

		/**
		 * This function used to get the width of ball image.
		 * 
		 * 
		 *
		 *@return : A <code>int</code> value.
		 */
		public int getWidth()
		{
			return mBallImage.getWidth();
		}
		
		/**
		 * This function used to get the height of ball image.
		 * 
		 * 
		 *
		 *@return : A <code>int</code> value.
		 */
		public int getHeight()
		{
			return mBallImage.getHeight();
		}
		
		/**
		 * This function used to clear the resourses.
		 * 
		 * 
		 *
		 *@return : A <code>void</code> value.
		 */
		public void clear()
		{
			mBallImage = null;
			mBallSprite = null;
			System.gc();
		}
		
}
