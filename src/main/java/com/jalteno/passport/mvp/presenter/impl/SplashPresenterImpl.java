/*
 * Chooses the first screen at start-up from local state: the stored current stroller, the updated
 * flag and the first-use flag. checkSession calls exactly one of the three navigation methods, and
 * the update check takes priority over first use.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.presenter.SplashPresenter;
import com.jalteno.passport.mvp.view.SplashView;

public class SplashPresenterImpl implements SplashPresenter {


    private SplashView view;


    public SplashPresenterImpl(SplashView view) {

        this.view = view;
    }


    @Override
    public void checkSession() {

        // A stored stroller without the updated flag goes to the package update. Otherwise, set-up
        // is shown only on first use.
        if (needsUpdate()) {
            view.navigateToUpdate();
        } else {
            if (isFirstAppUse()) {

                view.navigateToSetUp();
            } else {
                view.navigateToHome();
            }
        }
    }


    private boolean needsUpdate() {
        Stroller stroller = DatabaseHelper.getCurrentStroller();
        // The flag defaults to false, so a device that has never written the key counts as not
        // updated.
        boolean update = PreferenceHelper.getBoolean(JaltenoApplication.getContext(), PreferenceHelper.hasUpdatedKey, false);
        return stroller != null && !update;
    }


    public boolean isFirstAppUse() {
        // Defaults to true until IntroductionPresenterImpl saves false when a download completes.
        return PreferenceHelper.getBoolean(JaltenoApplication.getContext(), "firstAppUse", true);
    }
}
