/*
 * Fills the three JaltenoEditText.ViewHolder fields from the inflated field layout by id, and
 * reset clears them again.
 */
package com.jalteno.passport.custom;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class JaltenoEditText$ViewHolder$$ViewInjector
{
  public static void inject (ButterKnife.Finder finder, JaltenoEditText.ViewHolder target, Object source)
  {
    // Each cast fixes the view type its id must have; a missing id throws from findRequiredView,
    // leaving later fields unset.
    target.topText = (TextView) finder.findRequiredView(source, R.id.jalteno_edit_text_top_text, "field 'topText'");
    target.editText = (EditText) finder.findRequiredView(source, R.id.jalteno_edit_text_edit_text, "field 'editText'");
    target.wrapper = (LinearLayout) finder.findRequiredView(source, R.id.jalteno_edit_text_wrapper, "field 'wrapper'");
  }

  /**
   * After reset, any JaltenoEditText method using the holder throws NullPointerException.
   */
  public static void reset (JaltenoEditText.ViewHolder target)
  {
    target.topText = null;
    target.editText = null;
    target.wrapper = null;
  }
}
