package com.jalteno.passport.mvp.presenter;

import android.content.Context;
import android.content.res.Resources;

/**
 * Applies a Resources.Theme using the given Context.
 */
public interface TabsPresenter {
    void applyTheme(Context context, Resources.Theme theme);
}
