/*
 * Binds the list view that HowToListFragment fills with how-to rows. reset sets it back to null.
 */
package com.jalteno.passport.fragment;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class HowToListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HowToListFragment target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.learn_list_place_holder, "field 'mListHowTo'");
  }

  public static void reset(HowToListFragment target) {
    target.listView = null;
  }
}
