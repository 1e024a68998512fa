package com.jalteno.passport.mvp.view;

/**
 * View for choosing between signing in and picking a stroller from the list.
 */
public interface ConnectStrollerSelectionView extends BaseView {
    void showSignIn();

    void showStrollerList();
}
