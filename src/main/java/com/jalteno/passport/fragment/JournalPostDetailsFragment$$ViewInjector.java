/*
 * Binds JournalPostDetailsFragment to its layout. inject assigns ten view fields by id and wires
 * two buttons that step the image slider forward and back, and reset clears the ten fields.
 */
package com.jalteno.passport.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.viewpagerindicator.CirclePageIndicator;

public class JournalPostDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JournalPostDetailsFragment target, Object source) {
    View view;
    // Any id missing from the layout makes findRequiredView fail here. The quoted text only labels
    // the binding in that error, which is why names such as dateTv there differ from the field
    // names.
    view = finder.findRequiredView(source, R.id.iv_journal_post_photo, "field 'coverImage'");
    target.coverImage = (ImageView)view;

    view = finder.findRequiredView(source, R.id.wv_journal_post_content, "field 'contentWebView'");
    target.contentWebView = (WebView)view;

    view = finder.findRequiredView(source, R.id.tv_journal_date, "field 'dateTv'");
    target.dateText = (TextView)view;

    view = finder.findRequiredView(source, R.id.tv_journal_title, "field 'titleTv'");
    target.titleText = (TextView)view;

    view = finder.findRequiredView(source, R.id.tv_journal_intro, "field 'introductionTv'");
    target.introductionText = (TextView)view;

    view = finder.findRequiredView(source, R.id.vp_journal_image_slider, "field 'imageSlider'");
    target.imageSlider = (ViewPager)view;

    view = finder.findRequiredView(source, R.id.pi_journal_pager_indicator, "field 'pagerIndicator'");
    target.pagerIndicator = (CirclePageIndicator)view;

    view = finder.findRequiredView(source, R.id.related_post_wrapper, "field 'relatedPostsContainer'");
    target.relatedPostsContainer = (LinearLayout)view;

    view = finder.findRequiredView(source, R.id.journal_photos_wrapper, "field 'pagerWrapper'");
    target.pagerWrapper = (LinearLayout)view;

    view = finder.findRequiredView(source, R.id.tv_related, "field 'relatedPostsTitle'");
    target.relatedPostsTitle = (TextView)view;

    // The next and previous buttons are bound only for their clicks, so no field holds them and
    // reset leaves them alone. Their listeners call showNextPhoto and showPreviousPhoto.
    view = finder.findRequiredView(source, R.id.journal_details_next, "method 'goToNextPhoto'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.showNextPhoto();
        }
      });

    view = finder.findRequiredView(source, R.id.journal_details_previous, "method 'goToPreviousPhoto'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.showPreviousPhoto();
        }
      });
  }

  public static void reset(JournalPostDetailsFragment target) {
    target.coverImage = null;
    target.contentWebView = null;
    target.dateText = null;
    target.titleText = null;
    target.introductionText = null;
    target.imageSlider = null;
    target.pagerIndicator = null;
    target.relatedPostsContainer = null;
    target.pagerWrapper = null;
    target.relatedPostsTitle = null;
  }
}
