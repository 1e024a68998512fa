/*
 * Maps clicks on the about screen to AboutView calls, choosing which screen to show from the
 * clicked View's id.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.mvp.presenter.AboutPresenter;
import com.jalteno.passport.mvp.view.AboutView;

public class AboutPresenterImpl implements AboutPresenter {

    private AboutView view;

    public AboutPresenterImpl(AboutView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The three ids open the privacy policy, the disclaimer and the terms of use, in that
        // order, and any other id does nothing.
        switch (v.getId()) {
            case R.id.btnHideLoading:
                view.showPrivacyPolicy();
                break;
            case R.id.btnShowLoading:
                view.showDisclaimer();
                break;
            case R.id.btnShowContent:
                view.showTermsOfUse();
                break;
        }
    }
}
