/*
 * Wires the settings screen's consumer text, stroller text and log out button onto
 * SettingsFragment when ButterKnife.inject runs, and clears them in reset.
 */
package com.jalteno.passport.fragment.menu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class SettingsFragment$$ViewInjector {
  /**
   * Binds the consumer and stroller lines and the log out button, whose click goes to logout.
   */
  public static void inject(ButterKnife.Finder finder, final SettingsFragment target, Object source) {
    // The two text views only receive values. If any of the three ids is missing from the layout,
    // findRequiredView fails and names the field in its message.
    target.consumerView = (TextView) finder.findRequiredView(source, R.id.settings_consumer, "field 'consumerView'");
    target.strollerView = (TextView) finder.findRequiredView(source, R.id.settings_stroller, "field 'strollerView'");
    target.logoutButton = (Button) finder.findRequiredView(source, R.id.settings_logout_button, "field 'logoutButton' and method 'logout'");
    target.logoutButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.logout();
      }
    });
  }

  public static void reset(SettingsFragment target) {
    target.consumerView = null;
    target.strollerView = null;
    target.logoutButton = null;
  }
}
