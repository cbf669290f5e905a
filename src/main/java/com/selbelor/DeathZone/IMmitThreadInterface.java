/*
 * Callback that receives a thread notification identified by an integer ID.
 */
package com.selbelor.DeathZone;

public interface IMmitThreadInterface {
	
	public void MMITThreadNotificationCallback( int aNotificationId ); 
}
