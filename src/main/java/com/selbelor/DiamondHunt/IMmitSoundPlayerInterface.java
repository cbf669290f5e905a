/*
 * Callback with one method that receives an integer player ID, for implementers notified when
 * playback finishes.
 */
package com.selbelor.DiamondHunt;

public interface IMmitSoundPlayerInterface {

    public void MMITSoundPlayCompleted(int aPlayerID);
}
