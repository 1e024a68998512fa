package com.jalteno.passport.mvp.view;

/**
 * View for the about screen: it opens the disclaimer, the privacy policy or the terms of use.
 */
public interface AboutView {
    void showDisclaimer();

    void showPrivacyPolicy();

    void showTermsOfUse();
}
