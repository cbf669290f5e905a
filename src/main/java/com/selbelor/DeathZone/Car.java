package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * <code>Car</code> is a class used to display movable object
 */
public class Car {

	// Variable Deaclaration
	/** Declare variable to store image of moving object */
	private Image mImage;	
	/** Declare variable to store sprite of moving object */
	Sprite mCarSprite;	
	/** Declare variable to store x coordinate of moving object */
	private int X = 0;	
	/** Declare variable to store frame of moving object */
	private int mFrame = 0;	
	/** Declare variable to store true if moving object is moving backword */
	private boolean isReverse = false;

	/**
	 * Constructor of <code>Car<code> class.
	 * 
	 * 
	 */
	public Car(){
		if(MainCanvas.mLevel == 38 || MainCanvas.mLevel == 39)
		{
			mImage = MMITMainMidlet.loadImage("object/dumper.png");
		}
		else if(MainCanvas.mLevel == 27)
		{
			mImage = MMITMainMidlet.loadImage("object/char.png");
			X = 0;
			isReverse = false;
			mCarSprite = new Sprite(mImage, mImage.getWidth()/5, mImage.getHeight());
			mCarSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
			mCarSprite.setFrame(mFrame);
		}
		else
		{
			mImage = MMITMainMidlet.loadImage("object/car.png");
			
			X = 0;
			isReverse = false;
			mCarSprite = new Sprite(mImage, mImage.getWidth()/3, mImage.getHeight());
			mCarSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
			mCarSprite.setFrame(mFrame);
			System.out.println("car sprite ");
		}
		
	}
	
	
	/**
	 * This function used for painting car.
	 * 
	 * 
	 * @param g : A Reference object of <code>Graphics</code> class for drawing car.
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void paint(Graphics g)
	{
		if(MainCanvas.mLevel == 38)
		{
			
			g.drawImage(mImage, 120, MMITMainMidlet.GetScreenHeight()-mImage.getHeight(), 0);
			g.drawImage(mImage, mImage.getWidth()+136, MMITMainMidlet.GetScreenHeight()-mImage.getHeight(), 0);
		}
		else if(MainCanvas.mLevel == 39)
		{
			g.drawImage(mImage, 104, MMITMainMidlet.GetScreenHeight()-mImage.getHeight(), 0);
			g.drawImage(mImage, mImage.getWidth()+120, MMITMainMidlet.GetScreenHeight()-mImage.getHeight(), 0);
		}
		else if(MainCanvas.mLevel == 27 || MainCanvas.mLevel == 31 || MainCanvas.mLevel == 34 || MainCanvas.mLevel == 35
				|| MainCanvas.mLevel == 37 || MainCanvas.mLevel == 40)
		{
			mCarSprite.paint(g);
		}
	}
	
	/**
	 * This function used for car moving animation.
	 * 
	 * 
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void carMove()
	{
		if(MainCanvas.mLevel == 27 || MainCanvas.mLevel == 31 || MainCanvas.mLevel == 34 || MainCanvas.mLevel == 35 
				|| MainCanvas.mLevel == 37 || MainCanvas.mLevel == 40)
		{
			if(X < MMITMainMidlet.GetScreenWidth()-mCarSprite.getWidth() && !isReverse)
			{
				X = X+6;
			}
			else if(isReverse)
			{
				X = X-6;
			}
			if(X >  260)
			{
				isReverse = true;
				mCarSprite.setTransform(Sprite.TRANS_MIRROR);
			}
			else if(X == 0)
			{
				isReverse = false;
				mCarSprite.setTransform(Sprite.TRANS_NONE);
			}
			if(MainCanvas.mLevel == 27)
			{
				if(mFrame < 4)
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
				if(mFrame < 2)
				{
					mFrame++;
				}
				else
				{
					mFrame = 0;
				}
			}
			mCarSprite.setFrame(mFrame);
			mCarSprite.setPosition(X, MMITMainMidlet.GetScreenHeight() - mImage.getHeight());
						
		}
	}

	/**
	 * This function is used for clearing the variables values.
	 * 
	 * 
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void clear()
	{
		mCarSprite = null;
		mImage = null;
		System.gc();
	}
	
}
