package com.selbelor.utilities.canvas;

/**
 * Gets the body of an HttpConnectionHandler's response, or "" on failure.
 */
public interface ILoadingScreenCallback {
	public void LoadingCanvasCallback(String aData);
}
