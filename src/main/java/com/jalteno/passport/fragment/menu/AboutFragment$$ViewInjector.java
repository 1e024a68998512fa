package com.jalteno.passport.fragment.menu;

import android.widget.Button;

import butterknife.ButterKnife;

public class AboutFragment$$ViewInjector {
  /**
   * Fills the button fields of target from source. Each string names the field for its lookup.
   */
  public static void inject(ButterKnife.Finder finder, final AboutFragment target, Object source) {
    target.disclaimerButton = (Button) finder.findRequiredView(source, 2131689725, "field 'mDisclaimerBtn'");
    target.privacyButton = (Button) finder.findRequiredView(source, 2131689726, "field 'mPrivacyBtn'");
    target.termsButton = (Button) finder.findRequiredView(source, 2131689727, "field 'mTermsBtn'");
  }

  /**
   * Must clear exactly the fields that inject sets.
   */
  public static void reset(AboutFragment target) {
    target.disclaimerButton = null;
    target.privacyButton = null;
    target.termsButton = null;
  }
}
