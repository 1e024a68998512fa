/*
 * Receives dealers keyed by a caller-chosen type T; no error callback.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.Dealer;

import java.util.HashMap;

public interface DealerListener<T> {
	void onDealersLoaded(HashMap<T, Dealer> dealers);
}
