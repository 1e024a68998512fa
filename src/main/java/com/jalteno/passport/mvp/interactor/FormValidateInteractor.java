/*
 * Declares two synchronous form checks: a minimum text length for a field and an email format
 * test.
 */
package com.jalteno.passport.mvp.interactor;

import com.ivankocijan.magicviews.views.MagicEditText;

public interface FormValidateInteractor {

    boolean isLengthValid(MagicEditText meEditText, int minLength);

    boolean isEmailValid(String email);
}
