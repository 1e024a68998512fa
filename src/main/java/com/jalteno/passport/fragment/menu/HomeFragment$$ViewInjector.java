/*
 * Binds the home screen's list, header wrapper and scroll view into HomeFragment by resource id,
 * failing during inject if any of them is missing, and nulls all three on reset.
 */
package com.jalteno.passport.fragment.menu;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.home_list_view, "field 'listView'");
    target.headerWrapper = (LinearLayout) finder.findRequiredView(source, R.id.header_wrapper, "field 'headerWrapper'");
    target.homeScrollView = (ScrollView) finder.findRequiredView(source, R.id.home_scroll_view, "field 'homeScrollView'");
  }

  /**
   * After reset all three fields are null until the next inject.
   */
  public static void reset(HomeFragment target) {
    target.listView = null;
    target.headerWrapper = null;
    target.homeScrollView = null;
  }
}
