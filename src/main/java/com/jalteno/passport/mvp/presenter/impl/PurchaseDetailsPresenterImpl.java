/*
 * Handles the purchase-details form. Clicks validate the form, open a date picker or clear an
 * image, and the toggle shows or hides the purchase location. registerStrollers sends the current
 * and runner strollers, with the application's consumer, through
 * RegisterConsumerStrollerInteractor. Two interactors are used, one for the date picker and model
 * list and one for registration. Results return through listeners that call PurchaseDetailsView,
 * and registration balances showLoading with hideLoading on every outcome.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.DonkeyModelListener;
import com.jalteno.passport.mvp.interactor.PurchaseDetailsInteractor;
import com.jalteno.passport.mvp.interactor.RegisterConsumerStrollerInteractor;
import com.jalteno.passport.mvp.interactor.impl.PurchaseDetailsInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.RegisterConsumerStrollerInteractorImpl;
import com.jalteno.passport.mvp.listener.PurchaseDateListener;
import com.jalteno.passport.mvp.listener.RegisterStrollerListener;
import com.jalteno.passport.mvp.presenter.PurchaseDetailsPresenter;
import com.jalteno.passport.mvp.view.PurchaseDetailsView;

import java.util.Calendar;
import java.util.List;

public class PurchaseDetailsPresenterImpl implements PurchaseDetailsPresenter {

    private PurchaseDetailsView view;
    private PurchaseDetailsInteractor interactor;
    private RegisterConsumerStrollerInteractor registerInteractor;


    private boolean summaryShown = false;
    private boolean purchaseFormShown = false;


    public PurchaseDetailsPresenterImpl(PurchaseDetailsView view) {
        this.view = view;
        interactor = new PurchaseDetailsInteractorImpl();
        registerInteractor = new RegisterConsumerStrollerInteractorImpl();

    }

    /**
     * Delegates straight to the view. No interactor is called and the strollers are not passed on.
     */
    @Override
    public void showExtendedWarranty(Stroller stroller, Stroller runnerStroller) {
        view.showExtendedWarranty();
    }


    @Override
    public void continueRegistration(Stroller stroller) {
        view.continueRegistration();
    }



    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {
        // LEFT shows the purchase location. Any other value, including null, hides it.
        if (buttonSelected == JaltenoToggleButton.ButtonSelected.LEFT) {
            view.showPurchaseLocation();
        } else {
            view.hidePurchaseLocation();
        }
    }


    @Override
    public void offerExtendedWarranty() {
        view.showExtendedWarrantyDialog();
    }


    @Override
    public void onClick(View v) {
        // Clicks from views other than these three ids are ignored.
        switch (v.getId()) {
            case R.id.btnShowSummary:
                // Form validation runs in the view, not in this presenter.
                view.validateForm();
                break;
            case R.id.etPurchaseDate:
                // The picker reports back through dateListener. Cancelling it marks the date as
                // missing rather than clearing the date field.
                interactor.showPurchaseDatePicker(view.getFragmentManager(), dateListener);
                break;
            case R.id.btnRemoveInformationBanner:
                view.clearImage();
                break;
        }
    }


    /**
     * Created once as a field initialiser, so it exists before any click arrives. The same
     * instance is reused for every picker opened from etPurchaseDate.
     */
    private PurchaseDateListener dateListener = new PurchaseDateListener() {
        @Override
        public void onPurchaseDateSet(String purchaseDate, Calendar calendar) {
            view.showPurchaseDate(purchaseDate, calendar);
        }

        @Override
        public void onPurchaseDateCancelled() {
            view.showPurchaseDateError();
        }
    };


    @Override
    public void registerStrollers(Stroller currentStroller, Stroller runnerStroller) {
        view.showLoading();
        // The first argument is null. The consumer is read from the application when the request
        // is made, not when the presenter is created.
        registerInteractor.registerConsumerStroller(null, JaltenoApplication.getConsumer(),
                currentStroller, runnerStroller, new RegisterStrollerListener() {
                    @Override
                    public void onStrollerRegistered(Stroller stroller) {
                        // hideLoading comes first in every callback, matching the showLoading call
                        // above.
                        view.hideLoading();
                        view.showStroller(stroller);
                    }

                    @Override
                    public void onEmpty() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(String message) {
                        view.hideLoading();
                        // Any registration error shows the fixed no-connection string, and the
                        // interactor's message is not shown.
                        view.showError(JaltenoApplication.getContext().getString(R.string.internet_not_found_connection));
                    }
                });
    }



    @Override
    public void loadDonkeyModels() {
        // Empty and error results are ignored, so the models appear only when some are returned.
        interactor.loadDonkeyModels(new DonkeyModelListener() {
            @Override
            public void onModelsLoaded(List<String> models) {
                // The model list goes to the view as received, with no filtering or sorting here.
                view.showDonkeyModels(models);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(String message) {
            }
        });
    }


}
