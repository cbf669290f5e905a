package com.selbelor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads a game canvas's state and walks its character the way a player
 * does: holding a pad, and waiting before a fire lane while the fire comes
 * down it.
 */
public class Play {

	public static Object field(Object aObject, String aName) throws Exception {
		Class c = aObject instanceof Class ? (Class) aObject : aObject
				.getClass();
		Field f = c.getDeclaredField(aName);
		f.setAccessible(true);
		return f.get(aObject instanceof Class ? null : aObject);
	}

	public static int intField(Object aObject, String aName) throws Exception {
		return ((Integer) field(aObject, aName)).intValue();
	}

	public static boolean flag(Object aObject, String aName) throws Exception {
		return ((Boolean) field(aObject, aName)).booleanValue();
	}

	public static int call(Object aObject, String aMethod) throws Exception {
		Method m = aObject.getClass().getMethod(aMethod);
		return ((Integer) m.invoke(aObject)).intValue();
	}

	/** Waits until the canvas has loaded its level. */
	public static void waitLoaded(final Object aCanvas) throws Exception {
		Emulator.waitFor("the level to load", new Emulator.Condition() {
			public boolean holds() throws Exception {
				Object handler = field(aCanvas, "handler");
				Method running = handler.getClass().getMethod(
						"IsProgressBarRunning");
				return !((Boolean) running.invoke(handler)).booleanValue()
						&& field(aCanvas, "mCharacter") != null
						&& ((java.util.Vector) field(aCanvas, "mTileVector"))
								.size() > 0;
			}
		});
	}

	/** Arms a tool with its button, then taps the cell at (x, y). */
	public static void place(Object aCanvas, int aButtonX, int aButtonY,
			final String aArmed, int x, int y) throws Exception {
		final Object canvas = aCanvas;
		Emulator.tap(aButtonX, aButtonY);
		Emulator.waitFor(aArmed, new Emulator.Condition() {
			public boolean holds() throws Exception {
				return flag(canvas, aArmed);
			}
		});
		Emulator.tap(x, y);
	}

	/**
	 * Holds the pad at (x, y) until aDone holds; stops short of a fire lane
	 * while the fire is coming down it, and lifts the finger and presses
	 * again when the character stands still. aStep is +1 walking right, -1
	 * left.
	 */
	public static void walk(Object aCanvas, int x, int y, int aStep,
			Emulator.Condition aDone) throws Exception {
		long end = System.currentTimeMillis() + Emulator.DEADLINE;
		boolean pressed = false;
		int lastX = -1000;
		long still = System.currentTimeMillis();
		while (!aDone.holds()) {
			Object fire = field(aCanvas, "mFire");
			Object sprite = field(field(aCanvas, "mCharacter"),
					"mCharacterSprite");
			int fireX = call(fire, "getX");
			int fireY = call(fire, "getY");
			int charX = call(sprite, "getX");
			int charY = call(sprite, "getY");
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("stopped at " + charX + "," + charY);
			}
			int ahead = aStep > 0 ? fireX - (charX + 28) : charX - (fireX + 40);
			boolean safe = ahead < -8 || ahead > 48 || fireY > charY + 28;
			if (charX != lastX) {
				lastX = charX;
				still = System.currentTimeMillis();
			}
			if (pressed && (!safe || System.currentTimeMillis() - still > 400)) {
				Emulator.release(x, y);
				pressed = false;
				still = System.currentTimeMillis();
			} else if (safe && !pressed) {
				Emulator.press(x, y);
				pressed = true;
			}
			Thread.sleep(20);
		}
		if (pressed) {
			Emulator.release(x, y);
		}
	}
}
