/*
 * Declares the purchase details flow: click and toggle handling, loading donkey models, continuing
 * registration with one stroller, offering an extended warranty, and registering strollers.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;

import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.model.Stroller;

/**
 * showExtendedWarranty and registerStrollers take the runner stroller as their second argument.
 */
public interface PurchaseDetailsPresenter {
    void onClick(View view);

    void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected);

    void showExtendedWarranty(Stroller stroller, Stroller runnerStroller);

    void continueRegistration(Stroller stroller);

    void offerExtendedWarranty();

    void registerStrollers(Stroller currentStroller, Stroller runnerStroller);

    void loadDonkeyModels();
}
