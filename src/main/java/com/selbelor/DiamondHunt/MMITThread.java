/*
 * Runs a loop on its own thread that passes the thread number to the callback and then sleeps
 * mSleeptime milliseconds, until StopThread clears the volatile flag.
 */
package com.selbelor.DiamondHunt;

public class MMITThread extends Thread {
	IMmitThreadInterface mCallbak;
	int mSleeptime;
	volatile boolean mThreadLoop;
	int mThreadNumber;

	public MMITThread(IMmitThreadInterface aNotifier, int aNumber) {

		mCallbak = aNotifier;
		mThreadLoop = true;
		mThreadNumber = aNumber;

	}

	public void StartThread(int aSleepTime) {
		mSleeptime = aSleepTime;
		start();
	}

	public void SetSleepTime(int aSleepTime) {
		mSleeptime = aSleepTime;
	}

	public void StopThread() {
		mThreadLoop = false;
	}

	public void run() {

		while (mThreadLoop) {
			if (null != mCallbak) {
				mCallbak.MMITThreadNotificationCallback(mThreadNumber);
			}
			try {

				Thread.sleep(mSleeptime);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}

	}
}
