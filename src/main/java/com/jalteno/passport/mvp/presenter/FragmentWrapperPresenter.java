/*
 * Declares one entry point that reacts to an incoming Intent.
 */
package com.jalteno.passport.mvp.presenter;

import android.content.Intent;

public interface FragmentWrapperPresenter {
    void handleIntent(Intent intent);
}
