/*
 * Declares one click callback, which AboutPresenterImpl dispatches by the clicked View's id.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;

public interface AboutPresenter {
    void onClick(View v);
}
