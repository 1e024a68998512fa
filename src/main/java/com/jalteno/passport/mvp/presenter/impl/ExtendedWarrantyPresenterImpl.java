/*
 * Drives the extended warranty form: a click asks the view to validate, submission goes back
 * through the view, and registerWarranty starts a callback chain over two interactors. The
 * warranty and strollers passed in are kept in fields because the later listeners read them after
 * the earlier calls have returned. Country names come from the support interactor, with a refresh
 * that falls back to the normal load when it fails.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.RegisterConsumerStrollerInteractor;
import com.jalteno.passport.mvp.interactor.SupportInteractor;
import com.jalteno.passport.mvp.interactor.UpdateConsumerInteractor;
import com.jalteno.passport.mvp.interactor.impl.RegisterConsumerStrollerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.SupportInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.UpdateConsumerInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;
import com.jalteno.passport.mvp.listener.CountriesListener;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;
import com.jalteno.passport.mvp.listener.RegisterStrollerListener;
import com.jalteno.passport.mvp.presenter.ExtendedWarrantyPresenter;
import com.jalteno.passport.mvp.view.ExtendedWarrantyView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registration runs as a chain: updateConsumer, then consumerListener.onConsumerRegistered, then
 * registerWarranty, then warrantyListener.onEmpty, then registerConsumerStroller, then
 * strollerListener.onStrollerRegistered, then showStroller.
 */
public class ExtendedWarrantyPresenterImpl implements ExtendedWarrantyPresenter {

    private ExtendedWarrantyView view;
    private SupportInteractor supportInteractor;
    private UpdateConsumerInteractor updateConsumerInteractor;
    private RegisterConsumerStrollerInteractor registerConsumerStrollerInteractor;
    /**
     * Held from registerWarranty until the chain ends; a new registerWarranty call overwrites
     * them, and any callbacks still pending then use the newer values.
     */
    private ExtendedWarranty warranty;
    private Stroller stroller, runnerStroller;

    private BaseListener warrantyListener = new BaseListener() {
        @Override
        public void onEmpty() {
            // The consumer is taken from JaltenoApplication.getConsumer(), not from an earlier
            // callback.
            registerConsumerStrollerInteractor.registerConsumerStroller(warranty, JaltenoApplication.getConsumer(), stroller,
                    runnerStroller, strollerListener);
        }

        // A warranty failure hides loading and shows the error text from the interactor as it is.
        @Override
        public void onError(String error) {
            view.hideLoading();
            view.showError(error);
        }
    };

    /**
     * The Consumer given to onConsumerRegistered is not used; registerWarranty is called with the
     * application's stored consumer instead.
     */
    private RegisterConsumerListener consumerListener = new RegisterConsumerListener() {
        @Override
        public void onConsumerRegistered(Consumer consumer) {
            registerConsumerStrollerInteractor.registerWarranty(JaltenoApplication.getConsumer(),
                    warranty, warrantyListener);
        }

        @Override
        public void onEmpty() {
        }

        // Errors here show a fixed localized message rather than the text received.
        @Override
        public void onError(String error) {
            view.showError(JaltenoApplication.getContext().getString(R.string.extended_warranty_register_error));
        }
    };

    /**
     * Last link of the chain: the stroller returned by the interactor, not the one passed to
     * registerWarranty, is shown.
     */
    private RegisterStrollerListener strollerListener = new RegisterStrollerListener() {
        @Override
        public void onStrollerRegistered(Stroller stroller) {
            view.showStroller(stroller);
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onError(String error) {
            view.showError(JaltenoApplication.getContext().getString(R.string.extended_warranty_register_error));
        }
    };

    public ExtendedWarrantyPresenterImpl(ExtendedWarrantyView view) {
        this.view = view;
        supportInteractor = new SupportInteractorImpl();
        updateConsumerInteractor = new UpdateConsumerInteractorImpl();
        registerConsumerStrollerInteractor = new RegisterConsumerStrollerInteractorImpl();
    }

    /**
     * Only the next-step button is handled, and it only asks the view to validate; submitWarranty
     * in turn asks the view to submit the form.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.extend_next_step:
                view.validateForm();
                break;
        }
    }

    @Override
    public void submitWarranty() {
        view.submitForm();
    }

    public void loadCountries() {
        supportInteractor.loadCountries(new CountriesListener() {
            @Override
            public void onCountriesLoaded(LinkedHashMap<Country, String> countryMap, int selection) {

                // LinkedHashMap keeps insertion order, so the names follow the interactor's order
                // and selection is passed through as is; it must index that order, so a selection
                // of 2 picks the third name.
                ArrayList<String> countryList = new ArrayList<>(countryMap.values());
                view.showCountries(countryList, selection);
                view.hideLoading();
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onError(String error) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void refreshCountries() {
        // Same display handling as loadCountries, but through refreshCountries on the interactor.
        supportInteractor.refreshCountries(new CountriesListener() {
            @Override
            public void onCountriesLoaded(LinkedHashMap<Country, String> countryMap, int selection) {

                ArrayList<String> countryList = new ArrayList<>(countryMap.values());
                view.showCountries(countryList, selection);
                view.hideLoading();
            }

            // An empty result neither shows countries nor hides loading.
            @Override
            public void onEmpty() {

            }

            @Override
            public void onError(String error) {
                // Fall back to the regular country list when the refresh fails
                loadCountries();
            }
        });
    }

    /**
     * Stores the arguments for the later listeners, then starts the chain with the consumer
     * update; the consumer argument is used only for that update.
     */
    @Override
    public void registerWarranty(ExtendedWarranty warranty, Stroller stroller, Stroller runnerStroller, Consumer consumer) {
        this.warranty = warranty;
        this.stroller = stroller;
        this.runnerStroller = runnerStroller;

        updateConsumerInteractor.updateConsumer(consumer, this.warranty, consumerListener);
    }
}
