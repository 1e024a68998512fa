/*
 * Copies ten views out of the dialog's content into JaltenoDialog's fields, and reset clears the
 * same ten references. The casts fix the view type each id must have, so a mismatch throws
 * ClassCastException during inject. The divider is taken as a plain View and accepts any type.
 */
package com.jalteno.passport.custom;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.ivankocijan.magicviews.views.MagicTextView;

/**
 * Binds JaltenoDialog's fields to views by id. The quoted field names differ from the Java fields
 * they are assigned to.
 */
public class JaltenoDialog$$ViewInjector
{
  public static void inject (ButterKnife.Finder finder, JaltenoDialog target, Object source)
  {
    // findRequiredView throws when an id is absent from source, and the quoted text names the
    // field in the message; inject then stops at that id, leaving later fields unset.
    target.title = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_title, "field 'mJaltenoDialogTitle'");
    target.bodyText = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_body_text, "field 'mJaltenoDialogBodyText'");
    target.positiveButton = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_positive, "field 'mJaltenoDialogPositiveButton'");
    target.negativeButton = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_negative, "field 'mJaltenoDialogNegativeButton'");
    target.linkText = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_link, "field 'mJaltenoDialogLink'");
    target.neutralButton = (TextView) finder.findRequiredView(source, R.id.jalteno_dialog_neutral, "field 'mJaltenoDialogNeutralButton'");
    target.neutralButtonDivider = finder.findRequiredView(source, R.id.neutral_button_button_divider, "field 'mNeutralButtonDivider'");
    target.runnerSerial = (MagicTextView) finder.findRequiredView(source, R.id.jalteno_dialog_runner_serial, "field 'jaltenoDialogRunnerSerial'");
    target.runnerWrapper = (LinearLayout) finder.findRequiredView(source, R.id.jalteno_dialog_runner_wrapper, "field 'jaltenoDialogRunnerWrapper'");
    target.runnerHelpImage = (ImageView) finder.findRequiredView(source, R.id.jalteno_dialog_help_image, "field 'jaltenoDialogRunnerHelpImage'");
  }

  public static void reset (JaltenoDialog target)
  {
    // After reset, each JaltenoDialog setter that touches a view throws NullPointerException until
    // inject runs again.
    target.title = null;
    target.bodyText = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.linkText = null;
    target.neutralButton = null;
    target.neutralButtonDivider = null;
    target.runnerSerial = null;
    target.runnerWrapper = null;
    target.runnerHelpImage = null;
  }
}
