/*
 * Common view contract for a loading indicator and an error message, which the other view
 * contracts build on.
 */
package com.jalteno.passport.mvp.view;

public interface BaseView {
    void showLoading();

    void showError(String message);

    void hideLoading();
}
