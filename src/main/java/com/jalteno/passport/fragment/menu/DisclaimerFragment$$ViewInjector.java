/*
 * Binds the disclaimer fragment's web view by id, failing during inject if the layout lacks it,
 * and sets the field back to null on reset.
 */
package com.jalteno.passport.fragment.menu;

import android.webkit.WebView;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class DisclaimerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DisclaimerFragment target, Object source) {
    target.webView = (WebView) finder.findRequiredView(source, R.id.jalteno_web_view, "field 'mJaltenoWebView'");
  }

  public static void reset(DisclaimerFragment target) {
    target.webView = null;
  }
}
