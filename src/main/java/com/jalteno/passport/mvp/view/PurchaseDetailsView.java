package com.jalteno.passport.mvp.view;

import android.support.v4.app.FragmentManager;

import com.jalteno.passport.model.Stroller;

import java.util.Calendar;
import java.util.List;

/**
 * Purchase details view: stroller, purchase date, Donkey models, the extended warranty offer, the
 * photo, the form's validation and the purchase location.
 */
public interface PurchaseDetailsView extends BaseView {
    void showStroller(Stroller stroller);

    void showPurchaseDate(String purchaseDate, Calendar calendar);

    void showDonkeyModels(List<String> models);

    void showExtendedWarrantyDialog();

    void showExtendedWarranty();

    void clearImage();

    void continueRegistration();

    FragmentManager getFragmentManager();

    void validateForm();

    void showPurchaseDateError();

    void showPurchaseLocation();

    void hidePurchaseLocation();
}
