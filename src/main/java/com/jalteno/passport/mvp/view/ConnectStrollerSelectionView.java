package com.jalteno.passport.mvp.view;

/**
 * View for picking a stroller to connect, with an empty state.
 */
public interface ConnectStrollerSelectionView extends BaseView {
    void showStrollers();

    void showNoStrollers();
}
