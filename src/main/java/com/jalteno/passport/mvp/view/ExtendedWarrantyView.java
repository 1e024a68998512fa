package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;

import java.util.List;

/**
 * View for extended warranty: stroller, countries, and the form's validation and submission.
 */
public interface ExtendedWarrantyView extends BaseView {
    void showStroller(Stroller stroller);

    void showCountries(List<String> countries, int selection);

    void submitForm();

    void validateForm();
}
