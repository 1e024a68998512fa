/*
 * Opens the information screen for a pending package update of the stroller stored as current,
 * using the base activity's fragment container. Back leaves the activity once only the first
 * fragment remains.
 */
package com.jalteno.passport.activities.update;

import android.os.Bundle;

import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.InformationFragment;
import com.jalteno.passport.helpers.DatabaseHelper;

/**
 * Shown at start when the current stroller's package has not been updated yet: offers the
 * download of the new package.
 */
public class UpdateZipPackageActivity extends BaseNoTabsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stroller is read from the database each time the activity is created, so it reflects
        // whatever is stored as current at that moment.
        showFragment(savedInstanceState, InformationFragment.newInstance(
                InformationFragment.InformationType.UPDATE_ZIP_PACKAGE, DatabaseHelper.getCurrentStroller(), null));
    }

    @Override
    public void onBackPressed() {
        // With one entry left, the activity finishes instead of popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        }

        super.onBackPressed();
    }
}
