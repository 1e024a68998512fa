/*
 * Declares loading HTML content chosen by a SettingsType value.
 */
package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.mvp.presenter.impl.SettingsType;

public interface HTMLPresenter {
    void loadHtml(SettingsType settingsType);
}
