package com.selbelor.DeathZone;

import java.util.Random;

/**
 * Random whole numbers.
 */
public class RandomNumberGenerator {

	private static Random mRandom = new Random();

	/**
	 * Returns a random number from aLow to aHigh, both included.
	 */
	public static int GetRandomNumber(int aLow, int aHigh) {
		return aLow + mRandom.nextInt(aHigh - aLow + 1);
	}
}
