/*
 * Binds the view with id jalteno_web_view into TOSFragment.webView for ButterKnife, stopping if
 * the layout lacks it, and nulls the field again in reset.
 */
package com.jalteno.passport.fragment;

import com.jalteno.passport.R;

public class TOSFragment$$ViewInjector {

    public static void reset(com.jalteno.passport.fragment.TOSFragment target) {
        target.webView = null;
    }

    public static void inject(butterknife.ButterKnife.Finder finder, final com.jalteno.passport.fragment.TOSFragment target, Object source) {
        android.view.View view;
        view = finder.findRequiredView(source, R.id.jalteno_web_view, "field 'mJaltenoWebView'");
        target.webView = (android.webkit.WebView) view;
    }
}
