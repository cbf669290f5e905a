package com.selbelor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Runs a game in MicroEmulator's Headless host, in this JVM, and drives it
 * the way a user does: taps on the current screen and its commands.
 */
public class Emulator {

	public static final long DEADLINE = 60000;

	/** A state the test waits for. */
	public interface Condition {
		boolean holds() throws Exception;
	}

	public static void start(String aGame, int aWidth) {
		start(aGame, aWidth, "memory");
	}

	/** Starts the game with its record stores in "memory" or in "file"s. */
	public static void start(String aGame, int aWidth, String aRms) {
		Headless.main(new String[] { "--rms", aRms, "--appclassloader", "system",
				"--resizableDevice",
				String.valueOf(aWidth), "240",
				"com.selbelor." + aGame + ".MainMIDlet" });
	}

	/**
	 * Starts the score-server stand-in and points the JVM's HTTP proxy at it.
	 */
	public static Process startScoreServer() throws Exception {
		Process server = new ProcessBuilder("python3", "stubs"
				+ File.separator + "score_server.py", "0").start();
		String line = new BufferedReader(new InputStreamReader(
				server.getInputStream())).readLine();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", line.substring("PORT ".length()));
		return server;
	}

	/**
	 * Starts a server that answers every request with the address of a page
	 * that is neither a record nor an image, points the JVM's HTTP proxy at
	 * it, and returns the count of requests it has answered.
	 */
	public static int[] startBusyServer() throws Exception {
		final int[] served = new int[1];
		HttpServer server = HttpServer.create(new InetSocketAddress(
				"127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange aExchange) throws IOException {
				byte[] body = "http://scores.example/busy".getBytes("ASCII");
				aExchange.sendResponseHeaders(200, body.length);
				aExchange.getResponseBody().write(body);
				aExchange.close();
				served[0]++;
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server
				.getAddress().getPort()));
		return served;
	}

	/**
	 * Waits until the server has answered aCount requests, and the game the
	 * last.
	 */
	public static void waitServed(final int[] aServed, final int aCount)
			throws Exception {
		waitFor(aCount + " requests", new Condition() {
			public boolean holds() {
				return aServed[0] >= aCount;
			}
		});
		Thread.sleep(500);
	}

	/** Waits until an Alert with the given title is current and returns it. */
	public static Alert waitForAlert(final String aTitle) throws Exception {
		waitFor(aTitle, new Condition() {
			public boolean holds() {
				return current() instanceof Alert
						&& aTitle.equals(current().getTitle());
			}
		});
		return (Alert) current();
	}

	/** Pauses the MIDlet as an incoming call does, then resumes it. */
	public static void pauseAndResume() throws Exception {
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Thread.sleep(500);
	}

	/**
	 * Records the URLs the running MIDlet hands to the platform.
	 */
	public static Vector recordPlatformRequests() {
		final Vector urls = new Vector();
		final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
				MicroEmulator.class.getClassLoader(),
				new Class[] { MicroEmulator.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method,
							Object[] args) throws Throwable {
						if (method.getName().equals("platformRequest")) {
							urls.addElement(args[0]);
							return Boolean.FALSE;
						}
						return method.invoke(emulator, args);
					}
				}));
		return urls;
	}

	public static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	public static Displayable current() {
		return display().getCurrent();
	}

	/** Polls until the condition holds, failing after a generous deadline. */
	public static void waitFor(String aWhat, Condition aCondition)
			throws Exception {
		long end = System.currentTimeMillis() + DEADLINE;
		while (System.currentTimeMillis() < end) {
			try {
				if (aCondition.holds()) {
					return;
				}
			} catch (RuntimeException e) {
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out waiting for " + aWhat);
	}

	/** Waits until a screen of the given class is current and returns it. */
	public static Object waitForScreen(final Class aClass) throws Exception {
		waitFor(aClass.getName(), new Condition() {
			public boolean holds() {
				return aClass.isInstance(current()) && current().isShown();
			}
		});
		return current();
	}

	/** Waits until the static field of aClass holds aValue. */
	public static void waitForState(final Class aClass, final String aField,
			final Object aValue) throws Exception {
		waitFor(aField + " " + aValue, new Condition() {
			public boolean holds() throws Exception {
				return Play.field(aClass, aField) == aValue;
			}
		});
	}

	public static void tap(int x, int y) {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
	}

	public static void press(int x, int y) {
		display().pointerPressed(x, y);
	}

	public static void release(int x, int y) {
		display().pointerReleased(x, y);
	}

	public static void drag(int aFromX, int aToX, int y) {
		display().pointerPressed(aFromX, y);
		display().pointerDragged((aFromX + aToX) / 2, y);
		display().pointerDragged(aToX, y);
		display().pointerReleased(aToX, y);
	}

	/** Fires the current screen's command with the given label. */
	public static void command(String aLabel) throws Exception {
		Displayable screen = current();
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		Vector commands = (Vector) getCommands.invoke(screen);
		for (int i = 0; i < commands.size(); i++) {
			Command c = (Command) commands.elementAt(i);
			if (c.getLabel().equals(aLabel)) {
				display().commandAction(c, screen);
				return;
			}
		}
		throw new AssertionError("no command " + aLabel + " on " + screen);
	}
}
