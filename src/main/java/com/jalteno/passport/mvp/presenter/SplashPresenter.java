/*
 * Declares one call that checks for an existing session.
 */
package com.jalteno.passport.mvp.presenter;

public interface SplashPresenter {
    void checkSession();
}
