/*
 * Binds the view with id stroller_list_view into StrollerListFragment.listView for ButterKnife.
 * Injection stops if the layout has no view with that id, and reset nulls the field again.
 */
package com.jalteno.passport.fragment;

import com.jalteno.passport.R;

public class StrollerListFragment$$ViewInjector {

    public static void reset(com.jalteno.passport.fragment.StrollerListFragment target) {
        target.listView = null;
    }

    public static void inject(butterknife.ButterKnife.Finder finder, final com.jalteno.passport.fragment.StrollerListFragment target, Object source) {
        android.view.View view;
        view = finder.findRequiredView(source, R.id.stroller_list_view, "field 'mStrollerListView'");
        target.listView = (android.widget.ListView) view;
    }
}
