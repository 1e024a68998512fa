/*
 * Receives the home header item once it is loaded.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.HomeHeader;

public interface HeaderItemListener extends BaseListener {
	void onHeaderLoaded(HomeHeader homeHeader);
}
