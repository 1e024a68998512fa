/*
 * Binds the views of InformationFragment's layout to its fields, and clears them again. inject
 * looks up each id under source through the ButterKnife finder, casts the view to the field's type
 * and assigns it. reset sets the same five fields back to null. inject has to run after the layout
 * is inflated and before any of these fields is read.
 */
package com.jalteno.passport.fragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.AnimationImageView;
import com.ivankocijan.magicviews.views.MagicTextView;

public class InformationFragment$$ViewInjector {
  /**
   * findRequiredView throws when the id is missing from source. The quoted text only describes the
   * field in that error message.
   */
  public static void inject(ButterKnife.Finder finder, final InformationFragment target, Object source) {
    target.animationView = (AnimationImageView) finder.findRequiredView(source, R.id.download_finished_image, "field 'mDownloadFinishedImage'");
    target.descriptionView = (TextView) finder.findRequiredView(source, R.id.download_finished_description, "field 'mDownloadFinishedDescription'");
    target.finishedButton = (LinearLayout) finder.findRequiredView(source, R.id.download_finished_button, "field 'mDownloadFinishedButton'");
    target.submitButton = (MagicTextView) finder.findRequiredView(source, R.id.submit_button, "field 'submitButton'");
    target.imageWrapper = (RelativeLayout) finder.findRequiredView(source, R.id.download_finished_image_wrapper, "field 'mDownloadFinishedImageWrapper'");
  }

  /**
   * Drops every reference that inject set, so the fragment no longer holds the old views.
   */
  public static void reset(InformationFragment target) {
    target.animationView = null;
    target.descriptionView = null;
    target.finishedButton = null;
    target.submitButton = null;
    target.imageWrapper = null;
  }
}
