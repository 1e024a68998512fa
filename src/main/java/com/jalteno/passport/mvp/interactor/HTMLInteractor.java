/*
 * Declares loading of HTML settings content chosen by a SettingsType, delivered through an
 * HTMLSettingListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.HTMLSettingListener;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;

public interface HTMLInteractor {
    void loadHtmlSettings(SettingsType settingsType, HTMLSettingListener listener);
}
