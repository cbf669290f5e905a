/*
 * Repeatedly calls back a single listener on its own thread, passing the listener the number given
 * at construction so one listener can tell several threads apart. After StartThread, each pass
 * calls the callback and then sleeps for mSleeptime milliseconds.
 */
package com.selbelor.DeathZone;

/**
 * This thread will run if you want some animation , or other operation continously
 * You have to implement IMmitThreadInterface in your class files
 */

public class MMITThread extends Thread
{
	IMmitThreadInterface mCallbak;
	int mSleeptime;
	int mThreadNumber;
	volatile boolean mThreadLoop;

	/**
	 * Constructor
	 */
	public MMITThread(IMmitThreadInterface aNotifier, int aNumber) {
		mCallbak = aNotifier;
		mThreadLoop = true;
		mThreadNumber = aNumber;
	}

	/**
	 * Call this to start the thread with desired sleep time
	 */
	public void StartThread(int aSleepTime) {
		mSleeptime = aSleepTime;
		this.start();
	}

	/**
	 * Call this to change sleep time in between if required
	 */
	public void SetSleepTime(int aSleepTime) {
		mSleeptime = aSleepTime;
	}

	/**
	 * Call this if you want to kill the thread.
	 */
	public void StopThread() {
		// The flag is only read at the top of the loop, so one more callback may still run after
		// the current sleep ends.
		mThreadLoop = false;
	}

	/**
	 * Thread Will start from here.
	 */
	public void run() {
		while (mThreadLoop) {
			if (mCallbak != null) {
				mCallbak.MMITThreadNotificationCallback(mThreadNumber);
				
			
			}

			try {
               
				Thread.sleep(mSleeptime);
			
				
			} catch (InterruptedException ex) {
				ex.printStackTrace();

			}
		}
	}
}
