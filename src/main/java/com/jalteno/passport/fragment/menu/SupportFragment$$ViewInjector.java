/*
 * Connects a SupportFragment to the views of its inflated layout. inject looks up each view by id
 * in source through the ButterKnife finder, casts it to the field's type and stores it on the
 * target; reset sets the same fields back to null. The call-us and read-FAQ views also get click
 * listeners that forward to the fragment's callUs and openFaq. SupportFragment.onCreateView calls
 * ButterKnife.inject(this, view), which runs inject with that view as source. The fields must be
 * filled before setupListeners and the validation code use them, because both read them directly
 * without null checks.
 */
package com.jalteno.passport.fragment.menu;

import android.view.View;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class SupportFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is not found in source, and its message names the field
   * from the description string, so every id listed here must exist in the layout. target is final
   * because the anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.menu.SupportFragment target, Object source) {
    target.countrySpinner = (android.widget.Spinner) finder.findRequiredView(source, R.id.country_spinner, "field 'mCountrySpinner'");
    // view is reused for each view that needs both a field and a click listener, so each listener
    // attaches to the view just looked up.
    View view;
    view = finder.findRequiredView(source, R.id.support_call_us, "field 'mCallUs' and method 'call'");
    target.callUs = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Ignores the clicked view and calls the fragment method, which opens the dialer with
          // the selected country's phone number.
          target.callUs();
        }
      });
    // Clicks on the read-FAQ view go to openFaq, which passes them to presenter.openFaq.
    view = finder.findRequiredView(source, R.id.support_read_faq, "field 'mReadFaqOnWeb' and method 'readFaq'");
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
    // From here on the form views only get fields; the send button's click listener is set later
    // in SupportFragment.setupListeners.
    target.firstNameField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, R.id.contact_form_first_name, "field 'mContactFormFirstName'");
    target.firstNameWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, R.id.contact_form_first_name_wrapper, "field 'mContactFormFirstNameWrapper'");
    target.firstNameError = (android.widget.ImageView) finder.findRequiredView(source, R.id.contact_form_first_name_error, "field 'mContactFormFirstNameError'");
    target.lastNameField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, R.id.contact_form_last_name, "field 'mContactFormLastName'");
    target.lastNameWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, R.id.contact_form_last_name_wrapper, "field 'mContactFormLastNameWrapper'");
    target.lastNameError = (android.widget.ImageView) finder.findRequiredView(source, R.id.contact_form_last_name_error, "field 'mContactFormLastNameError'");
    target.emailField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, R.id.contact_form_email, "field 'mContactFormEMail'");
    target.emailWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, R.id.contact_form_email_wrapper, "field 'mContactFormEMailWrapper'");
    target.emailError = (android.widget.ImageView) finder.findRequiredView(source, R.id.contact_form_email_error, "field 'mContactFormEMailError'");
    target.contactTypeToggle = (com.jalteno.passport.custom.JaltenoSwitch) finder.findRequiredView(source, R.id.contact_type_toggle, "field 'mContactTypeToggle'");
    target.categorySpinner = (android.widget.Spinner) finder.findRequiredView(source, R.id.category_spinner, "field 'mCategorySpinner'");
    target.messageField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, R.id.contact_form_message, "field 'mContactFormMessage'");
    target.messageWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, R.id.contact_form_message_wrapper, "field 'mContactFormMessageWrapper'");
    target.messageError = (android.widget.ImageView) finder.findRequiredView(source, R.id.contact_form_message_error, "field 'mContactFormMessageError'");
    target.addImageView = (com.jalteno.passport.custom.JaltenoAddImageLayout) finder.findRequiredView(source, R.id.add_image_view, "field 'addImageView'");
    target.sendMessageButton = (android.widget.TextView) finder.findRequiredView(source, R.id.btn_country, "field 'mSendMessage'");
    target.phoneNumberWrapper = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.phone_number_wrapper, "field 'mPhoneNumberWrapper'");
    target.extraFieldWrapper = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.extra_field_wrapper, "field 'mExtraField'");
  }
  /**
   * Drops the fragment's references to every view bound by inject. The click listeners set on the
   * views are not detached here.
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
