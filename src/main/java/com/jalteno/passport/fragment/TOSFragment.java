/*
 * Shows the terms of use in a WebView. onCreateView binds the view and asks an HTMLPresenter for
 * TERMS_OF_USE content, which arrives through loadHtml. The action bar is set up in onViewCreated,
 * once the view exists. ButterKnife.reset in onDestroy releases the WebView reference.
 */
package com.jalteno.passport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.mvp.presenter.HTMLPresenter;
import com.jalteno.passport.mvp.presenter.impl.HTMLPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;
import com.jalteno.passport.mvp.view.HTMLView;

public class TOSFragment extends BaseFragment implements HTMLView {
    WebView webView;

    private HTMLPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_webview, container, false);
        ButterKnife.inject(this, rootView);
        // Created after injection, because the content comes back through loadHtml, which writes
        // into webView.
        presenter = new HTMLPresenterImpl(this);
        presenter.loadHtml(SettingsType.TERMS_OF_USE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls webView once the fragment is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupActionBar();
    }

    private void setupActionBar() {
        // Uses the grey back button and the about background, not the registration look used by
        // the sign-in and stroller screens.
        getBaseActivity().setupActionBar(
                BaseNoTabsActivity.ActionBarLeftIconType.BACK,
                BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
                getString(R.string.title_terms_of_use),
                R.drawable.bg_actionbar_about,
                R.drawable.back_button_grey);
    }

    @Override
    public void loadHtml(String html) {
        // Read as UTF-8 and taken as it is, so a '#' or '%' in the HTML does not cut the page short.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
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
        // Returns the host activity, so this is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public String getFragmentName() {
        return "TOSFragment";
    }
}
