/*
 * Declares click handling and a form submit that takes the email field, password field and
 * acceptance checkbox directly.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;
import android.widget.CheckBox;

import com.ivankocijan.magicviews.views.MagicEditText;

public interface AccountInformationPresenter {
    void onClick(View v);

    void submitForm(MagicEditText etUserName, MagicEditText etPassword, CheckBox checkbox);
}
