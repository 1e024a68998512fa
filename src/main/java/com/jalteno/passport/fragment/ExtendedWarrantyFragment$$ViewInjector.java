/*
 * Binds the extended-warranty form's views from an inflated layout into the fragment's fields and
 * clears them again. inject looks up each view by resource id, casts it to the field's type and
 * attaches one long-click listener, while reset sets the same fields back to null. The fragment
 * calls inject from onCreateView before any of its methods touch these fields.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoSwitch;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;

public class ExtendedWarrantyFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails with an exception naming the given description if the id is
   * absent from source, so the layout must contain every view listed here. Source is the
   * fragment's root view, and target must be final because the anonymous listener below captures
   * it.
   */
  public static void inject(ButterKnife.Finder finder, final ExtendedWarrantyFragment target, Object source) {
    // The cast must match the view class declared in the layout. A different class there makes
    // this line throw ClassCastException while inject runs.
    target.firstNameField = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_firstname, "field 'mExtendFirstName'");
    target.firstNameWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_first_name_wrapper, "field 'mExtendFirstNameWrapper'");
    target.lastNameField = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_lastname, "field 'mExtendLastName'");
    target.lastNameWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_last_name_wrapper, "field 'mExtendLastNameWrapper'");
    target.genderToggle = (JaltenoSwitch) finder.findRequiredView(source, R.id.extend_gender_toggle, "field 'mExtendGenderToggle'");
    target.countrySpinner = (Spinner) finder.findRequiredView(source, R.id.country_spinner, "field 'mCountrySpinner'");
    target.addressLine1Field = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_address_line_1, "field 'mExtendAddressLine1'");
    target.addressLine1Wrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_address_line_1_wrapper, "field 'mExtendAddressLine1Wrapper'");
    target.addressLine2Field = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_address_line_2, "field 'mExtendAddressLine2'");
    target.addressLine2Wrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_address_line_2_wrapper, "field 'mExtendAddressLine2Wrapper'");
    target.postalCodeField = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_postal_code, "field 'mExtendPostalCode'");
    target.postalCodeWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_postal_code_wrapper, "field 'mExtendPostalCodeWrapper'");
    target.cityField = (EditTextJalteno) finder.findRequiredView(source, R.id.extend_city, "field 'mExtendCity'");
    target.cityWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.extend_city_wrapper, "field 'mExtendCityWrapper'");
    target.nextStepLayout = (LinearLayout) finder.findRequiredView(source, R.id.extend_next_step, "field 'mExtendNextStep'");
    target.newsletterCheckbox = (CheckBox) finder.findRequiredView(source, R.id.receive_newsletter, "field 'mReceiveNewsletter'");
    target.studiesCheckbox = (CheckBox) finder.findRequiredView(source, R.id.participate_studies, "field 'mParticipateStudies'");
    target.checkboxError = (TextView) finder.findRequiredView(source, R.id.extend_checkbox_error, "field 'mCheckboxError'");
    target.firstNameError = (ImageView) finder.findRequiredView(source, R.id.extend_first_name_error, "field 'mExtendFirstNameError'");
    target.lastNameError = (ImageView) finder.findRequiredView(source, R.id.extend_last_name_error, "field 'mExtendLastNameError'");
    target.postalCodeError = (ImageView) finder.findRequiredView(source, R.id.extend_postal_code_error, "field 'mExtendPostalCodeError'");
    target.addressLineError = (ImageView) finder.findRequiredView(source, R.id.extend_address_line_1_error, "field 'mExtendAddressLineError'");
    target.cityError = (ImageView) finder.findRequiredView(source, R.id.extend_city_error, "field 'mExtendCityError'");
    View view;
    // The wrapper view itself is not stored in a field. It is only looked up so the long-click
    // listener can be attached to it.
    view = finder.findRequiredView(source, R.id.activity_extended_warranty_wrapper, "method 'fillInForm'");
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          View p0
        ) {
          // The listener's return value tells Android whether the long click was consumed.
          // canFillInForm currently returns true, so every long press on the wrapper is consumed
          // and nothing else happens.
          return target.canFillInForm();
        }
      });
  }

  /**
   * Nulls exactly the twenty-three fields that inject assigned, so the fragment stops holding its
   * views. Any later access to these fields before another inject will throw NullPointerException.
   */
  public static void reset(ExtendedWarrantyFragment target) {
    target.firstNameField = null;
    target.firstNameWrapper = null;
    target.lastNameField = null;
    target.lastNameWrapper = null;
    target.genderToggle = null;
    target.countrySpinner = null;
    target.addressLine1Field = null;
    target.addressLine1Wrapper = null;
    target.addressLine2Field = null;
    target.addressLine2Wrapper = null;
    target.postalCodeField = null;
    target.postalCodeWrapper = null;
    target.cityField = null;
    target.cityWrapper = null;
    target.nextStepLayout = null;
    target.newsletterCheckbox = null;
    target.studiesCheckbox = null;
    target.checkboxError = null;
    target.firstNameError = null;
    target.lastNameError = null;
    target.postalCodeError = null;
    target.addressLineError = null;
    target.cityError = null;
  }
}
