package com.jalteno.passport.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.Launch;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.activities.update.UpdateZipPackageActivity;
import com.jalteno.passport.fragment.InformationFragment;
import com.jalteno.passport.fragment.LanguageSelectionFragment;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.Stroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash screen's three ways on, each reached by starting the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsTheLanguageSelection() throws Exception {
        Activity last = Launch.start(false);
        assertEquals(SetUpActivity.class, last.getClass());
        assertTrue(shownFragment(last) instanceof LanguageSelectionFragment);
    }

    @Test
    public void storedUpdatedStrollerGoesHome() throws Exception {
        storeStroller(true);
        assertEquals(HomeWithTabsActivity.class, Launch.start(false).getClass());
    }

    @Test
    public void storedStrollerNotUpdatedShowsTheUpdateScreen() throws Exception {
        storeStroller(false);
        Activity last = Launch.start(false);
        assertEquals(UpdateZipPackageActivity.class, last.getClass());
        assertTrue(shownFragment(last) instanceof InformationFragment);
    }

    private static void storeStroller(boolean updated) {
        Context context = JaltenoApplication.getContext();
        Stroller stroller = new Stroller();
        stroller.setName("Bee3");
        stroller.setCurrentStroller(true);
        stroller.save();
        PreferenceHelper.saveBoolean(context, false, "firstAppUse");
        PreferenceHelper.saveBoolean(context, updated, PreferenceHelper.hasUpdatedKey);
    }

    private static Object shownFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.wrapper);
    }
}
