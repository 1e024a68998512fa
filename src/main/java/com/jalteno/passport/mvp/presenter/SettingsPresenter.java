/*
 * Declares loading settings content and logging the user out.
 */
package com.jalteno.passport.mvp.presenter;

public interface SettingsPresenter {
    void load();
    void logout();
}
