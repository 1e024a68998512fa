/*
 * Declares a single click callback that receives the tapped View.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;

public interface ConnectStrollerSelectionPresenter {
    void onClick(View v);
}
