/*
 * Static table of per-level coordinates. setData reads MainCanvas.mLevel and, for the levels it
 * lists, writes a start point (mBallXL, mBallYL) and a stop range (mStopPosS to mStopPosE), plus a
 * second set with the suffix 1. The fields are static, so their values persist between calls and
 * are shared by every reader.
 */
package com.selbelor.DeathZone;

public class Data {
	/**
	 * In every listed level mStopPosS is below mStopPosE, and mBallXL is at or left of mStopPosS;
	 * for example, level 3 starts at 180 with a range from 220 to 330.
	 */
	public static int mBallXL, mBallYL, mStopPosS, mStopPosE;
	public static int mBallXL1, mBallYL1, mStopPosS1, mStopPosE1;

	/**
	 * Levels not listed leave all eight fields as the previous call set them. Levels 3, 23, 25 and
	 * 33 set only the first set, and levels 14 and 18 only the second, so the other set keeps its
	 * older values.
	 */
	public static void setData(MainCanvas mCanvas) {
		if (MainCanvas.mLevel == 3) {
			mBallXL = 180;
			mBallYL = 146;
			mStopPosS = 220;
			mStopPosE = 330;
		} else if (MainCanvas.mLevel == 5) {
			mBallXL = 180;
			mBallYL = 108;
			mStopPosS = 220;
			mStopPosE = 325;
			mBallXL1 = 120;
			mBallYL1 = 168;
			mStopPosS1 = 50;
			mStopPosE1 = 205;
		} else if (MainCanvas.mLevel == 7) {
			mBallXL = 220;
			mBallYL = 108;
			mStopPosS = 280;
			mStopPosE = 320;
			mBallXL1 = 120;
			mBallYL1 = 168;
			mStopPosS1 = 25;
			mStopPosE1 = 205;
		} else if (MainCanvas.mLevel == 9) {
			mBallXL = 200;
			mBallYL = 108;
			mStopPosS = 300;
			mStopPosE = 320;
			mBallXL1 = 140;
			mBallYL1 = 168;
			mStopPosS1 = 50;
			mStopPosE1 = 145;
		} else if (MainCanvas.mLevel == 14) {
			mBallXL1 = 230;
			mBallYL1 = 80;
			mStopPosS1 = 120;
			mStopPosE1 = 200;
		} else if (MainCanvas.mLevel == 15) {
			mBallXL = 180;
			mBallYL = 108;
			mStopPosS = 220;
			mStopPosE = 280;
			mBallXL1 = 120;
			mBallYL1 = 168;
			mStopPosS1 = 40;
			mStopPosE1 = 80;
		} else if (MainCanvas.mLevel == 18) {
			mBallXL1 = 300;
			mBallYL1 = 88;
			mStopPosS1 = 180;
			mStopPosE1 = 260;
		} else if (MainCanvas.mLevel == 20) {
			mBallXL = 200;
			mBallYL = 115;
			mStopPosS = 200;
			mStopPosE = 260;
			mBallXL1 = 100;
			mBallYL1 = 180;
			mStopPosS1 = 40;
			mStopPosE1 = 80;
		} else if (MainCanvas.mLevel == 23) {
			mBallXL = 200;
			mBallYL = 120;
			mStopPosS = 220;
			mStopPosE = 260;
		} else if (MainCanvas.mLevel == 25) {
			mBallXL = 150;
			mBallYL = 100;
			mStopPosS = 250;
			mStopPosE = 370;
		} else if (MainCanvas.mLevel == 30) {
			mBallXL = 200;
			mBallYL = 100;
			mStopPosS = 220;
			mStopPosE = 260;
			mBallXL1 = 140;
			mBallYL1 = 168;
			mStopPosS1 = 50;
			mStopPosE1 = 100;
		} else if (MainCanvas.mLevel == 33) {
			mBallXL = 180;
			mBallYL = 168;
			mStopPosS = 200;
			mStopPosE = 260;
		} else if (MainCanvas.mLevel == 34) {
			mBallXL = 200;
			mBallYL = 112;
			mStopPosS = 220;
			mStopPosE = 260;
			mBallXL1 = 140;
			mBallYL1 = 182;
			mStopPosS1 = 40;
			mStopPosE1 = 120;
		} else if (MainCanvas.mLevel == 40) {
			mBallXL = 180;
			mBallYL = 118;
			mStopPosS = 220;
			mStopPosE = 260;
			mBallXL1 = 120;
			mBallYL1 = 180;
			mStopPosS1 = 40;
			mStopPosE1 = 100;
		} else if (MainCanvas.mLevel == 44) {
			mBallXL = 220;
			mBallYL = 110;
			mStopPosS = 220;
			mStopPosE = 260;
			mBallXL1 = 100;
			mBallYL1 = 175;
			mStopPosS1 = 40;
			mStopPosE1 = 80;
		} else if (MainCanvas.mLevel == 48) {
			mBallXL = 220;
			mBallYL = 110;
			mStopPosS = 220;
			mStopPosE = 260;
			mBallXL1 = 100;
			mBallYL1 = 170;
			mStopPosS1 = 40;
			mStopPosE1 = 80;
		}
	}
}
