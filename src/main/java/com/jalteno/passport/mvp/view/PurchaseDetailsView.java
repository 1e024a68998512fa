package com.jalteno.passport.mvp.view;

import android.support.v4.app.FragmentManager;

import com.jalteno.passport.model.Stroller;

import java.util.Calendar;
import java.util.List;

/**
 * Purchase details view: stroller, purchase date, warranties, form, date picker, summary,
 * confirmation and retry.
 */
public interface PurchaseDetailsView extends BaseView {
    void showStroller(Stroller stroller);

    void showPurchaseDate(String purchaseDate, Calendar defaultDate);

    void showWarranties(List<String> warranties);

    void showPurchaseForm();

    void hidePurchaseForm();

    void showDatePicker();

    void hideDatePicker();

    FragmentManager getFragmentManager();

    void showSummary();

    void hideSummary();

    void showConfirmation();

    void showRetry();
}
