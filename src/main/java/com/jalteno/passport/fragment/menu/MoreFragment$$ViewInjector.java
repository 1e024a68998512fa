/*
 * Wires the more screen's two buttons onto MoreFragment when ButterKnife.inject is called for it,
 * and clears them again in reset.
 */
package com.jalteno.passport.fragment.menu;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class MoreFragment$$ViewInjector {
  /**
   * Binds both buttons and sends their clicks to openSettings and openAbout.
   */
  public static void inject(ButterKnife.Finder finder, final MoreFragment target, Object source) {
    // findRequiredView fails if the id is missing from the inflated layout; the text names the
    // field and method for that failure's message.
    target.settingsButton = (Button) finder.findRequiredView(source, R.id.more_settings_button, "field 'settingsButton' and method 'openSettings'");
    target.settingsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.openSettings();
      }
    });
    target.aboutButton = (Button) finder.findRequiredView(source, R.id.more_about_button, "field 'aboutButton' and method 'openAbout'");
    target.aboutButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.openAbout();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the buttons.
   */
  public static void reset(MoreFragment target) {
    target.settingsButton = null;
    target.aboutButton = null;
  }
}
