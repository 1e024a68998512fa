package com.jalteno.passport.activities;

import static com.jalteno.passport.TestScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.Launch;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.fragment.LanguageSelectionFragment;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Stroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash screen's ways on, each reached by starting the app from its launcher; the update
 * screen at launch is PackageDownloadTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsTheLanguageSelection() throws Exception {
        Activity last = Launch.start(false);
        assertEquals(SetUpActivity.class, last.getClass());
        assertTrue(shown((BaseNoTabsActivity) last) instanceof LanguageSelectionFragment);
    }

    @Test
    public void storedUpdatedStrollerGoesHome() throws Exception {
        storeStroller();
        assertEquals(HomeWithTabsActivity.class, Launch.start(false).getClass());
    }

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
