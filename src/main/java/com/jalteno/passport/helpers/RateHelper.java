/*
 * Counts app opens in shared preferences and reports when the rate dialog is due, until
 * disableRateDialog turns both counting and showing off.
 */
package com.jalteno.passport.helpers;

import com.jalteno.passport.JaltenoApplication;

public class RateHelper {

    public static boolean shouldShowRateDialog() {
        boolean rateDialogEnabled = PreferenceHelper.getBoolean(JaltenoApplication.getContext(), "rate_dialog_enabled", true);
        int appOpenCount = PreferenceHelper.getInt(JaltenoApplication.getContext(), "app_open_count", 0);
        // True only at a stored count of exactly 4.
        return rateDialogEnabled && appOpenCount == 4;
    }

    public static void onAppOpened() {
        boolean rateDialogEnabled = PreferenceHelper.getBoolean(JaltenoApplication.getContext(), "rate_dialog_enabled", true);
        if (rateDialogEnabled) {
            int appOpenCount = PreferenceHelper.getInt(JaltenoApplication.getContext(), "app_open_count", 0);
            // Example: five opens raise the count from 0 to 5, and the sixth sees 5 and resets to
            // 0, so the cycle repeats every six opens.
            if (appOpenCount > 4) {
                resetOpenCount();
            } else {
                PreferenceHelper.saveInt(JaltenoApplication.getContext(), ++appOpenCount, "app_open_count");
            }
        }
    }

    public static void resetOpenCount() {
        PreferenceHelper.saveInt(JaltenoApplication.getContext(), 0, "app_open_count");
    }

    public static void disableRateDialog() {
        PreferenceHelper.saveBoolean(JaltenoApplication.getContext(), false, "rate_dialog_enabled");
    }
}
