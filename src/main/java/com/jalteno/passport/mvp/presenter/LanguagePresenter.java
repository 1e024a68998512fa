package com.jalteno.passport.mvp.presenter;

/**
 * The chosen option arrives as an int index named which.
 */
public interface LanguagePresenter {
    void selectLanguage(int which);
}
