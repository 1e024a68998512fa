/*
 * Declares a language switch keyed by a button id, reporting through a BaseListener.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.BaseListener;

public interface LanguageInteractor {
    void setLanguage(int languageButtonId, BaseListener listener);
}
