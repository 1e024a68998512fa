/*
 * Binds the container that HowToDetailsFragment fills with its details layout. reset sets it back
 * to null.
 */
package com.jalteno.passport.fragment;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class HowToDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HowToDetailsFragment target, Object source) {
    target.detailsWrapper = (LinearLayout) finder.findRequiredView(source, R.id.fragment_how_to_details_wrapper, "field 'mHowToDetailsWrapper'");
  }

  public static void reset(HowToDetailsFragment target) {
    target.detailsWrapper = null;
  }
}
