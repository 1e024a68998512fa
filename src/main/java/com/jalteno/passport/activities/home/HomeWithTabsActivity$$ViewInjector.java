/*
 * Binds the pager and tab strip from the layout to the activity's viewPager and tabLayout fields.
 * Both lookups are required, so a missing id fails with the quoted field description.
 */
package com.jalteno.passport.activities.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

// Generated code from Butter Knife. Do not modify!
public class HomeWithTabsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.activities.home.HomeWithTabsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_view_pager, "field 'homeViewPager'");
    target.viewPager = (ViewPager)view;
    view = finder.findRequiredView(source, R.id.view_pager_tabs, "field 'viewPagerTabs'");
    target.tabLayout = (TabLayout)view;
  }

  /**
   * Nulls both fields so the activity no longer refers to the views after reset.
   */
  public static void reset(com.jalteno.passport.activities.home.HomeWithTabsActivity target) {
    target.viewPager = null;
    target.tabLayout = null;
  }
}
