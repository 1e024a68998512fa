/*
 * Shows the About screen, a page of three buttons. Clicks on all three buttons pass to an
 * AboutPresenter, and the AboutView methods here each push one content fragment onto the base
 * activity. onCreateView inflates the layout, binds the buttons through ButterKnife, creates the
 * presenter, registers this fragment as the one click listener for all three, and reports the
 * screen view. onStart sets up the shared action bar each time the fragment starts.
 */
package com.jalteno.passport.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.fragment.TOSFragment;
import com.jalteno.passport.mvp.presenter.AboutPresenter;
import com.jalteno.passport.mvp.presenter.impl.AboutPresenterImpl;
import com.jalteno.passport.mvp.view.AboutView;

public class AboutFragment extends BaseFragment implements View.OnClickListener, AboutView {

  protected Button disclaimerButton;
  protected Button privacyButton;
  protected Button termsButton;

  private AboutPresenter presenter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_about, container, false);
    // Binding must come before initListeners, which dereferences all three buttons.
    ButterKnife.inject(this, view);

    initListeners();
    getBaseActivity().trackScreen(getActivity().getString(R.string.screen_about));
    return view;
  }

  @Override public void onStart() {
    // Runs on each start, not only the first, so the back icon, title and colours are applied
    // again whenever this fragment restarts after other screens have changed the bar.
    setupActionBar();
    super.onStart();
  }

  private void initListeners() {
    // The presenter is created before any listener is attached, so no click can reach a null
    // presenter.
    presenter = new AboutPresenterImpl(this);

    disclaimerButton.setOnClickListener(this);
    privacyButton.setOnClickListener(this);
    termsButton.setOnClickListener(this);
  }

  private void setupActionBar() {
    getBaseActivity().setupActionBar(BaseNoTabsActivity.ActionBarLeftIconType.BACK,
        BaseNoTabsActivity.ActionBarRightIconType.NO_ICON,
        getResources().getString(R.string.title_about),
        R.drawable.bg_actionbar_about, R.drawable.back_button_grey);
    getActionBar().setTitleColor(getResources().getColor(R.color.title_text_grey));
    getActionBar().hideDivider();
  }

  @Override public String getFragmentName() {
    return "About";
  }

  @Override public void showDisclaimer() {
    getBaseActivity().showFragment(null, new DisclaimerFragment());
  }

  @Override public void showPrivacyPolicy() {
    getBaseActivity().showFragment(null, new PrivacyFragment());
  }

  @Override public void showTermsOfUse() {
    getBaseActivity().showFragment(null, new TOSFragment());

  }

  @Override public void onClick(View v) {
    // The presenter gets the clicked view and tells the three buttons apart itself.
    presenter.onClick(v);
  }
}
