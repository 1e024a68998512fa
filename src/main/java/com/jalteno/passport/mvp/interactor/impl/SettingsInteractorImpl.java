/*
 * Passes the signed-in consumer from the application and the current stroller from the database to
 * the listener in one synchronous call.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.mvp.interactor.SettingsInteractor;
import com.jalteno.passport.mvp.listener.ConsumerListener;

public class SettingsInteractorImpl implements SettingsInteractor {
    @Override
    public void loadSettings(ConsumerListener consumerListener) {
        consumerListener.onConsumerLoaded(JaltenoApplication.getConsumer(), DatabaseHelper.getCurrentStroller());

    }
}
