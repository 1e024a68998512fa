/*
 * Receives a location of caller-chosen type T, or an error message.
 */
package com.jalteno.passport.mvp.listener;

public interface LocationListener<T> {

	void onLocationReceived(T userLocation);

	void onLocationError(String message);
}
