/*
 * Receives the loaded strollers; an empty list may still arrive here.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.Stroller;

import java.util.List;

public interface StrollerListListener extends BaseListener {
	void onStrollerListLoaded(List<Stroller> strollers);
}
