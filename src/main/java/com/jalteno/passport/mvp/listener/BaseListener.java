/*
 * Base callbacks shared by listeners: a failure message, or no data.
 */
package com.jalteno.passport.mvp.listener;

public interface BaseListener {
	void onError(String message);

	void onEmpty();
}
