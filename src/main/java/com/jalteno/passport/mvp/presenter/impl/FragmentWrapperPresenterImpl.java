/*
 * Picks which fragment the wrapper activity shows from the fragmentType extra of its intent, reads
 * any extras that type needs, and hands a new fragment instance to the view.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.content.Intent;

import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.fragment.HowToDetailsFragment;
import com.jalteno.passport.fragment.JournalPostDetailsFragment;
import com.jalteno.passport.fragment.menu.AboutFragment;
import com.jalteno.passport.fragment.menu.SettingsFragment;
import com.jalteno.passport.mvp.presenter.FragmentWrapperPresenter;
import com.jalteno.passport.mvp.view.FragmentWrapperView;

public class FragmentWrapperPresenterImpl implements FragmentWrapperPresenter {

    private FragmentWrapperView view;

    public FragmentWrapperPresenterImpl(FragmentWrapperView view) {
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        // If the extra is absent the cast yields null, and switching on a null enum throws a
        // NullPointerException rather than reaching default.
        FragmentWrapperActivity.FragmentType type = (FragmentWrapperActivity.FragmentType) intent.getSerializableExtra("fragmentType");
        switch (type) {
            case POST_DETAILS:
                // A missing postId becomes 0, as do the howTo id and requestCode below.
                long postId = intent.getLongExtra("postId", 0);
                view.showFragment(JournalPostDetailsFragment.newInstance(postId));
                break;

            case HOW_TO_DETAILS:
                long id = intent.getLongExtra("howTo", 0);
                int requestCode = intent.getIntExtra("requestCode", 0);
                view.showFragment(HowToDetailsFragment.newInstance(id, requestCode));
                break;

            case SETTINGS:
                view.showFragment(new SettingsFragment());
                break;

            case ABOUT_APP:
                view.showFragment(new AboutFragment());
                break;

            // Reached by enum values without a case here; it throws instead of showing nothing.
            default:
                throw new IllegalArgumentException("You need to declare fragment type");

        }
    }
}
