/*
 * Binds the hot-spot screen's rotating view and switch into HotSpotFragment by resource id. reset
 * sets both fields back to null.
 */
package com.jalteno.passport.fragment;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.StrollerView;

public class HotSpotFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HotSpotFragment target, Object source) {
    target.rotatingView = (StrollerView) finder.findRequiredView(source, R.id.fragment_hot_spot_rotating_view, "field 'mRotatingView'");
    target.jaltenoSwitch = (JaltenoSwitch) finder.findRequiredView(source, R.id.fragment_hot_spot_switch, "field 'mJaltenoSwitch'");
  }

  public static void reset(HotSpotFragment target) {
    target.rotatingView = null;
    target.jaltenoSwitch = null;
  }
}
