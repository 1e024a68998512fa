/*
 * Binds the sixteen views of the purchase details layout to the fragment's package-visible fields,
 * and clears them again. inject runs once the layout is inflated: it looks up each id in source
 * and casts the view to the field's type. reset runs when the view is destroyed, so the fragment
 * stops holding the old view tree.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoAddImageLayout;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.ivankocijan.magicviews.views.MagicTextView;

public class PurchaseDetailsFragment$$ViewInjector {
  /**
   * Every lookup is required: ButterKnife's findRequiredView throws when the id is absent from
   * source, and the quoted description is what its message names. A view of another class under
   * one of these ids fails at the cast with a ClassCastException. Ids and field names do not
   * always match, for example btnShowSummary fills nextStep and etPurchaseDate fills
   * purchaseDateWrapper, so go by the id when the layout changes.
   */
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.PurchaseDetailsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purchase_location_label, "field 'mPurchaseLocationLabel'");
    target.purchaseLocationLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.purchase_location_toggle, "field 'mPurchaseLocationToggle'");
    target.purchaseLocationToggle = (JaltenoSwitch) view;
    view = finder.findRequiredView(source, R.id.stroller_status_toggle, "field 'mStrollerStatusToggle'");
    target.strollerStatusToggle = (JaltenoSwitch) view;
    view = finder.findRequiredView(source, R.id.btnShowSummary, "field 'mNextStep'");
    target.nextStep = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.imageLayout = (JaltenoAddImageLayout) view;
    view = finder.findRequiredView(source, R.id.detected_stroller_name, "field 'mDetectedStrollerName'");
    target.detectedStrollerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.detected_stroller_tag_number, "field 'mDetectedStrollerTagNumber'");
    target.detectedStrollerTagNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.runner_stroller_serial_number, "field 'mRunnerStrollerSerialNumber'");
    target.runnerStrollerSerialNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.purchase_date, "field 'mPurchaseDate'");
    target.purchaseDate = (MagicTextView) view;
    view = finder.findRequiredView(source, R.id.etPurchaseDate, "field 'mPurchaseDateWrapper'");
    target.purchaseDateWrapper = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.stroller_image_background, "field 'mStrollerImageBackground'");
    target.strollerImageBackground = (ImageView) view;
    view = finder.findRequiredView(source, R.id.purchase_date_hint, "field 'purchaseDateHint'");
    target.purchaseDateHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.detected_stroller_image, "field 'detectedStrollerImage'");
    target.detectedStrollerImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.donkey_model_spinner, "field 'mDonkeyModelSpinner'");
    target.donkeyModelSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.donkey_model_spinner_wrapper, "field 'mDonkeyModelSpinnerWrapper'");
    target.donkeyModelSpinnerWrapper = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.donkey_model_title, "field 'mDonkeyModelTitle'");
    target.donkeyModelTitle = (TextView) view;
  }

  /**
   * Sets every field assigned in inject back to null. A field added to inject needs a matching
   * line here, or the destroyed view stays referenced.
   */
  public static void reset(com.jalteno.passport.fragment.PurchaseDetailsFragment target) {
    target.purchaseLocationLabel = null;
    target.purchaseLocationToggle = null;
    target.strollerStatusToggle = null;
    target.nextStep = null;
    target.imageLayout = null;
    target.detectedStrollerName = null;
    target.detectedStrollerTagNumber = null;
    target.runnerStrollerSerialNumber = null;
    target.purchaseDate = null;
    target.purchaseDateWrapper = null;
    target.strollerImageBackground = null;
    target.purchaseDateHint = null;
    target.detectedStrollerImage = null;
    target.donkeyModelSpinner = null;
    target.donkeyModelSpinnerWrapper = null;
    target.donkeyModelTitle = null;
  }
}
