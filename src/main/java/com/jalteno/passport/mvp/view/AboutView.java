package com.jalteno.passport.mvp.view;

/**
 * View for the about screen: loading state and content display.
 */
public interface AboutView {
    void showLoading();

    void hideLoading();

    void showContent();
}
