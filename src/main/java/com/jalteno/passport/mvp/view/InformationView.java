package com.jalteno.passport.mvp.view;

import com.jalteno.passport.activities.registration.BaseNoTabsActivity;

/**
 * View for an information page with image, text, title, button and action bar icon.
 */
public interface InformationView extends BaseView {
    void showInformation(int imageRes, String textMessage, String title, String btnTitle, BaseNoTabsActivity.ActionBarLeftIconType actionBarLeftIconType);

    void showBackButton();

    void hideBackButton();

    void showNextButton();

    void hideNextButton();

    void showProgressBar();
}
