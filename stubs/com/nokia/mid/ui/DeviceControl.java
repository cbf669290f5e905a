/*
 * Stand-in for the Nokia UI API's DeviceControl (a device feature the
 * emulator lacks): setLights does nothing.
 */
package com.nokia.mid.ui;

public class DeviceControl {

	public static void setLights(int aNum, int aLevel) {
	}
}
