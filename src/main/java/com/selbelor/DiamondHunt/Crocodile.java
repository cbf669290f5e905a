/*
 * Draws one static map image at a fixed position: croco.png for '*', otherwise a numbered s image
 * whose number comes from RandomNumberGenerator.GetRandomNumber(1, 4).
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Crocodile {
	private Image mCrocodeliImage = null;

	private int X;

	private int Y;

	public Crocodile(int x,int y,int c) {
		if(c=='*'){
			mCrocodeliImage = MMITMainMidlet.loadImage("object/croco.png");
		}else{
			int num=RandomNumberGenerator.GetRandomNumber(1, 4);
			mCrocodeliImage = MMITMainMidlet.loadImage("object/s"+num+".png");
		}
		X = x;
		Y = y;
	}

	public void paint(Graphics g) {
		// An anchor of 0 is treated by MIDP as top-left, so X and Y are the image's top-left
		// corner.
		g.drawImage(mCrocodeliImage, X, Y, 0);
	}

}
