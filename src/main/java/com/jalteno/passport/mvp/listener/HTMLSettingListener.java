/*
 * Receives an HTML string, with base error and empty callbacks.
 */
package com.jalteno.passport.mvp.listener;

public interface HTMLSettingListener extends BaseListener {
	void onHtmlLoaded(String html);
}
