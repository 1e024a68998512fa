/*
 * Declares choosing a Stroller from the list, handling clicks, and setting the
 * StrollerListFragment user type.
 */
package com.jalteno.passport.mvp.presenter;

import android.view.View;

import com.jalteno.passport.fragment.StrollerListFragment;
import com.jalteno.passport.model.Stroller;

public interface StrollerListPresenter {
    void selectStroller(Stroller item);

    void onClick(View v);

    void setUserType(StrollerListFragment.UserType userType);
}
