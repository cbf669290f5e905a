package com.selbelor.utilities.rectangle;

/**
 * A rectangle given by its corners (left, top) and (right, bottom).
 */
public class Rectangle {

	private int mX1, mY1, mX2, mY2;

	public Rectangle(int aX1, int aY1, int aX2, int aY2, boolean aFlag) {
		mX1 = aX1;
		mY1 = aY1;
		mX2 = aX2;
		mY2 = aY2;
	}

	public boolean contains(int aX, int aY) {
		return aX >= mX1 && aX <= mX2 && aY >= mY1 && aY <= mY2;
	}
}
