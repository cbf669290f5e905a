/*
 * Loads the game screen's level-themed background and its two buttons, a tile button and a stopper
 * button, choosing images by which band of ten levels the canvas is on. setContent must run before
 * drawButton or clear, since both dereference the buttons it creates. The press and non-press
 * methods replace a button with a fresh ButtonClass built from the pressed or normal image,
 * leaving the other button and the background untouched. clear releases all three for garbage
 * collection.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This is LoadContent class, in this load the game content.
 *
 */
public class LoadContent {

	/**
	 * Rebuilt whole rather than changed in place, because each press or release method assigns a
	 * new ButtonClass here.
	 */
	public ButtonClass mTileButton, mStoperButton;
	public Image mBackground;
	/**
	 * Button ids passed to ButtonClass, which reports them back to the canvas given as its
	 * listener.
	 */
	private final int TILE_BUTTON = 2;
	private final int STOPER_BUTTON = 5;

	/**
	 * Set the content for the game
	 * 
	 * @param aCanvas
	 */
	public void setContent(MainCanvas aCanvas) {
		/* Create the background and button according to level */
		if (aCanvas.mLevel < 11) {

			// Bands are levels below 11, 11 to 20, 21 to 30, 31 to 40 and 41 to 50; level 25, for
			// example, falls in the third band and gets bg3.jpg.
			mBackground = MMITMainMidlet.loadImage("background/bg1.jpg");

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {

			mBackground = MMITMainMidlet.loadImage("background/bg2.jpg");

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {

			mBackground = MMITMainMidlet.loadImage("background/bg3.jpg");

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {

			mBackground = MMITMainMidlet.loadImage("background/bg4.jpg");
		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {

			mBackground = MMITMainMidlet.loadImage("background/bg5.jpg");
		}
		// Uses the same band tests as the background chain, so the images of both buttons match
		// the background's band.
		if (aCanvas.mLevel < 11) {

			// Both image arguments name the same file, so a pressed look only appears when
			// TileButtonPress swaps in the tilep image.
			mTileButton = new ButtonClass("button/tile1.png",
					"button/tile1.png", 299, 4, TILE_BUTTON, aCanvas);
			mStoperButton = new ButtonClass("button/raw1.png",
					"button/raw1.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {

			mTileButton = new ButtonClass("button/tile2.png",
					"button/tile2.png", 299, 4, TILE_BUTTON, aCanvas);
			mStoperButton = new ButtonClass("button/raw2.png",
					"button/raw2.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {

			mTileButton = new ButtonClass("button/tile3.png",
					"button/tile3.png", 299, 4, TILE_BUTTON, aCanvas);
			// From band three on, the stopper's second numeric argument rises from 5 to 10.
			mStoperButton = new ButtonClass("button/raw3.png",
					"button/raw3.png", 353, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {

			mTileButton = new ButtonClass("button/tile4.png",
					"button/tile4.png", 299, 4, TILE_BUTTON, aCanvas);
			// In band four the stopper's first numeric argument is 349 rather than 353, and in
			// band five it is 350; the press and non-press methods repeat these values so the
			// button does not shift when swapped.
			mStoperButton = new ButtonClass("button/raw4.png",
					"button/raw4.png", 349, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {

			mTileButton = new ButtonClass("button/tile5.png",
					"button/tile5.png", 299, 4, TILE_BUTTON, aCanvas);
			mStoperButton = new ButtonClass("button/raw5.png",
					"button/raw5.png", 350, 10, STOPER_BUTTON, aCanvas);

		}
	}

	/* Tile button press Function *****************/
	public void TileButtonPress(MainCanvas aCanvas) {

		// Swaps in the pressed tilep image for the current band, keeping the numbers 299 and 4
		// used by setContent.
		if (aCanvas.mLevel < 11) {
			mTileButton = new ButtonClass("button/tilep1.png",
					"button/tilep1.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {
			mTileButton = new ButtonClass("button/tilep2.png",
					"button/tilep2.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {
			mTileButton = new ButtonClass("button/tilep3.png",
					"button/tilep3.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {
			mTileButton = new ButtonClass("button/tilep4.png",
					"button/tilep4.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {
			mTileButton = new ButtonClass("button/tilep5.png",
					"button/tilep5.png", 299, 4, TILE_BUTTON, aCanvas);

		}
	}

	/* Tile button non-press Function *************/
	public void TileButtonNonpress(MainCanvas aCanvas) {

		// Restores the same tile image and numbers that setContent chose, undoing TileButtonPress.
		if (aCanvas.mLevel < 11) {
			mTileButton = new ButtonClass("button/tile1.png",
					"button/tile1.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {
			mTileButton = new ButtonClass("button/tile2.png",
					"button/tile2.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {
			mTileButton = new ButtonClass("button/tile3.png",
					"button/tile3.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {
			mTileButton = new ButtonClass("button/tile4.png",
					"button/tile4.png", 299, 4, TILE_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {
			mTileButton = new ButtonClass("button/tile5.png",
					"button/tile5.png", 299, 4, TILE_BUTTON, aCanvas);

		}
	}

	/* Stoper button press function ****************/
	public void StoperButtonPress(MainCanvas aCanvas) {

		// Pressed rawp images, with each band's numbers copied from setContent so the button lines
		// up with its normal state.
		if (aCanvas.mLevel < 11) {
			mStoperButton = new ButtonClass("button/rawp1.png",
					"button/rawp1.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {
			mStoperButton = new ButtonClass("button/rawp2.png",
					"button/rawp2.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {
			mStoperButton = new ButtonClass("button/rawp3.png",
					"button/rawp3.png", 353, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {
			mStoperButton = new ButtonClass("button/rawp4.png",
					"button/rawp4.png", 349, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {
			mStoperButton = new ButtonClass("button/rawp5.png",
					"button/rawp5.png", 350, 10, STOPER_BUTTON, aCanvas);

		}
	}

	/* Stoper button non-press function ***************/
	public void StoperButtonNonpress(MainCanvas aCanvas) {

		// Rebuilds exactly the stopper button that setContent makes for this band.
		if (aCanvas.mLevel < 11) {
			mStoperButton = new ButtonClass("button/raw1.png",
					"button/raw1.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {
			mStoperButton = new ButtonClass("button/raw2.png",
					"button/raw2.png", 353, 5, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {
			mStoperButton = new ButtonClass("button/raw3.png",
					"button/raw3.png", 353, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {
			mStoperButton = new ButtonClass("button/raw4.png",
					"button/raw4.png", 349, 10, STOPER_BUTTON, aCanvas);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {
			mStoperButton = new ButtonClass("button/raw5.png",
					"button/raw5.png", 350, 10, STOPER_BUTTON, aCanvas);

		}
	}

	/**
	 * Draw the button onto the screen
	 * 
	 * @param aG
	 */
	public void drawButton(Graphics aG) {
		/* Draw the button */
		mTileButton.DrawButtons(aG);
		// Tile is drawn first, so where the two buttons overlap, the stopper button ends up on
		// top.
		mStoperButton.DrawButtons(aG);
	}

	/**
	 * clear the content from memory
	 */
	public void clear() {
		// Both buttons are dereferenced, so setContent must have run first.
		mTileButton.ClearButton();
		mStoperButton.ClearButton();
		mBackground = null;
		// Only a request to the VM; dropping the references above is what lets the images be
		// collected.
		System.gc();
	}
}
