/*
 * Binds JournalImageFragment's single image view by id in inject and clears it in reset; a layout
 * without that id fails at inject.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class JournalImageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JournalImageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.journal_image, "field 'jorunalImage'");
    target.journalImage = (ImageView)view;
  }

  public static void reset(JournalImageFragment target) {
    target.journalImage = null;
  }
}
