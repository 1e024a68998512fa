/*
 * Sets a view's background with the call the running Android version supports, optionally together
 * with layout params.
 */
package com.jalteno.passport.helpers;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

public class BackgroundHelper {

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        // View.setBackground exists from API 16; older devices only have setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static void setBackgroundWithLayoutParams(View view, Drawable drawable, LinearLayout.LayoutParams params) {
        setBackground(view, drawable);
        // The params are LinearLayout's type, so they suit a view whose parent is a LinearLayout.
        view.setLayoutParams(params);
    }
}
