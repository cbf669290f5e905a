/*
 * Callback with one method that receives an integer thread ID, for implementers notified by a
 * thread.
 */
package com.selbelor.DiamondHunt;

public interface IMmitThreadInterface
{
    public void MMITThreadNotificationCallback(int aThreadID);
}
