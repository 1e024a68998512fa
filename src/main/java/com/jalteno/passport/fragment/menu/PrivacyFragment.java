/*
 * Loads the privacy policy into a WebView. onCreateView finds the view, creates an
 * HTMLPresenterImpl and asks it for SettingsType.PRIVACY_POLICY, and the text comes back through
 * loadHtml. onViewCreated then sets a back-only action bar titled with the privacy policy string.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.mvp.presenter.HTMLPresenter;
import com.jalteno.passport.mvp.presenter.impl.HTMLPresenterImpl;
import com.jalteno.passport.mvp.presenter.impl.SettingsType;
import com.jalteno.passport.mvp.view.HTMLView;

/**
 * Shows the privacy policy HTML that the presenter supplies through loadHtml.
 */
public class PrivacyFragment extends BaseFragment implements HTMLView {

  WebView webView;

  private HTMLPresenter presenter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_webview, container, false);
    // Found before the presenter starts, since loadHtml writes into this field and may be reached
    // during the presenter call below.
    webView = (WebView) view.findViewById(R.id.jalteno_web_view);

    presenter = new HTMLPresenterImpl(this);

    presenter.loadHtml(SettingsType.PRIVACY_POLICY);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBaseActivity().setupActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
        BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
        getString(R.string.account_privacy_policy_link),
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
    return "Privacy";
  }

  @Override
  public Context getContext() {
    // Returns the hosting activity, which is null while the fragment is detached.
    return getActivity();
  }

  @Override
  public void loadHtml(String htmlContent) {
    // loadDataWithBaseURL takes the markup as it is, without the percent-encoding loadData would
    // need. With no base or history URL given, relative links have no page to resolve against.
    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
  }

}
