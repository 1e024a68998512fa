/*
 * Binds AboutFragment's three buttons from a view source by resource id, and clears them again;
 * ButterKnife.inject and ButterKnife.reset reach these two static methods for that class.
 */
package com.jalteno.passport.fragment.menu;

import android.widget.Button;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class AboutFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutFragment target, Object source) {
    target.disclaimerButton = (Button) finder.findRequiredView(source, R.id.btnShowLoading, "field 'mDisclaimerBtn'");
    target.privacyButton = (Button) finder.findRequiredView(source, R.id.btnHideLoading, "field 'mPrivacyBtn'");
    target.termsButton = (Button) finder.findRequiredView(source, R.id.btnShowContent, "field 'mTermsBtn'");
  }

  /**
   * Nulls every bound field, so the buttons cannot be used again until inject runs again.
   */
  public static void reset(AboutFragment target) {
    target.disclaimerButton = null;
    target.privacyButton = null;
    target.termsButton = null;
  }
}
