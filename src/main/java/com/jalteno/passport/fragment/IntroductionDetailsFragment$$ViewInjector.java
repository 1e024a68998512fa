/*
 * Binds the views of the introduction page layout to IntroductionDetailsFragment's fields, and
 * nulls them again on reset. The title and description views each fill two fields. As a result,
 * title and introductionTitle point to one TextView, and description and introductionDescription
 * point to another. Setting text through one field and colour through the other therefore changes
 * the same widget. The six indicator views are stored uncast, as plain View.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.AnimationImageView;

public class IntroductionDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IntroductionDetailsFragment target, Object source) {
    // Holds each view that is shared by two fields, so it is looked up only once.
    View view;
    target.animationView = (AnimationImageView) finder.findRequiredView(source, R.id.introduction_screen_image, "field 'animationView'");
    // The same view backs both title fields
    view = finder.findRequiredView(source, R.id.introduction_screen_text_title, "field 'title' and field 'introductionTitle'");
    target.title = (TextView) view;
    target.introductionTitle = (TextView) view;
    // The same view backs both description fields
    view = finder.findRequiredView(source, R.id.introduction_description, "field 'description' and field 'introductionDescription'");
    target.description = (TextView) view;
    target.introductionDescription = (TextView) view;
    // The indicators only need a background resource, so no cast is applied.
    target.pagerIndicator1 = finder.findRequiredView(source, R.id.introduction_indicator_one, "field 'pagerIndicator1'");
    target.pagerIndicator2 = finder.findRequiredView(source, R.id.introduction_indicator_two, "field 'pagerIndicator2'");
    target.pagerIndicator3 = finder.findRequiredView(source, R.id.introduction_indicator_three, "field 'pagerIndicator3'");
    target.pagerIndicator4 = finder.findRequiredView(source, R.id.introduction_indicator_four, "field 'pagerIndicator4'");
    target.pagerIndicator5 = finder.findRequiredView(source, R.id.introduction_indicator_five, "field 'pagerIndicator5'");
    target.pagerIndicator6 = finder.findRequiredView(source, R.id.introduction_indicator_six, "field 'pagerIndicator6'");
    target.pagerIndicatorWrapper = (LinearLayout) finder.findRequiredView(source, R.id.introduction_pager_indicator_wrapper, "field 'pagerIndicatorWrapper'");
    target.introductionScroll = (ScrollView) finder.findRequiredView(source, R.id.introduction_scroll, "field 'introductionScroll'");
  }

  /**
   * Nulls all thirteen fields set by inject. The fragment's null checks on animationView depend on
   * this state once the view is gone.
   */
  public static void reset(IntroductionDetailsFragment target) {
    target.animationView = null;
    target.title = null;
    target.introductionTitle = null;
    target.description = null;
    target.introductionDescription = null;
    target.pagerIndicator1 = null;
    target.pagerIndicator2 = null;
    target.pagerIndicator3 = null;
    target.pagerIndicator4 = null;
    target.pagerIndicator5 = null;
    target.pagerIndicator6 = null;
    target.pagerIndicatorWrapper = null;
    target.introductionScroll = null;
  }
}
