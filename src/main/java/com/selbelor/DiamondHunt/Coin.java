/*
 * Draws a collectable coin that cycles an eight-frame gold star until the character touches it,
 * then shows a four-frame star burst at the same spot. coinAnimation advances whichever sheet is
 * active, and colide flags the hit; on a later call a thread clears the flag after 200 ms and
 * moves the coin off screen.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coin {

	private Image mCoinImage;
	
	private Sprite mAnimation;
	
	private Sprite mCoinSprite;
	
	/**
	 * Volatile because the thread started in colide writes it.
	 */
	private volatile boolean isSHowImage = false;
	
	private int mFrame = 0;
	
	private int frame = 0;
	
	public Coin(int aX , int aY)
	{
		mCoinImage = MMITMainMidlet.loadImage("gameImage/star.png");
		mAnimation = new Sprite(mCoinImage , mCoinImage.getWidth()/4 , mCoinImage.getHeight());
		mAnimation.setFrame(0);
		mCoinImage = MMITMainMidlet.loadImage("object/goldstar.png");
		mCoinSprite = new Sprite(mCoinImage , mCoinImage.getWidth()/8 , mCoinImage.getHeight());
		mCoinSprite.setPosition(aX, aY);
		// Shows frame 0 and leaves mFrame at 1 for the next tick.
		mCoinSprite.setFrame(mFrame++);
	}
	
	public void paint(Graphics g)
	{
		if(isSHowImage)
		{
			mAnimation.setPosition(mCoinSprite.getX(), mCoinSprite.getY());
			mAnimation.paint(g);
		}
		else
		{
			mCoinSprite.paint(g);
		}
	}
	public void coinAnimation()
	{
		if(isSHowImage)
		{
			// Frame steps 1, 2, 3, then reaches 4, which resets it to 0 without a setFrame call,
			// so frame 3 stays up one more tick.
			if(frame > 3 )
			{
				frame = 0 ;
			}
			else
			{
				frame++;
			}
			if(frame <= 3)
			{
				mAnimation.setFrame(frame);
			}
			else
			{
				frame = 0;
			}
		}
		else
		{
		
		if(mFrame>6)
		{
			mFrame = 0;
		}
		else
		{
			mFrame++;
		}
		if(mFrame <= 6)
		{
			mCoinSprite.setFrame(mFrame);
		}
		else
		{
			mFrame = 0;
		}
		}
	}
	public boolean colide(Sprite character)
	{
		if(isSHowImage )
		{
			// hide the collected coin off screen after a short delay
			Thread t = new Thread(new Runnable() {
				
				public void run()
				{
					try {
						Thread.sleep(200);
						isSHowImage = false;
						Sprite sprite = mCoinSprite;
						if(sprite != null)
							sprite.setPosition(-sprite.getWidth(), -sprite.getHeight());
					} catch (InterruptedException e) {
						
					}
					
				}
			});
			t.start();
		}
		if(mCoinSprite != null)
		{
		// Counts only pixel-level overlap where the character's top edge lies below the coin's.
		if(!isSHowImage && character.collidesWith(mCoinSprite, true) && character.getY() > mCoinSprite.getY())
			{
			isSHowImage = true;
			return true;
			}
		}
		return false;
	}
	
	public void clear()
	{
		mCoinImage = null;
		mCoinSprite = null;
		mAnimation = null;
		System.gc();
	}
	
}
