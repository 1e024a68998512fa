package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

/**
 * Stroller registration view: tag messages and errors, scanner, tag help, runner dialog and runner
 * mode.
 */
public interface RegisterStrollerView extends BaseView {
    void showStroller(Stroller stroller);

    void showRunnerDialog(Stroller stroller);

    void showTagMessage(String message);

    void showRunnerMode();

    void showTagHelp();

    void showSerialNumberError();

    void hideKeyboard();

    void showScanner();
}
