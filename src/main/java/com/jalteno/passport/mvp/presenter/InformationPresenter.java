/*
 * Declares a click callback and a load call for information content.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;

public interface InformationPresenter {
    void onClick(View v);

    void load();
}
