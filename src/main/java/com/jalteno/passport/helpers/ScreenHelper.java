/*
 * Small view utilities: hiding the soft keyboard, padding a check box and converting dp to pixels.
 */
package com.jalteno.passport.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

public class ScreenHelper {

    /**
     * Accepts a null activity, since a detached fragment passes one.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives a window token for the same window.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void setupCheckBox(CheckBox checkBox) {
        // Adds 8 dp to the existing left padding. Each call adds again, so calling initCheckBox
        // and then setupCheckBox on one box gives 16 dp.
        checkBox.setPadding(checkBox.getPaddingLeft() + dpToPx(checkBox.getContext(), 8),
                checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
    }

    public static void initCheckBox(CheckBox checkBox) {
        setupCheckBox(checkBox);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 8 dp at density 1.5 is 12 px, and 3 dp at 1.5 is 4.5,
        // which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
