package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * <code>Character<code> is a class displaying character on screen.
 */
public class Character {

	// Variable declaration
	/** Declare varible to store image of character*/
	Image mCharacterImage;

	/** Declare variable to store sprite of character image*/
	Sprite mCharacterSprite;

	/** Declare variable to store x coordinate of character*/
	private int X;

	/** Declare variable to store y coordinate of character*/
	private int Y;

	/** Declare variable to store current frame*/
	private int mFrame = 0;

	/** Declare variable to store acceleration of character*/
	private int mYAccel = 0;

	/** Declare variable to store speed of character*/
	private int mChar_Speed = 0;

	/** Declare variable to store total number of frames of a character image*/
	private int mTotalFrame = 8;

	/** Declare variable to store maximum speed of character*/
	private final int MAX_CHAR_SPEED = 0;

	/**
	 * Cunsturctor of <code>Character</code> class.
	 * 
	 */
	public Character() {
		X = 0;
		Y = 0;
		mChar_Speed = 0;
		mCharacterImage = MMITMainMidlet.loadImage("character/walk2.png");
		mCharacterSprite = new Sprite(mCharacterImage,mCharacterImage.getWidth() /mTotalFrame,mCharacterImage.getHeight());
		mCharacterSprite.setPosition(X, Y);
		mCharacterSprite.setFrame(mFrame);
	}

	/**
	 * This function used to paint character on screen
	 * 
	 * 
	 * @param g : A reference object of graphics class
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void paint(Graphics g) {

		mCharacterSprite.setPosition(X, Y);
		mCharacterSprite.paint(g);
	}

	/**
	 * This function update the position of character
	 * 
	 * 
	 * @param aCanvas : A reference object of <code>MainCanvas</code> class
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void moveCharacter(MainCanvas aCanvas) {
		Y = Y + mChar_Speed; // changing position of character
		mChar_Speed = mChar_Speed + mYAccel; // adjusting the character
		// speed
		mCharacterSprite.setPosition(X, Y); // changing position of
		// sprite image
		if (aCanvas.isJump == true) {
			if (aCanvas.isCharMirror == false) {// changing the value of x to move character forward
				X = mCharacterSprite.getX();
				if (X < MMITMainMidlet.GetScreenWidth() - 35)
					X = X + 8;
				mCharacterSprite.setPosition(X, Y);
			} else { // changing the value of x to move character backward
				X = mCharacterSprite.getX();
				if (X > 5)
					X = X - 8;
				mCharacterSprite.setPosition(X, Y);
			}
		}
	}

	/**
	 * This function is used to animate the character image.
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void charAnimation() {

		if (mTotalFrame != 1) {
			if (mFrame < mTotalFrame - 1) {
				mFrame++;
			} 
			else {
				mFrame = 0;
			}
			mCharacterSprite.setFrame(mFrame);
		}

	}

	/**
	 * This function is used to reset character when it die.
	 * 
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void resetCharacter() {

		X = 0;
		mFrame = 0;
		mCharacterSprite.setFrame(mFrame);
		mCharacterSprite.setPosition(X, Y);

	}

	/**
	 * This function used to get the acceleration of character
	 * 
	 * 
	 * @return : A <code>int</code> value.
	 */
	public int getAccel() 
	{
		return mYAccel;
	}

	/**
	 * This function used to set the acceleration of character
	 * 
	 * 
	 * @param aAccel : to store a acceleration value of character
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setAccel(int aAccel) 
	{
		mYAccel = aAccel;
	}

	/**
	 * This function used to get the speed of character
	 * 
	 * 
	 * @return : A <code>int</code> value.
	 */
	public int getSpeed() 
	{
		return mChar_Speed;
	}

	/**
	 * This function used to set the current frame of character
	 * 
	 * 
	 * @param frame : to store a frame value of character
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setFrame(int frame) 
	{
		mFrame = frame;
		mCharacterSprite.setFrame(mFrame);
	}

	/**
	 * This function used to get the total number of frames of character
	 * 
	 * 
	 * @return : A <code>int</code> value.
	 */
	public int getTotalFrame() 
	{
		return mTotalFrame;
	}

	/**
	 * This function used to set the speed of character
	 * 
	 * 
	 * @param aSpeed : to store the speed of character
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setSpeed(int aSpeed) 
	{
		mChar_Speed = aSpeed;
	}

	/**
	 * This function used to set the sprite of character
	 * 
	 * 
	 * @param aImageName : to store the image name of character to change at runtime
	 * @param aFrame : to store the frames for image 
	 * 
	 * @return : A <code>void</code> value.
	 */
	public void setSprite(String aImageName, int aFrame) {

		mTotalFrame = aFrame;

		mCharacterImage = MMITMainMidlet.loadImage(aImageName);

		mCharacterSprite = new Sprite(mCharacterImage,
				mCharacterImage.getWidth() / mTotalFrame,
				mCharacterImage.getHeight());

	}

	/**
	 * This function used for checking the collision with different tiles.
	 * 
	 * 
	 * @param mTile : to hold the reference object of class <code>Tiles</code>
	 * 
	 * @return : A <code>boolean</code> value.
	 */
	public boolean isColide(Tiles mTile) {
		boolean btemp = mCharacterSprite.getX() + getWidth() >= mTile.getX();
		boolean ctemp = mCharacterSprite.getX() + getWidth() <= mTile.getX()
				+ 25;

		System.out.println("condition " + btemp);

		if (btemp && ctemp) {
			return true;
		}

		return false;
	}

	/**
	 * This function used to get the X coordinate of character.
	 * 
	 * 
	 *
	 *@return : A <code>int</code> value.
	 */
	public int getX() {
		return X;
	}

	/**
	 * This function used to set the X coordinate of character.
	 * 
	 * 
	 * @param aX : to store the X position
	 * 
	 *@return : A <code>void</code> value.
	 */
	public void setX(int aX) {
		X = aX;
	}

	/**
	 * This function used to get the Y coordinate of character.
	 * 
	 * 
	 *
	 *@return : A <code>int</code> value.
	 */
	public int getY() {
		return Y;
	}

	/**
	 * This function used to set the Y coordinate of character.
	 * 
	 * 
	 * @param aY : to store the Y position
	 * 
	 *@return : A <code>void</code> value.
	 */
	public void setY(int aY) {
		Y = aY;
	}

	/**
	 * This function used to get the current character height.
	 * 
	 * 
	 * 
	 *@return : A <code>int</code> value.
	 */
	public int getHeight() {
		return mCharacterImage.getHeight();
	}

	/**
	 * This function used to get the current character width.
	 * 
	 * 
	 * 
	 *@return : A <code>int</code> value.
	 */
	public int getWidth() {
		return mCharacterImage.getWidth()/mTotalFrame;
	}
	
	/**
	 * This function is used to release/clear the image and sprite
	 */
	public void clear()
	{
		mCharacterImage = null;
		mCharacterSprite = null;
		System.gc();
	}
}
