/*
 * Declares a lookup of stroller information by tag number, answered through a
 * StrollerInfoListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.StrollerInfoListener;

public interface RegisterStrollerInteractor {

    void loadStrollerInfo(String tagNumber, StrollerInfoListener listener);
}
