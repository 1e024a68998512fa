/*
 * Binds an InputViewHolder's wrapper, input field and error icon to the views with ids
 * input_wrapper, input_field and input_error inside source, throwing if any is missing; reset
 * clears those three fields. The holder's constructor triggers this through ButterKnife.inject.
 */
package com.jalteno.passport.fragment.menu;

import butterknife.ButterKnife;
import com.jalteno.passport.R;

public class SupportFragment$InputViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.jalteno.passport.fragment.menu.SupportFragment.InputViewHolder target, Object source) {
    target.inputWrapper = (com.jalteno.passport.custom.FloatLabelLayout) finder.findRequiredView(source, R.id.input_wrapper, "field 'mInputWrapper'");
    target.inputField = (com.jalteno.passport.custom.EditTextJalteno) finder.findRequiredView(source, R.id.input_field, "field 'mInputField'");
    target.inputError = (android.widget.ImageView) finder.findRequiredView(source, R.id.input_error, "field 'mInputError'");
  }
  public static void reset(com.jalteno.passport.fragment.menu.SupportFragment.InputViewHolder target) {
    target.inputWrapper = null;
    target.inputField = null;
    target.inputError = null;
  }
}
