package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 
 * purpose : use to display the score 
 *
 */

public class CountingClass  
{
	private Image mCountingArray[] = new Image[12]; // Image array to hold digit images
	
	private int mNumber; 
	
	private int mXCordinate; // X cordinate of scores
	
	private int mYCordinate; //Y Cordinate of scores
	
	private int mCountWidth; //Width of score
	
	/**Public constructor Defauld constant value;**/
	public CountingClass(int aDefault)
	{
		for(int ind=0;ind<10;ind++)
		{
			mCountingArray[ind] = MMITMainMidlet.loadImage("score/"+ind+".png");
		}
		mNumber = aDefault;
		if(mNumber == 0)
		{
			mText="0000";
		}
		mCountWidth = mCountingArray[0].getWidth();
		SetText(aDefault);
	}

	/**
	 * This functin is used to return the 4 digit number.
	 */
	public String ConvertIntToString(int aNumber)
	{
		String result = null;
		if(String.valueOf(aNumber).length()==1)
		{
			result = "000"+String.valueOf(aNumber);
		}
		else if(String.valueOf(aNumber).length()==2)
		{
			result = "00"+String.valueOf(aNumber);
		}
		else if(String.valueOf(aNumber).length()==3)
		{
			result = "0"+String.valueOf(aNumber);
		}
		else if(String.valueOf(aNumber).length()==4)
		{
			result = String.valueOf(aNumber);
		}
		else if(String.valueOf(aNumber).length()>=5)
		{
			result = String.valueOf(aNumber);
		}
		return result;
	}
	private String mText;
   
 public void SetText(int aNumber){
	   mText=ConvertIntToString(aNumber);
	 }
  
 
 /**
  * 
  * @param g : graphics g reference
  * @param aX : x cordinate of score
  * @param aY : Y cordinate of score
  */
 public void paint(Graphics g,int aX,int aY)
 {
	 mXCordinate=aX;
	 mYCordinate=aY;
	    for(int ind=0;ind<mText.length();ind++)
	    {
	     int value = mText.charAt(ind);
	    
	     g.drawImage(mCountingArray[value-'0'], mXCordinate, mYCordinate,0);
	     mXCordinate+=mCountWidth;
	    }
	 }
 public void ClearResorces()
 {
	 for(int ind=0;ind<mCountingArray.length;ind++)
	 {
		 mCountingArray[ind] = null;
	 }
 }
}
