package com.jalteno.passport.mvp.view;

import com.jalteno.passport.activities.registration.BaseNoTabsActivity;

/**
 * View for an information page with image, text, button and action bar, and the steps its button
 * leads to.
 */
public interface InformationView extends BaseView {
    void showInformation(int imageRes, String message, String buttonText, String actionBarTitle, BaseNoTabsActivity.ActionBarLeftIconType actionBarLeftIconType);

    void goBack();

    void downloadPackage();

    void showStrollerList();

    void playErrorAnimation();

    void playSuccessAnimation();
}
