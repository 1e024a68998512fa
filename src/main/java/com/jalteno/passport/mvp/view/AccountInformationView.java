package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

/**
 * View for the create-account form: field errors, submission and the strollers it registers.
 */
public interface AccountInformationView extends BaseView {
    void showStroller(Stroller stroller);

    void showEmailError();

    void showPasswordMissingError();

    void showPasswordTooShortError();

    void showPrivacyNotAcceptedError();

    void submitForm();

    Stroller getStroller();

    Stroller getRunnerStroller();
}
