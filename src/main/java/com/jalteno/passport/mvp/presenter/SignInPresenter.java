/*
 * Declares signing in with an email and password string pair.
 */
package com.jalteno.passport.mvp.presenter;

public interface SignInPresenter {
    void signIn(String email, String password);
}
