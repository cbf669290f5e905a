/*
 * Holds per-level coordinates in static fields for two sets of values: the fields without a suffix
 * and the fields ending in 1. setData picks the values from MainCanvas.mLevel and ignores its
 * argument.
 */
package com.selbelor.DiamondHunt;

public class Data {

	public static int mBallXL;
	public static int mBallYL;
	public static int mStopPosS;
	public static int mStopPosE;
	
	public static int  mBallXL1;
	public static int  mBallYL1;
	public static int mStopPosS1;
	public static int mStopPosE1;

	/**
	 * Levels not listed, and the set a listed level does not assign, keep whatever the previous
	 * call left, because the fields are static and never reset. Levels 14 and 18 assign only the
	 * suffix-1 set, and levels 3, 23, 25 and 33 assign only the other set. In every listed case
	 * the S value is below the E value, for example 220 and 330 for level 3.
	 */
	public static void setData(MainCanvas mCanvas) {
		if(MainCanvas.mLevel==3){
			mBallXL=220;
			mBallYL=146;
			mStopPosS=220;
			mStopPosE=330;
		}else if(MainCanvas.mLevel==5){
			mBallXL=220;
			mBallYL=108;
			mStopPosS=220;
			mStopPosE=325;
			
			mBallXL1=180;
			mBallYL1=168;
			mStopPosS1=50;
			mStopPosE1=205;
		}else if(MainCanvas.mLevel==7){
			mBallXL=270;
			mBallYL=108;
			mStopPosS=280;
			mStopPosE=320;
			
			mBallXL1=180;
			mBallYL1=168;
			mStopPosS1=25;
			mStopPosE1=205;
		}else if(MainCanvas.mLevel==9){
			mBallXL=270;
			mBallYL=108;
			mStopPosS=300;
			mStopPosE=320;
			
			mBallXL1=180;
			mBallYL1=168;
			mStopPosS1=50;
			mStopPosE1=145;
		}else if(MainCanvas.mLevel==14){
			mBallXL1=270;
			mBallYL1=80;
			mStopPosS1=100;
			mStopPosE1=250;
		}else if(MainCanvas.mLevel==15){
			mBallXL=120;
			mBallYL=108;
			mStopPosS=300;
			mStopPosE=340;
			
			mBallXL1=125;
			mBallYL1=168;
			mStopPosS1=50;
			mStopPosE1=100;
		}else if(MainCanvas.mLevel==18){
			mBallXL1=325;
			mBallYL1=88;
			mStopPosS1=200;
			mStopPosE1=300;
		}else if(MainCanvas.mLevel==20){
			mBallXL=280;
			mBallYL=115;
			mStopPosS=275;
			mStopPosE=380;
			
			mBallXL1=125;
			mBallYL1=180;
			mStopPosS1=0;
			mStopPosE1=100;
		}else if(MainCanvas.mLevel==23){
			mBallXL=280;
			mBallYL=120;
			mStopPosS=250;
			mStopPosE=360;
		}else if(MainCanvas.mLevel==25){
			mBallXL=150;
			mBallYL=100;
			mStopPosS=250;
			mStopPosE=370;
		}else if(MainCanvas.mLevel==30){
			mBallXL=220;
			mBallYL=100;
			mStopPosS=250;
			mStopPosE=320;
			
			mBallXL1=125;
			mBallYL1=168;
			mStopPosS1=50;
			mStopPosE1=150;
		}else if(MainCanvas.mLevel==33){
			mBallXL=250;
			mBallYL=168;
			mStopPosS=200;
			mStopPosE=320;
		}else if(MainCanvas.mLevel==34){
			mBallXL=220;
			mBallYL=112;
			mStopPosS=275;
			mStopPosE=350;
			
			mBallXL1=180;
			mBallYL1=182;
			mStopPosS1=50;
			mStopPosE1=120;
		}else if(MainCanvas.mLevel==40){
			mBallXL=220;
			mBallYL=118;
			mStopPosS=250;
			mStopPosE=350;
			
			mBallXL1=120;
			mBallYL1=180;
			mStopPosS1=50;
			mStopPosE1=120;
		}else if(MainCanvas.mLevel==44){
			mBallXL=280;
			mBallYL=110;
			mStopPosS=275;
			mStopPosE=350;
			
			mBallXL1=100;
			mBallYL1=175;
			mStopPosS1=30;
			mStopPosE1=70;
		}else if(MainCanvas.mLevel==48){
			mBallXL=280;
			mBallYL=110;
			mStopPosS=275;
			mStopPosE=350;
			
			mBallXL1=100;
			mBallYL1=170;
			mStopPosS1=30;
			mStopPosE1=70;
		}
	}

}
