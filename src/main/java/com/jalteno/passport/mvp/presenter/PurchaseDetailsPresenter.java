package com.jalteno.passport.mvp.presenter;

import android.view.View;

import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.model.Stroller;

/**
 * selectStroller and setStrollers each take a second Stroller argument: the one currently shown or
 * selected.
 */
public interface PurchaseDetailsPresenter {
    void onClick(View view);

    void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected);

    void selectStroller(Stroller stroller, Stroller showingWarm);

    void showStroller(Stroller stroller);

    void load();

    void setStrollers(Stroller stroller, Stroller currentlySelected);

    void confirmPurchase();
}
