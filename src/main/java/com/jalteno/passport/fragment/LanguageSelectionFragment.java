/*
 * Builds the language screen. onCreateView binds the row clicks through the injector, creates the
 * presenter with this fragment as its LanguageView and tracks the screen, and onStart hides the
 * action bar each time the screen shows. setLanguage is the single entry point for all eight rows
 * and tells them apart by view id.
 */
package com.jalteno.passport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.mvp.presenter.LanguagePresenter;
import com.jalteno.passport.mvp.presenter.impl.LanguagePresenterImpl;
import com.jalteno.passport.mvp.view.LanguageView;

/**
 * Language picker. Each language row goes through the presenter and logs the chosen country, and
 * showIntroduction opens the intro in INTRODUCTION mode.
 */
public class LanguageSelectionFragment extends BaseFragment implements LanguageView {

    private LanguagePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language_selection, container, false);
        ButterKnife.inject(this, view);

        presenter = new LanguagePresenterImpl(this);

        // Analytics

        getBaseActivity().trackScreen(getContext().getString(R.string.passport_language_selection_screen));
        return view;
    }

    @Override
    public void onStart() {
        // The action bar is hidden on every start, so coming back from another screen hides it
        // again.
        super.onStart();

        // Hide the action bar

        getActionBar().hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset clears nothing here, because the injector binds no fields for this fragment.
        ButterKnife.reset(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null when detached; setLanguage uses it to look up
        // its analytics strings.
        return getActivity();
    }

    @Override
    public String getFragmentName() {
        return "LanguageSelectionFragment";
    }

    public void setLanguage(LinearLayout clicked) {
        // The presenter is called first and gets the raw view id, the same value the switch below
        // matches on.
        presenter.selectLanguage(clicked.getId());

        String countryName = "";
        // Maps the row id to a country string for analytics. Example: a tap on the german row
        // sends the country_german text as the event's third value.
        switch (clicked.getId()) {
            case R.id.english:
                countryName =JaltenoApplication.getContext().getString(R.string.country_english);
                break;
            case R.id.french:
                countryName =JaltenoApplication.getContext().getString(R.string.country_french);
                break;
            case R.id.chinese:
                countryName =JaltenoApplication.getContext().getString(R.string.country_chinese);
                break;
            case R.id.dutch:
                countryName =JaltenoApplication.getContext().getString(R.string.country_dutch);
                break;
            case R.id.german:
                countryName =JaltenoApplication.getContext().getString(R.string.country_german);
                break;
            case R.id.spanish:
                countryName =JaltenoApplication.getContext().getString(R.string.country_spanish);
                break;
            case R.id.korean:
                countryName =JaltenoApplication.getContext().getString(R.string.country_korean);
                break;
            case R.id.japanese:
                countryName =JaltenoApplication.getContext().getString(R.string.country_japanese);
                break;
        }

        // Track the selected country

        getBaseActivity().trackEvent(getContext().getString(R.string.label),
                getContext().getString(R.string.action_country_selection),
                countryName);
    }

    /**
     * The cast requires the host activity to be a BaseNoTabsActivity. The intro is built by the
     * one-argument factory, so it gets no strollers and no file length.
     */
    @Override
    public void showIntroduction() {
        ((BaseNoTabsActivity) getActivity()).showFragment(null, IntroductionFragment.newInstance(IntroductionFragment.IntroductionType.INTRODUCTION));
    }
}
