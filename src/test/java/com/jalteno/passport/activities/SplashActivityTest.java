/*
 * Checks that a launch with a saved current stroller and both first-use and update flags set for a
 * returning user ends at the home screen.
 */
package com.jalteno.passport.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.Launch;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Stroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stored, updated stroller takes the launch straight home. The splash screen's other ways on are
 * LanguageAndTourTest's (the first run) and PackageDownloadTest's (the update screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storedUpdatedStrollerGoesHome() throws Exception {
        storeStroller();
        assertEquals(HomeWithTabsActivity.class, Launch.start(false).getClass());
    }

    /**
     * Sets the state the launch path reads: a saved current stroller named Bee3, firstAppUse false
     * and the updated flag true. saveBoolean takes the value before the key.
     */
    private static void storeStroller() {
        Context context = JaltenoApplication.getContext();
        Stroller stroller = new Stroller();
        stroller.setName("Bee3");
        stroller.setCurrentStroller(true);
        stroller.save();
        PreferenceHelper.saveBoolean(context, false, "firstAppUse");
        PreferenceHelper.saveBoolean(context, true, PreferenceHelper.hasUpdatedKey);
    }
}
