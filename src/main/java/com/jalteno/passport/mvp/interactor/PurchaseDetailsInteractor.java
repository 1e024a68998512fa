/*
 * Declares loading of model names and showing a purchase-date picker through the given
 * FragmentManager, each with its own listener.
 */
package com.jalteno.passport.mvp.interactor;

import android.support.v4.app.FragmentManager;

import com.jalteno.passport.mvp.listener.PurchaseDateListener;

public interface PurchaseDetailsInteractor {

    void loadDonkeyModels(DonkeyModelListener donkeyModelListener);

    void showPurchaseDatePicker(FragmentManager fragmentManager, PurchaseDateListener listener);
}
