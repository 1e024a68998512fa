/*
 * Fills JaltenoSwitch.ViewHolder with the toggle track and its two labels from the inflated switch
 * layout by id, and reset clears all three.
 */
package com.jalteno.passport.custom;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class JaltenoSwitch$ViewHolder$$ViewInjector
{
  /**
   * switchLayout must be a JaltenoToggleButton and both buttons TextViews, or the casts throw.
   */
  public static void inject (ButterKnife.Finder finder, JaltenoSwitch.ViewHolder target, Object source)
  {
    target.switchLayout = (JaltenoToggleButton) finder.findRequiredView(source, R.id.jalteno_switch_button, "field 'switchLayout'");
    target.leftButton = (TextView) finder.findRequiredView(source, R.id.jalteno_switch_button_left, "field 'leftButton'");
    target.rightButton = (TextView) finder.findRequiredView(source, R.id.bugabab_switch_button_right, "field 'rightButton'");
  }

  public static void reset (JaltenoSwitch.ViewHolder target)
  {
    // After reset, any JaltenoSwitch method touching the holder throws NullPointerException until
    // inject runs again.
    target.switchLayout = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
