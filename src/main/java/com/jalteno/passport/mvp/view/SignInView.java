package com.jalteno.passport.mvp.view;

/**
 * Sign-in view: e-mail and password errors, and the stroller list after signing in.
 */
public interface SignInView extends BaseView {
    void showStrollerList();

    void showEmailError();

    void showPasswordError();

    void clearErrors();
}
