/*
 * Drives the More tab and the home screen's rate dialog. Settings and About are reached by
 * clicking a More button and replaying the recorded intent into a FragmentWrapperActivity. The
 * log-out test then follows the restart through the splash screen. The rate tests count home
 * openings through openHomeTimes, and the stored preferences carry the opening count across calls
 * within one test, so the numbers passed in add up. The setup flags are saved before any activity
 * is built.
 */
package com.jalteno.passport.fragment.menu;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.shown;
import static com.jalteno.passport.TestScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.activities.SplashActivity;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.fragment.TOSFragment;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.LanguageHelper;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.api.response.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The More tab (tab 4): settings with log out, About with the legal pages, and the rate dialog
 * that home shows on its fourth opening.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Application context shared by the preference, string and storage checks.
     */
    private final Context context = JaltenoApplication.getContext();

    @Before
    public void installPackage() throws Exception {
        TestPackage.install("Bee3");
        // Both preference flags are saved before any activity is built, so every home in these
        // tests starts with the same stored state.
        PreferenceHelper.saveBoolean(context, false, "firstAppUse");
        PreferenceHelper.saveBoolean(context, true, PreferenceHelper.hasUpdatedKey);
    }

    @Test
    public void logOutWipesStoredDataAndTheNextStartIsAFirstRun() throws Exception {
        // A missing last name is left out, not shown as "null".
        new Gson().fromJson("{\"firstName\":\"Ann\",\"email\":\"ann@example.org\"}", Consumer.class).save();
        FragmentWrapperActivity settings = openFromMore(R.id.more_settings_button);
        View page = shown(settings).getView();
        // First name and e-mail are joined by a newline; the JSON has no last name.
        assertEquals("Ann\nann@example.org", text(page, R.id.settings_consumer));
        // No stroller is stored, so the placeholder string is shown.
        assertEquals(context.getString(R.string.na_name_bee), text(page, R.id.settings_stroller));

        page.findViewById(R.id.settings_logout_button).performClick();
        // Runs the posted log-out work before the wiped state is checked.
        shadowOf(getMainLooper()).idle();
        assertNull(DatabaseHelper.getConsumer());
        assertNull(DatabaseHelper.getCurrentStroller());
        // Log out empties the default shared preferences and deletes the base file directory.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getAll().isEmpty());
        assertFalse(new File(FileManager.getBaseDirectory(context)).exists());
        assertEquals(context.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast());

        // Log out restarts at the splash screen; building the splash with that intent shows that,
        // with the data wiped, it goes on to SetUpActivity.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals(SetUpActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachAboutButtonOpensItsPageInTheSavedLanguage() throws Exception {
        // The language is applied before About opens, so the legal pages load in German.
        LanguageHelper.applyLanguage("de", context);
        FragmentWrapperActivity about = openFromMore(R.id.more_about_button);
        List<Map<String, String>> hits = GoogleAnalytics.getInstance(context).getSentHits();
        // The latest analytics hit's &cd value is the About screen name.
        assertEquals(context.getString(R.string.screen_about), hits.get(hits.size() - 1).get("&cd"));

        // Each row pairs the heading expected in the page's HTML with the fragment class the
        // matching button opens; buttons uses the same order, so index i links them.
        String[][] pages = {{"Haftungsausschluss", DisclaimerFragment.class.getName()},
                {"Datenschutzerklärung", PrivacyFragment.class.getName()},
                {"Nutzungsbedingungen", TOSFragment.class.getName()}};
        int[] buttons = {R.id.btnShowLoading, R.id.btnHideLoading, R.id.btnShowContent};
        for (int i = 0; i < pages.length; i++) {
            shown(about).getView().findViewById(buttons[i]).performClick();
            shadowOf(getMainLooper()).idle();
            Fragment page = shown(about);
            assertEquals(pages[i][1], page.getClass().getName());
            // The WebView's loaded data must contain the heading inside an opening h1 tag.
            assertTrue(shadowOf((WebView) page.getView()).getLastLoadDataWithBaseURL().data.contains("<h1>" + pages[i][0]));
            // Going back returns to About, so the next iteration finds its button on shown(about).
            about.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void rateNowOpensTheStorePage() throws Exception {
        // The rate dialog appears on the fourth opening of home.
        AlertDialog dialog = openHomeTimes(4);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is recorded on the application, not on the home activity.
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    @Test
    public void notNowAsksAgainFourOpeningsLater() throws Exception {
        openHomeTimes(4).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        // The opening count carries across calls: after Not now, openings 5 to 7 show no dialog
        // and the 8th shows it again.
        assertNull(openHomeTimes(3));
        assertNotNull(openHomeTimes(1));
    }

    @Test
    public void noThanksNeverAsksAgain() throws Exception {
        openHomeTimes(4).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After No thanks, openings 5 to 10 show no rate dialog.
        assertNull(openHomeTimes(6));
    }

    /**
     * Opens home the given number of times; returns the rate dialog if one was shown.
     */
    private static AlertDialog openHomeTimes(int times) {
        // Only dialogs shown after this count are inspected, because earlier calls in the same
        // test left theirs in the shown list.
        int before = ShadowDialog.getShownDialogs().size();
        ActivityController<HomeWithTabsActivity> home = null;
        for (int i = 0; i < times; i++) {
            if (home != null) {
                // The previous home is destroyed before the next is built, so only one is alive;
                // the last one stays open.
                home.pause().stop().destroy();
            }
            home = Robolectric.buildActivity(HomeWithTabsActivity.class).setup();
            shadowOf(getMainLooper()).idle();
        }
        // Returns the first AlertDialog among the new dialogs and skips other dialog types; null
        // when none was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static FragmentWrapperActivity openFromMore(int buttonId) {
        HomeWithTabsActivity home = Robolectric.buildActivity(HomeWithTabsActivity.class).setup().get();
        // Tab 4 is More; the clicked button records an intent that is then replayed into a real
        // FragmentWrapperActivity.
        tab(home, 4, MoreFragment.class).getView().findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentWrapperActivity wrapper = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return wrapper;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
