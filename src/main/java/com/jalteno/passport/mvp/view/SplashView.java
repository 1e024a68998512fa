package com.jalteno.passport.mvp.view;

/**
 * Splash screen view: navigation to set-up, home or the package update.
 */
public interface SplashView {
    void navigateToSetUp();

    void navigateToHome();

    void navigateToUpdate();
}
