/*
 * Implements the two form checks. The length check counts trimmed text, so surrounding spaces
 * don't count. The email check needs non-null input that fully matches Android's
 * Patterns.EMAIL_ADDRESS.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.util.Patterns;

import com.jalteno.passport.mvp.interactor.FormValidateInteractor;
import com.ivankocijan.magicviews.views.MagicEditText;

public class FormValidateInteractorImpl implements FormValidateInteractor {

    @Override
    public boolean isLengthValid(MagicEditText meEditText, int minLength) {
        // Example: "  ab " with minLength 3 trims to "ab", length 2, so false.
        return meEditText.getText().toString().trim().length() >= minLength;
    }

    @Override
    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
