package com.jalteno.passport.mvp.presenter;

import android.content.Context;
import android.content.res.Resources;

/**
 * Builds the home tab items with the given Context and Resources.Theme and shows them.
 */
public interface TabsPresenter {
    void setupTabs(Context context, Resources.Theme theme);
}
