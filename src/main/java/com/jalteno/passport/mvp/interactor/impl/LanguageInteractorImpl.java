/*
 * Maps the id of a tapped language button to an entry of the language_keys string array, applies
 * that language through LanguageHelper, then tells the listener it is done. The indices assume the
 * array order English, French, Spanish, German, Dutch, Chinese, Korean, Japanese at positions 0 to
 * 7, so the array must hold at least eight entries in that order.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.LanguageHelper;
import com.jalteno.passport.mvp.interactor.LanguageInteractor;
import com.jalteno.passport.mvp.listener.BaseListener;

/**
 * Interactor implementation for setting the language
 */
public class LanguageInteractorImpl implements LanguageInteractor {

    @Override
    public void setLanguage(int languageButtonId, BaseListener listener ) {
        // Read on every call; a reordered or shortened array would apply the wrong language or
        // throw ArrayIndexOutOfBoundsException.
        String[] languages = JaltenoApplication.getContext().getResources().getStringArray(R.array.language_keys);
        switch (languageButtonId) {
            case R.id.german:
                LanguageHelper.applyLanguage(languages[3], JaltenoApplication.getContext());
                break;
            case R.id.english:
                LanguageHelper.applyLanguage(languages[0], JaltenoApplication.getContext());
                break;
            case R.id.french:
                LanguageHelper.applyLanguage(languages[1], JaltenoApplication.getContext());
                break;
            case R.id.spanish:
                LanguageHelper.applyLanguage(languages[2], JaltenoApplication.getContext());
                break;
            case R.id.chinese:
                LanguageHelper.applyLanguage(languages[5], JaltenoApplication.getContext());
                break;
            case R.id.dutch:
                LanguageHelper.applyLanguage(languages[4], JaltenoApplication.getContext());
                break;
            case R.id.korean:
                LanguageHelper.applyLanguage(languages[6], JaltenoApplication.getContext());
                break;
            case R.id.japanese:
                LanguageHelper.applyLanguage(languages[7], JaltenoApplication.getContext());
                break;
            // Selecting english by default
            default:
                LanguageHelper.applyLanguage(languages[0], JaltenoApplication.getContext());
                break;
        }
        // Called after the language has been applied, whichever branch ran, including the English
        // fallback.
        listener.onEmpty();
    }
}
