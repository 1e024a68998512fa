/*
 * How-to screen view that gives access to its fragment manager and to its hot-spot and how-to list
 * fragments.
 */
package com.jalteno.passport.mvp.view;

import android.support.v4.app.FragmentManager;

import com.jalteno.passport.fragment.HotSpotFragment;
import com.jalteno.passport.fragment.HowToListFragment;

public interface HowToView extends BaseView {
    FragmentManager getFragmentManager();

    HotSpotFragment getHotSpotFragment();

    HowToListFragment getHowToListFragment();
}
