package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.custom.JaltenoAddImageLayout;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.ivankocijan.magicviews.views.MagicTextView;

/**
 * Binds each view field of PurchaseDetailsFragment. It runs through ButterKnife.inject in
 * onCreateView and is undone by reset in onDestroyView.
 */
public class PurchaseDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.PurchaseDetailsFragment target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so every field is non-null
    // after inject. The quoted text only names the field in that failure message.
    view = finder.findRequiredView(source, 2131689714, "field 'mPurchaseLocationLabel'");
    // Each cast must match the view type in the layout, or inject throws ClassCastException.
    target.purchaseLocationLabel = (TextView) view;
    view = finder.findRequiredView(source, 2131689715, "field 'mPurchaseLocationToggle'");
    target.purchaseLocationToggle = (JaltenoSwitch) view;
    view = finder.findRequiredView(source, 2131689713, "field 'mStrollerStatusToggle'");
    target.strollerStatusToggle = (JaltenoSwitch) view;
    view = finder.findRequiredView(source, 2131689720, "field 'mNextStep'");
    target.nextStep = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689716, "field 'mImageLayout'");
    target.imageLayout = (JaltenoAddImageLayout) view;
    view = finder.findRequiredView(source, 2131689707, "field 'mDetectedStrollerName'");
    target.detectedStrollerName = (TextView) view;
    view = finder.findRequiredView(source, 2131689708, "field 'mDetectedStrollerTagNumber'");
    target.detectedStrollerTagNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689709, "field 'mRunnerStrollerSerialNumber'");
    target.runnerStrollerSerialNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689719, "field 'mPurchaseDate'");
    target.purchaseDate = (MagicTextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'mPurchaseDateWrapper'");
    target.purchaseDateWrapper = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689704, "field 'mStrollerImageBackground'");
    target.strollerImageBackground = (ImageView) view;
    view = finder.findRequiredView(source, 2131689717, "field 'purchaseDateHint'");
    target.purchaseDateHint = (TextView) view;
    view = finder.findRequiredView(source, 2131689705, "field 'detectedStrollerImage'");
    target.detectedStrollerImage = (ImageView) view;
    view = finder.findRequiredView(source, 2131689712, "field 'mDonkeyModelSpinner'");
    target.donkeyModelSpinner = (Spinner) view;
    view = finder.findRequiredView(source, 2131689710, "field 'mDonkeyModelSpinnerWrapper'");
    target.donkeyModelSpinnerWrapper = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689711, "field 'mDonkeyModelTitle'");
    target.donkeyModelTitle = (TextView) view;
  }

  public static void reset(com.jalteno.passport.fragment.PurchaseDetailsFragment target) {
    // Clears every field set in inject, so the fragment holds no destroyed views. A field added to
    // inject needs a matching line here.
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
