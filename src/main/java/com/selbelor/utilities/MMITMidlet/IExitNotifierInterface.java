package com.selbelor.utilities.MMITMidlet;

/**
 * Callback for the platform back action of a screen, see
 * MMITMainMidlet.SetBackCommand.
 */
public interface IExitNotifierInterface {
	public void Exit();
}
