/*
 * Switches the how-to screen between a list fragment and a hot spot fragment: the toggle button
 * picks one, attachFragment swaps it into the container on the back stack, and the chosen fragment
 * is recorded so that switch changes can be kept in line with it.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.JaltenoToggleButton;
import com.jalteno.passport.fragment.menu.BaseHomeFragment;
import com.jalteno.passport.interfaces.FragmentInterface;
import com.jalteno.passport.mvp.presenter.HowToPresenter;
import com.jalteno.passport.mvp.view.HowToView;

public class HowToPresenterImpl implements HowToPresenter {

    private HowToView view;

    public HowToPresenterImpl(HowToView view) {
        this.view = view;
    }

    @Override
    public void attachFragment(FragmentInterface<? extends Activity> fragmentInterface) {
        // The fragment replaces whatever is in how_to_fragment_container, with fade animations for
        // enter, exit and back navigation, and the back stack entry is named by getFragmentName.
        // The cast requires each FragmentInterface passed here to be a support Fragment, or a
        // ClassCastException follows.
        FragmentTransaction transaction = view.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out);
        transaction.replace(R.id.how_to_fragment_container, (Fragment) fragmentInterface);
        transaction.addToBackStack(fragmentInterface.getFragmentName());
        transaction.commit();
    }

    @Override
    public void onButtonSelected(JaltenoToggleButton.ButtonSelected buttonSelected) {
        // LEFT attaches the list fragment and records it. Any other value attaches and records the
        // hot spot fragment.
        if (buttonSelected == JaltenoToggleButton.ButtonSelected.LEFT) {
            attachFragment(view.getHowToListFragment());
            setCurrentFragment(view.getHowToListFragment());
        } else {
            attachFragment(view.getHotSpotFragment());
            setCurrentFragment(view.getHotSpotFragment());
        }
    }

    /**
     * Null until onButtonSelected first runs; while it is null, onSwitchChanged leaves the switch
     * alone.
     */
    private FragmentInterface<?> currentFragment;

    public void setCurrentFragment(FragmentInterface<?> currentFragment) {
        this.currentFragment = currentFragment;
    }

    @Override
    public void onSwitchChanged(JaltenoSwitch jaltenoSwitch) {
        // Keep the switch on the right side while the hot spot fragment is shown
        if (currentFragment != null && currentFragment.getFragmentName().equals("HotSpotFragment")) {
            jaltenoSwitch.selectButton(JaltenoToggleButton.ButtonSelected.RIGHT);
        }
    }
}
