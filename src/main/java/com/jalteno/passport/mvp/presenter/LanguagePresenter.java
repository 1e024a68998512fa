package com.jalteno.passport.mvp.presenter;

/**
 * The chosen option arrives as the id of the tapped language button.
 */
public interface LanguagePresenter {
    void selectLanguage(int languageButtonId);
}
