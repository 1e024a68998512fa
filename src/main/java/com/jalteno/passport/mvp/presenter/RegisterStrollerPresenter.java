/*
 * Validates and sets a serial string, and supplies a TextWatcher and an editor action listener for
 * the view to attach. It also handles clicks and starts runner mode with a Stroller.
 */
package com.jalteno.passport.mvp.presenter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jalteno.passport.model.Stroller;

public interface RegisterStrollerPresenter {
    void validateSerial(String serialNumber);

    TextWatcher getTextWatcher();

    TextView.OnEditorActionListener getEditorActionListener();

    void onClick(View v);

    void setSerial(String serial);

    void startRunnerMode(Stroller runnerStroller);
}
