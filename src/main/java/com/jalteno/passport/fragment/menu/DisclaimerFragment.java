/*
 * Shows the disclaimer text in a web view. onCreateView binds the view, creates an HTMLPresenter
 * and asks it for the disclaimer content, which comes back through loadHtml to be rendered.
 * onViewCreated then sets the shared action bar to a back icon and the disclaimer title. The
 * loading and error callbacks do nothing.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.mvp.presenter.HTMLPresenter;
import com.jalteno.passport.mvp.presenter.impl.HTMLPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;
import com.jalteno.passport.mvp.view.HTMLView;

public class DisclaimerFragment extends BaseFragment implements HTMLView {

  WebView webView;

  private HTMLPresenter presenter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_webview, container, false);
    // webView has to be bound before the presenter can deliver HTML to loadHtml.
    ButterKnife.inject(this, view);

    presenter = new HTMLPresenterImpl(this);

    presenter.loadHtml(SettingsType.DISCLAIMER);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The web view field is cleared only when the fragment itself is destroyed, not when its view
    // is.
    ButterKnife.reset(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupActionBar();
  }

  private void setupActionBar() {
    getBaseActivity().setupActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
        BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
        getString(R.string.title_disclaimer),
        R.drawable.bg_actionbar_about, R.drawable.back_button_grey);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showError(String message) {

  }

  @Override
  public String getFragmentName() {
    return "Disclaimer";
  }

  @Override
  public Context getContext() {
    // Null once the fragment is detached from its activity.
    return getActivity();
  }

  @Override
  public void loadHtml(String htmlContent) {
    // Read as UTF-8 and taken as it is, so a '#' or '%' in the HTML does not cut the page short.
    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
  }

}
