/*
 * Declares loading of settings, whose result is delivered to a ConsumerListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.ConsumerListener;

public interface SettingsInteractor {

    void loadSettings(ConsumerListener consumerListener);
}
