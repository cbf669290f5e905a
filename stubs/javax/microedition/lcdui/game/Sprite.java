/*
 * Stand-in for MicroEmulator's MIDP 2.0 Sprite (the host's own class):
 * MicroEmulator 2.0.1 to 2.0.4 throws IllegalArgumentException on a
 * pixel-level collision test whenever a sprite of several frames shows any
 * frame but its first, which stops the games' ticks. Written from the MIDP
 * 2.0 documentation, with only the members the games call; position, size and
 * visibility come from MicroEmulator's Layer. The reference pixel is the
 * frame's top left pixel, and stays where it is on the screen when the
 * transform changes.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

	public static final int TRANS_NONE = 0;

	public static final int TRANS_MIRROR = 2;

	public static final int TRANS_ROT90 = 5;

	private Image mImage;

	private int mFrameWidth;

	private int mFrameHeight;

	private int mFrame = 0;

	private int mTransform = TRANS_NONE;

	/** The image's ARGB pixels, read at the first pixel-level test */
	private int[] mPixels = null;

	public Sprite(Image aImage) {
		this(aImage, aImage.getWidth(), aImage.getHeight());
	}

	/** Frames lie left to right, then down, in aImage. */
	public Sprite(Image aImage, int aFrameWidth, int aFrameHeight) {
		super(0, 0, aFrameWidth, aFrameHeight, true);
		mImage = aImage;
		mFrameWidth = aFrameWidth;
		mFrameHeight = aFrameHeight;
	}

	public void setFrame(int aFrame) {
		if (aFrame < 0 || aFrame >= (mImage.getWidth() / mFrameWidth)
				* (mImage.getHeight() / mFrameHeight)) {
			throw new IndexOutOfBoundsException();
		}
		mFrame = aFrame;
	}

	public final int getFrame() {
		return mFrame;
	}

	public void setTransform(int aTransform) {
		int refX = getX() + referenceX();
		mTransform = aTransform;
		if (aTransform == TRANS_ROT90) {
			setSize(mFrameHeight, mFrameWidth);
		} else {
			setSize(mFrameWidth, mFrameHeight);
		}
		setPosition(refX - referenceX(), getY());
	}

	/** Where the reference pixel lies across the transformed frame. */
	private int referenceX() {
		return mTransform == TRANS_NONE ? 0 : getWidth() - 1;
	}

	public final void paint(Graphics g) {
		if (isVisible()) {
			g.drawRegion(mImage, frameLeft(), frameTop(), mFrameWidth,
					mFrameHeight, mTransform, getX(), getY(), Graphics.TOP
							| Graphics.LEFT);
		}
	}

	private int frameLeft() {
		return mFrame % (mImage.getWidth() / mFrameWidth) * mFrameWidth;
	}

	private int frameTop() {
		return mFrame / (mImage.getWidth() / mFrameWidth) * mFrameHeight;
	}

	/** The ARGB colour this sprite shows at the screen point (x, y). */
	private int pixelAt(int x, int y) {
		if (mPixels == null) {
			mPixels = new int[mImage.getWidth() * mImage.getHeight()];
			mImage.getRGB(mPixels, 0, mImage.getWidth(), 0, 0,
					mImage.getWidth(), mImage.getHeight());
		}
		int column = x - getX();
		int row = y - getY();
		if (mTransform == TRANS_MIRROR) {
			column = mFrameWidth - 1 - column;
		} else if (mTransform == TRANS_ROT90) {
			int turned = column;
			column = row;
			row = mFrameHeight - 1 - turned;
		}
		return mPixels[(frameTop() + row) * mImage.getWidth() + frameLeft()
				+ column];
	}

	public final boolean collidesWith(Sprite aSprite, boolean aPixelLevel) {
		return aSprite.isVisible()
				&& collidesWith(aSprite.getX(), aSprite.getY(), aSprite
						.getWidth(), aSprite.getHeight(), aPixelLevel ? aSprite
						: null, null);
	}

	public final boolean collidesWith(Image aImage, int x, int y,
			boolean aPixelLevel) {
		return collidesWith(x, y, aImage.getWidth(), aImage.getHeight(), null,
				aPixelLevel ? aImage : null);
	}

	/**
	 * Whether this sprite meets the rectangle (x, y, aWidth, aHeight); when
	 * the sprite or the image that fills it is given, only where an opaque
	 * pixel of this sprite lies on an opaque pixel of it.
	 */
	private boolean collidesWith(int x, int y, int aWidth, int aHeight,
			Sprite aSprite, Image aImage) {
		int left = Math.max(getX(), x);
		int top = Math.max(getY(), y);
		int width = Math.min(getX() + getWidth(), x + aWidth) - left;
		int height = Math.min(getY() + getHeight(), y + aHeight) - top;
		if (!isVisible() || width <= 0 || height <= 0) {
			return false;
		}
		if (aSprite == null && aImage == null) {
			return true;
		}
		int[] imagePixels = null;
		if (aImage != null) {
			imagePixels = new int[width * height];
			aImage.getRGB(imagePixels, 0, width, left - x, top - y, width,
					height);
		}
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				int other = aSprite != null ? aSprite.pixelAt(left + column, top
						+ row) : imagePixels[row * width + column];
				if (other >>> 24 != 0
						&& pixelAt(left + column, top + row) >>> 24 != 0) {
					return true;
				}
			}
		}
		return false;
	}
}
