/*
 * Binds the fragment's list field to the tips_list_view view in source, throwing if it is missing;
 * reset clears that field.
 */
package com.jalteno.passport.fragment.menu;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class TipsAndTricksFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.menu.TipsAndTricksFragment target, Object source) {
    target.listView = (android.widget.ListView) finder.findRequiredView(source, R.id.tips_list_view, "field 'mTipsListView'");
  }
  public static void reset(com.jalteno.passport.fragment.menu.TipsAndTricksFragment target) {
    target.listView = null;
  }
}
