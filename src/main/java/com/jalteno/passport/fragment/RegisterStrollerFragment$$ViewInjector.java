/*
 * Binds the eleven views of the stroller registration layout to the fragment's fields, wires two
 * of them to fragment methods, and clears the fields in reset. inject runs after inflation, and
 * reset runs when the view is destroyed.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;

public class RegisterStrollerFragment$$ViewInjector {
  /**
   * Every lookup is required, so a missing id fails here with the quoted description in the
   * message. Ids do not always match field names: for instance, btnHideSerial fills scanTagButton
   * and btnRemoveSerial fills whereIsTagNumberTv.
   */
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.fragment.RegisterStrollerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_number, "field 'mTagNumber'");
    target.tagNumber = (EditTextJalteno) view;
    view = finder.findRequiredView(source, R.id.scan_text, "field 'scanText'");
    target.scanText = (TextView) view;
    view = finder.findRequiredView(source, R.id.register_description, "field 'description'");
    target.description = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnHideSerial, "field 'mScanTagButton'");
    target.scanTagButton = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.check_tag, "field 'checkTag' and method 'checkTagNumber'");
    target.checkTag = (ImageView) view;
    // A tap on the check mark runs checkTagNumber on the target, which the listener captures
    // through the final parameter.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.checkTagNumber();
        }
      });
    view = finder.findRequiredView(source, R.id.tag_number_wrapper, "field 'tagNumberWrapper'");
    target.tagNumberWrapper = (FloatLabelLayout) view;
    view = finder.findRequiredView(source, R.id.btnRemoveSerial, "field 'whereIsTagNumberTv'");
    target.whereIsTagNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.register_image_background, "field 'imageBackground' and method 'showTestTagNumbers'");
    target.imageBackground = (RelativeLayout) view;
    // A long press runs showTestTagNumbers and returns its result, so the press counts as handled
    // only when that method returns true.
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override public boolean onLongClick(
          android.view.View v
        ) {
          return target.showTestTagNumbers();
        }
      });
    view = finder.findRequiredView(source, R.id.register_stroller_image, "field 'registerStrollerImage'");
    target.registerStrollerImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.register_stroller_seat_image, "field 'registerStrollerSeatImage'");
    target.registerStrollerSeatImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.input_hint, "field 'inputHint'");
    target.inputHint = (TextView) view;
  }

  /**
   * Nulls the fields only; the click and long-click listeners set in inject stay on the old views.
   */
  public static void reset(com.jalteno.passport.fragment.RegisterStrollerFragment target) {
    target.tagNumber = null;
    target.scanText = null;
    target.description = null;
    target.scanTagButton = null;
    target.checkTag = null;
    target.tagNumberWrapper = null;
    target.whereIsTagNumberTv = null;
    target.imageBackground = null;
    target.registerStrollerImage = null;
    target.registerStrollerSeatImage = null;
    target.inputHint = null;
  }
}
