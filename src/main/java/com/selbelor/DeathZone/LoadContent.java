/*
 * Swaps the background image and the two top-bar buttons (tile and stopper) to match the current
 * level band of the canvas. setContent runs first and builds the background plus both buttons. The
 * press and non-press methods then rebuild one button with a different image each time its state
 * changes. drawButton and clear work on whatever buttons the most recent of these calls left in
 * place, so both expect setContent to have run already.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadContent {
		
		/**
		 * Holds the band's background between setContent and clear; clear sets it to null.
		 */
		public Image mBackground;
		public ButtonClass mTileButton;
		public ButtonClass mStoperButton;

		/**
		 * Ids passed to every ButtonClass built here, so each rebuilt tile or stopper button keeps
		 * the same id as the one it replaces.
		 */
		private final int TILE_BUTTON = 2;
		private final int STOPER_BUTTON = 5;

		
		/**
		 * Picks assets by level band: levels up to 10 use set 1, 11–20 set 2, 21–30 set 3, 31–40
		 * set 4 and 41–50 set 5. Each call builds new ButtonClass objects and does not clear the
		 * old ones.
		 */
		public void setContent(MainCanvas mCanvas) {
			// Worked example: mLevel 25 fails the first two tests, passes "> 20 && < 31" and loads
			// bg3.jpg. Any level below 11, including 0 or a negative value, takes the first band.
			if (mCanvas.mLevel < 11) {
				mBackground = MMITMainMidlet.loadImage("background/bg1.jpg");
			} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
				mBackground = MMITMainMidlet.loadImage("background/bg2.jpg");
			} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
				mBackground = MMITMainMidlet.loadImage("background/bg3.jpg");
			} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
				mBackground = MMITMainMidlet.loadImage("background/bg4.jpg");
			} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
				mBackground = MMITMainMidlet.loadImage("background/bg5.jpg");
			}
			// The tile button sits at (219, 6) in every band. The stopper sits at x 273 in bands
			// 1–3, 271 in band 4 and 272 in band 5, with y 7 in bands 1–2 and y 10 from band 3 onward.
			if (mCanvas.mLevel < 11) {
				mTileButton = new ButtonClass("button/tile1.png",
						"button/tile1.png", 219, 6, TILE_BUTTON, mCanvas);

				mStoperButton = new ButtonClass("button/raw1.png",
						"button/raw1.png", 273, 7, STOPER_BUTTON, mCanvas);
			} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
				mTileButton = new ButtonClass("button/tile2.png",
						"button/tile2.png", 219, 6, TILE_BUTTON, mCanvas);

				mStoperButton = new ButtonClass("button/raw2.png",
						"button/raw2.png", 273, 7, STOPER_BUTTON, mCanvas);
			} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
				mTileButton = new ButtonClass("button/tile3.png",
						"button/tile3.png", 219, 6, TILE_BUTTON, mCanvas);

				mStoperButton = new ButtonClass("button/raw3.png",
						"button/raw3.png", 273, 10, STOPER_BUTTON, mCanvas);
			} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
				mTileButton = new ButtonClass("button/tile4.png",
						"button/tile4.png", 219, 6, TILE_BUTTON, mCanvas);

				mStoperButton = new ButtonClass("button/raw4.png",
						"button/raw4.png", 271, 10, STOPER_BUTTON, mCanvas);
			} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
				mTileButton = new ButtonClass("button/tile5.png",
						"button/tile5.png", 219, 6, TILE_BUTTON, mCanvas);

				mStoperButton = new ButtonClass("button/raw5.png",
						"button/raw5.png", 272, 10, STOPER_BUTTON, mCanvas);
			}
		}
		
	    
	       /**
	        * Replaces the tile button with the band's "tilep" image while it is held. Position and
	        * id stay the same as in setContent, so only the look changes.
	        */
	       public void TileButtonPress(MainCanvas mCanvas)
	     	{
	    	   if (mCanvas.mLevel < 11) {
					mTileButton = new ButtonClass("button/tilep1.png",
							"button/tilep1.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
					mTileButton = new ButtonClass("button/tilep2.png",
							"button/tilep2.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
					mTileButton = new ButtonClass("button/tilep3.png",
							"button/tilep3.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
					mTileButton = new ButtonClass("button/tilep4.png",
							"button/tilep4.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
					mTileButton = new ButtonClass("button/tilep5.png",
							"button/tilep5.png", 219, 6, TILE_BUTTON, mCanvas);
				}
	       }
	       
	       /**
	        * Rebuilds the tile button from the same images and coordinates that setContent uses,
	        * undoing TileButtonPress.
	        */
	       public void TileButtonNonpress(MainCanvas mCanvas)
	     	{
	    	   if (mCanvas.mLevel < 11) {
					mTileButton = new ButtonClass("button/tile1.png",
							"button/tile1.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
					mTileButton = new ButtonClass("button/tile2.png",
							"button/tile2.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
					mTileButton = new ButtonClass("button/tile3.png",
							"button/tile3.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
					mTileButton = new ButtonClass("button/tile4.png",
							"button/tile4.png", 219, 6, TILE_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
					mTileButton = new ButtonClass("button/tile5.png",
							"button/tile5.png", 219, 6, TILE_BUTTON, mCanvas);
				}
	       }
	   
	       /**
	        * Swaps in the band's "rawp" stopper image at the position setContent uses.
	        */
	       public void StoperButtonPress(MainCanvas mCanvas)
	       {
	       	  if (mCanvas.mLevel < 11) {
					mStoperButton = new ButtonClass("button/rawp1.png",
							"button/rawp1.png", 273, 7, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
					mStoperButton = new ButtonClass("button/rawp2.png",
							"button/rawp2.png", 273, 7, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
					mStoperButton = new ButtonClass("button/rawp3.png",
							"button/rawp3.png", 273, 10, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
					mStoperButton = new ButtonClass("button/rawp4.png",
							"button/rawp4.png", 271,10, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
					mStoperButton = new ButtonClass("button/rawp5.png",
							"button/rawp5.png", 272, 10, STOPER_BUTTON, mCanvas);
				}
	       }
	       
	       /**
	        * Restores the normal "raw" image at the same position.
	        */
	       public void StoperButtonNonpress(MainCanvas mCanvas)
	       {
	       	  if (mCanvas.mLevel < 11) {
					mStoperButton = new ButtonClass("button/raw1.png",
							"button/raw1.png", 273, 7, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {
					mStoperButton = new ButtonClass("button/raw2.png",
							"button/raw2.png", 273, 7, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {
					mStoperButton = new ButtonClass("button/raw3.png",
							"button/raw3.png", 273, 10, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {
					mStoperButton = new ButtonClass("button/raw4.png",
							"button/raw4.png", 271, 10, STOPER_BUTTON, mCanvas);
				} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {
					mStoperButton = new ButtonClass("button/raw5.png",
							"button/raw5.png", 272, 10, STOPER_BUTTON, mCanvas);
				}
	       }
	       
	       /**
	        * Needs both buttons to have been built by setContent; after clear, the old button
	        * objects are still referenced and are drawn again.
	        */
	       public void drawButton(Graphics g)
	       {
	    	 mTileButton.DrawButtons(g); 
	    	 mStoperButton.DrawButtons(g); 
	       }
	       
	       /**
	        * Releases the button images and drops the background before asking for garbage
	        * collection; setContent must run again before the background is usable.
	        */
	       public void clear()
	       {
	    	   mTileButton.ClearButton();
	    	   mStoperButton.ClearButton();
	           mBackground = null;
	          System.gc();
	       }
}
