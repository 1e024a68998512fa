/*
 * Receives the stroller once its registration completes.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.Stroller;

public interface RegisterStrollerListener extends BaseListener {
	void onStrollerRegistered(Stroller stroller);
}
