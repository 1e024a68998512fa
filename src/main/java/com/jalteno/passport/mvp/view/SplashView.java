package com.jalteno.passport.mvp.view;

/**
 * Splash screen view: logo visibility and navigation to home.
 */
public interface SplashView {
    void showLogo();

    void hideLogo();

    void navigateToHome();
}
