/*
 * Receives the information for one stroller once it is loaded.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.Stroller;

public interface StrollerInfoListener extends BaseListener {

	void onStrollerInfoLoaded(Stroller stroller);
}
