/*
 * Routes the two buttons of the stroller connect screen to the view: the connect button opens
 * sign-in and the select button opens the stroller list. Clicks on any other view id fall through
 * the switch and do nothing.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.mvp.presenter.ConnectStrollerSelectionPresenter;
import com.jalteno.passport.mvp.view.ConnectStrollerSelectionView;

public class ConnectStrollerSelectionPresenterImpl implements ConnectStrollerSelectionPresenter {

    private ConnectStrollerSelectionView connectView;

    public ConnectStrollerSelectionPresenterImpl(ConnectStrollerSelectionView connectStrollerSelectionView) {
        this.connectView = connectStrollerSelectionView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connect_stroller_btn:
                connectView.showSignIn();
                break;
            case R.id.select_stroller_btn:
                connectView.showStrollerList();
                break;
        }
    }
}
