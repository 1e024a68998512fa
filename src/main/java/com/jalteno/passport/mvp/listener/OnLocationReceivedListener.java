/*
 * Single callback delivering a received location value of type T.
 */
package com.jalteno.passport.mvp.listener;

public interface OnLocationReceivedListener<T> {

    void onLocationReceived(T t);
}
