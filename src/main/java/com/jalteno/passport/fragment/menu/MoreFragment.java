/*
 * Inflates the more screen and lets ButterKnife bind its two buttons, whose clicks start the
 * settings or about activity.
 */
package com.jalteno.passport.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.FragmentWrapperActivity;

/**
 * The last tab: opens the settings and the about screens.
 */
public class MoreFragment extends BaseHomeFragment {

    /**
     * Not private, because MoreFragment$$ViewInjector in the same package assigns these fields and
     * calls openSettings and openAbout.
     */
    protected Button settingsButton;
    protected Button aboutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    void openSettings() {
        // Each button builds its intent from the hosting activity and starts a new screen.
        startActivity(FragmentWrapperActivity.createSettingsIntent(getActivity()));
    }

    void openAbout() {
        startActivity(FragmentWrapperActivity.createAboutAppIntent(getActivity()));
    }

    @Override
    public String getFragmentName() {
        return "MoreFragment";
    }
}
