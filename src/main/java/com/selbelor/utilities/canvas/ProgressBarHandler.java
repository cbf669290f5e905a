/*
 * Runs a thread that advances a step counter every 100 ms and repaints the owner, whose paint must
 * call this paint. StopProgressBar ends that thread after its current sleep and asks for one last
 * repaint.
 */
package com.selbelor.utilities.canvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A loading bar that its owner canvas paints while some work runs. While
 * running it repaints the owner to move the bar.
 */
public class ProgressBarHandler {

	private volatile boolean isRunning = false;
	private volatile int mStep = 0;
	private Canvas mOwner;

	public ProgressBarHandler() {
	}

	/**
	 * Must run before paint, which reads the owner's size.
	 */
	public void StartProgressBar(Canvas aOwner) {
		mOwner = aOwner;
		mStep = 0;
		isRunning = true;
		new Thread(new Runnable() {
			public void run() {
				while (isRunning) {
					mStep++;
					mOwner.repaint();
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			}
		}).start();
	}

	public boolean IsProgressBarRunning() {
		return isRunning;
	}

	public void StopProgressBar() {
		isRunning = false;
		if (mOwner != null) {
			mOwner.repaint();
		}
	}

	public void paint(Graphics g) {
		int width = mOwner.getWidth();
		int height = mOwner.getHeight();
		int barWidth = width / 2;
		int x = (width - barWidth) / 2;
		int y = height / 2;
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		g.setColor(0xffffff);
		g.drawString("Loading...", width / 2, y - 20, Graphics.TOP
				| Graphics.HCENTER);
		g.drawRect(x, y, barWidth, 10);
		// The fill grows by a twentieth each step and wraps after step 20: with a 120 px bar, step
		// 5 fills 30 px and step 21 fills none.
		g.fillRect(x, y, (mStep % 21) * barWidth / 20, 10);
	}
}
