package com.jalteno.passport.mvp.view;

/**
 * Sign-in view: username and password fields, forgot password and registration.
 */
public interface SignInView extends BaseView {
    void showForgotPasswordDialog();

    void showRegistration();

    void showPasswordField();

    void showUsernameField();
}
