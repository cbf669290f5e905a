package com.selbelor.utilities.canvas;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A loading screen that GETs a URL and hands the body to its callback, once,
 * from its own thread: "" when the request fails. Showing the screen starts
 * the request; startp starts it without showing it. The callback decides
 * the next screen.
 */
public class HttpConnectionHandler extends Canvas {

	private String mUrl;
	private ILoadingScreenCallback mCallback;
	private boolean isStarted = false;

	public HttpConnectionHandler(String aUrl, ILoadingScreenCallback aCallback) {
		mUrl = aUrl;
		mCallback = aCallback;
		setFullScreenMode(true);
	}

	protected void showNotify() {
		startp(false);
	}

	/**
	 * Starts the request unless it has started already.
	 */
	public synchronized void startp(boolean aInBackground) {
		if (isStarted) {
			return;
		}
		isStarted = true;
		new Thread(new Runnable() {
			public void run() {
				mCallback.LoadingCanvasCallback(get());
			}
		}).start();
	}

	private String get() {
		HttpConnection connection = null;
		InputStream in = null;
		try {
			connection = (HttpConnection) Connector.open(mUrl);
			if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
				return "";
			}
			in = connection.openInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int ch;
			while ((ch = in.read()) != -1) {
				bytes.write(ch);
			}
			return new String(bytes.toByteArray());
		} catch (Exception e) {
			return "";
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.BASELINE | Graphics.HCENTER);
	}
}
