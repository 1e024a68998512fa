package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

/**
 * Stroller registration view: serial field and errors, scanner, register button and success.
 */
public interface RegisterStrollerView extends BaseView {
    void showStroller(Stroller stroller);

    void showRegisteredStroller(Stroller stroller);

    void showSerialError(String errorMessage);

    void showSuccess();

    void showRegisterButton();

    void hideRegisterButton();

    void showSerialField();

    void hideSerialField();

    void showScanner();
}
