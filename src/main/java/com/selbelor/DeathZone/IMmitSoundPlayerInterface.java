/*
 * Callback for objects that want notice when a sound, given by ID, finishes.
 */
package com.selbelor.DeathZone;

public interface IMmitSoundPlayerInterface
{
    public void MMITSoundPlayCompleted( int soundID );
}
