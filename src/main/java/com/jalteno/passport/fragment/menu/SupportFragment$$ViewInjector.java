package com.jalteno.passport.fragment.menu;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife.inject(this, view) in SupportFragment.onCreateView reaches this class. Each cast
 * must match the declared type of the field it fills.
 */
public class SupportFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.menu.SupportFragment target, Object source) {
    target.countrySpinner = (android.widget.Spinner) finder.findRequiredView(source, 2131689767, "field 'mCountrySpinner'");
    View view;
    // Besides filling callUs, this view gets a click listener that calls SupportFragment.callUs.
    // That method is protected so this same-package class can reach it.
    view = finder.findRequiredView(source, 2131689874, "field 'mCallUs' and method 'call'");
    target.callUs = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.callUs();
        }
      });
    // Clicks on the read-FAQ view go to openFaq, which passes them to presenter.openChat.
    view = finder.findRequiredView(source, 2131689875, "field 'mReadFaqOnWeb' and method 'readFaq'");
    target.readFaq = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openFaq();
        }
      });
    target.firstNameField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, 2131689877, "field 'mContactFormFirstName'");
    target.firstNameWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, 2131689876, "field 'mContactFormFirstNameWrapper'");
    target.firstNameError = (android.widget.ImageView) finder.findRequiredView(source, 2131689878, "field 'mContactFormFirstNameError'");
    target.lastNameField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, 2131689880, "field 'mContactFormLastName'");
    target.lastNameWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, 2131689879, "field 'mContactFormLastNameWrapper'");
    target.lastNameError = (android.widget.ImageView) finder.findRequiredView(source, 2131689881, "field 'mContactFormLastNameError'");
    target.emailField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, 2131689883, "field 'mContactFormEMail'");
    target.emailWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, 2131689882, "field 'mContactFormEMailWrapper'");
    target.emailError = (android.widget.ImageView) finder.findRequiredView(source, 2131689884, "field 'mContactFormEMailError'");
    target.contactTypeToggle = (com.jalteno.passport.custom.JaltenoSwitch) finder.findRequiredView(source, 2131689885, "field 'mContactTypeToggle'");
    target.categorySpinner = (android.widget.Spinner) finder.findRequiredView(source, 2131689887, "field 'mCategorySpinner'");
    target.messageField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, 2131689890, "field 'mContactFormMessage'");
    target.messageWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, 2131689889, "field 'mContactFormMessageWrapper'");
    target.messageError = (android.widget.ImageView) finder.findRequiredView(source, 2131689891, "field 'mContactFormMessageError'");
    target.addImageView = (com.jalteno.passport.custom.JaltenoAddImageLayout) finder.findRequiredView(source, 2131689892, "field 'addImageView'");
    target.sendMessageButton = (android.widget.TextView) finder.findRequiredView(source, 2131689893, "field 'mSendMessage'");
    target.phoneNumberWrapper = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689886, "field 'mPhoneNumberWrapper'");
    target.extraFieldWrapper = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689888, "field 'mExtraField'");
  }
  /**
   * Sets every field filled by inject back to null. InputViewHolder fields are handled by their
   * own injector.
   */
  public static void reset(com.jalteno.passport.fragment.menu.SupportFragment target) {
    target.countrySpinner = null;
    target.callUs = null;
    target.readFaq = null;
    target.firstNameField = null;
    target.firstNameWrapper = null;
    target.firstNameError = null;
    target.lastNameField = null;
    target.lastNameWrapper = null;
    target.lastNameError = null;
    target.emailField = null;
    target.emailWrapper = null;
    target.emailError = null;
    target.contactTypeToggle = null;
    target.categorySpinner = null;
    target.messageField = null;
    target.messageWrapper = null;
    target.messageError = null;
    target.addImageView = null;
    target.sendMessageButton = null;
    target.phoneNumberWrapper = null;
    target.extraFieldWrapper = null;
  }
}
