package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * <code>BlankTile<code> is a class displaying blank tile on screen.
 */
public class BlankTile {
	
	// Variable Deaclaration
	/** Declare variable to strore blank tile image */
	private Image mBlankTileImage;
	
	/** Declare variable to store sprite of blank tile */
	Sprite mBlankTileSprite;
	
	/** Declare variable to store x coordinate of blank tile */
	private int X;
	
	/** Declare variable to store y coordinate of blank tile */
	private int Y;
	
	/**
	 * Constructor of <code>BlankTile<code> class.
	 * 
	 * @param aX : to store x position of blank tile   
	 * @param aY : to store y position of blank tile
	 * @param aCanvas : to store reference object of <code>MainCanvas</code> class
	 * @param aChar : Any Character 
	 */
	public BlankTile(int aX,int aY,MainCanvas aCanvas,int aChar)
	{
		X = aX;
		Y = aY;
		if(MainCanvas.mLevel<11)
		{
			mBlankTileImage = MMITMainMidlet.loadImage("tile/2.png");
		}
		else if(MainCanvas.mLevel > 10 && MainCanvas.mLevel <21)
		{
			mBlankTileImage = MMITMainMidlet.loadImage("tile/4.png");
		}
		else if(MainCanvas.mLevel > 30 && MainCanvas.mLevel <41)
		{
			mBlankTileImage = MMITMainMidlet.loadImage("tile/41.png");
		}
		else if(MainCanvas.mLevel > 40 && MainCanvas.mLevel <51)
		{
			if(aChar == '`')
			{
			mBlankTileImage = MMITMainMidlet.loadImage("tile/56.png");
			}
			else if(aChar == '~')
			{
				mBlankTileImage = MMITMainMidlet.loadImage("tile/57.png");
			}
			else {
				mBlankTileImage = MMITMainMidlet.loadImage("tile/58.png");
			}
		}
		mBlankTileSprite = new Sprite(mBlankTileImage);
		mBlankTileSprite.setPosition(X, Y);
	}
	
	/**
	 * This function used for painting blank title.
	 * 
	 * 
	 * @param g : A Reference object of <code>Graphics</code> class for drawing blank tile.
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void paint(Graphics g)
	{
		mBlankTileSprite.paint(g);
	}
	
	/**
	 * This function used to get x coordinate of blank tile.
	 * 
	 * 
	 * @return : A <code>int</code> value of x coordinate of blank tile. 
	 */
	public int getX()
	{
		return X;
	}
	
	/**
	 * This function used to set x coordinate of blank tile
	 * 
	 * 
	 * @param aX : to hold x position of blank tile
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setX(int aX)
	{
		X = aX;
	}
	
	/**
	 * This function used to get y coordinate of blank tile.
	 * 
	 * 
	 * @return : A <code>int</code> value of y coordinate of blank tile 
	 */
	public int getY()
	{
		return Y;
	}
	
	/**
	 * This function used to set y coordinate of blank tile.
	 * 
	 * 
	 * @param aY : to hold y position of blank tile.
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setY(int aY)
	{
		Y = aY;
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
		mBlankTileImage=null;
		mBlankTileSprite = null;
		System.gc();
	}
	
}
