package com.jalteno.passport.mvp.presenter;

import android.view.View;

import com.jalteno.passport.model.ExtendedWarranty;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;

/**
 * registerWarranty takes both the current and the runner stroller, together with the consumer.
 */
public interface ExtendedWarrantyPresenter {
    void onClick(View v);

    void submitWarranty();

    void refreshCountries();

    void registerWarranty(ExtendedWarranty warranty, Stroller stroller, Stroller runnerStroller, Consumer consumer);
}
