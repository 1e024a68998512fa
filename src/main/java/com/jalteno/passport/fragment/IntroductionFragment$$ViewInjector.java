/*
 * Connects IntroductionFragment's view fields and one click handler to the inflated layout. inject
 * looks up nine views by id, casts each one to its field's declared type and assigns it, and reset
 * clears the same nine fields.
 */
package com.jalteno.passport.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.ivankocijan.magicviews.views.MagicTextView;

/**
 * Binds the fragment's view fields to ids in the inflated layout. reset sets them all back to
 * null, which is why showDownloadProgress checks the progress bar for null.
 */
public class IntroductionFragment$$ViewInjector {
  /**
   * findRequiredView fails at inject time when an id is absent from the layout passed as source,
   * and the third argument only names the binding in that error. A view of the wrong widget type
   * fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final IntroductionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.downloadProgress, "field 'downloadProgress'");
    target.downloadProgressBar = (ProgressBar)view;

    view = finder.findRequiredView(source, R.id.downloadMbProgress, "field 'downloadMbProgress'");
    target.downloadMbProgressText = (MagicTextView)view;

    view = finder.findRequiredView(source, R.id.progress_wrapper, "field 'progressLayout'");
    target.progressLayout = (LinearLayout)view;

    view = finder.findRequiredView(source, R.id.layout_wrapper, "field 'progressWrapper'");
    target.progressWrapper = (LinearLayout)view;

    view = finder.findRequiredView(source, R.id.downloadDataTv, "field 'downloadDataTextView'");
    target.downloadDataText = (MagicTextView)view;

    view = finder.findRequiredView(source, R.id.bottom_button, "field 'skipButton'");
    target.skipButton = (TextView)view;

    view = finder.findRequiredView(source, R.id.bottom_button_wrapper, "field 'skipButtonWrapper' and method 'bottomButtonClick'");
    target.skipButtonWrapper = (LinearLayout)view;
    // The listener goes on the wrapper layout, not on the skipButton text, so a tap anywhere on
    // the bottom bar, arrow included, runs goToStrollerSelection. target is final so the anonymous
    // class can hold it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.goToStrollerSelection();
        }
      });

    view = finder.findRequiredView(source, R.id.bottom_button_arrow, "field 'skipArrow'");
    target.skipArrow = (ImageView)view;

    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.viewPager = (ViewPager)view;
  }

  /**
   * Only the fields are cleared here. The listener set in inject stays on the wrapper view and
   * still refers to target.
   */
  public static void reset(IntroductionFragment target) {
    target.downloadProgressBar = null;
    target.downloadMbProgressText = null;
    target.progressLayout = null;
    target.progressWrapper = null;
    target.downloadDataText = null;
    target.skipButton = null;
    target.skipButtonWrapper = null;
    target.skipArrow = null;
    target.viewPager = null;
  }
}
