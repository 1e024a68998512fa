/*
 * Wires the eight language rows in LanguageSelectionFragment's layout to its setLanguage method.
 * inject finds each row by id and gives it a click listener; since no fields are bound, reset has
 * nothing to clear.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class LanguageSelectionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LanguageSelectionFragment target, Object source) {
    View view;
    // Each listener passes the tapped view itself, so setLanguage can tell the languages apart by
    // id. The quoted text only labels the binding in the error raised if the id is absent.
    view = finder.findRequiredView(source, R.id.dutch, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          // The cast requires every language row in the layout to be a LinearLayout; any other
          // view type fails here on the first tap.
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.german, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.french, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.english, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.korean, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.chinese, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.spanish, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });

    view = finder.findRequiredView(source, R.id.japanese, "method 'setLanguage'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.setLanguage((LinearLayout) clicked);
        }
      });
  }

  /**
   * Empty because the fragment keeps no references to these rows; their listeners stay on the
   * views.
   */
  public static void reset(LanguageSelectionFragment target) {
  }
}
