package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

import java.util.List;

/**
 * View for extended warranty: stroller, warranty options and registration form.
 */
public interface ExtendedWarrantyView extends BaseView {
    void showStroller(Stroller stroller);

    void showWarrantyOptions(List<String> options, int defaultIndex);

    void showRegistrationForm();

    void hideRegistrationForm();
}
