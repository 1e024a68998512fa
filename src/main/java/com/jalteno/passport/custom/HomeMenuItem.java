/*
 * Single-line centered tab label at 10sp, with its icon drawn above the text as a compound
 * drawable.
 */
package com.jalteno.passport.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Custom view of one home tab: an icon above its label.
 */
public class HomeMenuItem extends TextView {

    public HomeMenuItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        setSingleLine(true);
    }

    public void setMenuItemText(String text) {
        setText(text);
    }

    /**
     * Uses the drawable's intrinsic size; passing null removes the icon.
     */
    public void setDrawableTop(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
