package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;

/**
 * Settings view showing the consumer and stroller, and restarting the app after logout.
 */
public interface SettingsView extends BaseView {
    void showSettings(Consumer consumer, Stroller stroller);

    void restartAfterLogout();
}
