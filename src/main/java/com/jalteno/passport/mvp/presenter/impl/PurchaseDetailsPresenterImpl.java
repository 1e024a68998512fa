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

/**
 * Presenter for the purchase details screen: the purchase date picker, the summary, and
 * registering the consumer's strollers.
 */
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

    @Override
    public void selectStroller(Stroller newStroller, Stroller existingStroller) {
        view.hidePurchaseForm();
    }


    @Override
    public void showStroller(Stroller stroller) {
        view.hideDatePicker();
    }



    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {
        // LEFT shows the confirmation. Any other value, including null, shows retry.
        if (buttonSelected == JaltenoToggleButton.ButtonSelected.LEFT) {
            view.showConfirmation();
        } else {
            view.showRetry();
        }
    }


    @Override
    public void load() {
        view.showPurchaseForm();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShowSummary:
                view.showSummary();
                break;
            case R.id.etPurchaseDate:
                // The picker reports back through dateListener. Cancelling it hides the summary
                // rather than clearing the date field.
                interactor.showPurchaseDatePicker(view.getFragmentManager(), dateListener);
                break;
            case R.id.btnRemoveInformationBanner:
                view.showDatePicker();
                break;
        }
    }


    /**
     * Field initialisers run before the constructor body, so this listener exists before any click
     * can reach onClick.
     */
    private PurchaseDateListener dateListener = new PurchaseDateListener() {
        @Override
        public void onPurchaseDateSet(String purchaseDate, Calendar calendar) {
            view.showPurchaseDate(purchaseDate, calendar);
        }

        @Override
        public void onPurchaseDateCancelled() {
            view.hideSummary();
        }
    };


    @Override
    public void setStrollers(Stroller existingStroller, Stroller newStroller) {
        view.showLoading();
        // null is passed as the first argument, and the consumer is taken from the application.
        // Each of the three callbacks hides the loading indicator shown above.
        registerInteractor.registerConsumerStroller(null, JaltenoApplication.getConsumer(),
                existingStroller, newStroller, new RegisterStrollerListener() {
                    @Override
                    public void onStrollerRegistered(Stroller stroller) {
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
                        // The message from the interactor is dropped. Every failure is shown as
                        // the no-internet-connection text.
                        view.showError(JaltenoApplication.getContext().getString(R.string.internet_not_found_connection));
                    }
                });
    }



    @Override
    public void confirmPurchase() {
        // Empty and error results are ignored, so the warranties appear only when models are
        // returned.
        interactor.loadDonkeyModels(new DonkeyModelListener() {
            @Override
            public void onModelsLoaded(List<String> models) {
                view.showWarranties(models);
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
