/*
 * Declares sign-in with email and password, reporting through a BaseListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.BaseListener;

public interface SignInInteractor {
    void signIn(String email, String password, BaseListener baseListener);
}
