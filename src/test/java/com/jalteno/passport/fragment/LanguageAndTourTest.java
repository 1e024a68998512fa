/*
 * Drives SetUpActivity under Robolectric from a fresh launch through the language picker and the
 * tour to the connect-or-choose screen, checking which fragment each click leaves on screen. Every
 * click goes through click(), which idles the main looper so the fragment change queued by the
 * click has run before the next assertion. connectOrChoose() is the shared path that the last two
 * tests branch from.
 */
package com.jalteno.passport.fragment;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.Launch;
import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.helpers.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * First run from the launcher: the language choice, the tour, and the connect-or-choose screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndTourTest {

    @Test
    public void choosingFrenchSavesItAndOpensTheTour() throws Exception {
        // The cast to SetUpActivity and the first assertion both rely on Launch.start(false)
        // opening a fresh start on the language picker.
        SetUpActivity activity = (SetUpActivity) Launch.start(false);
        assertTrue(shown(activity) instanceof LanguageSelectionFragment);
        click(activity, R.id.french);

        // The saved locale is read back with an empty default, so a missing preference fails as ""
        // rather than null.
        assertEquals("fr", PreferenceHelper.getString(JaltenoApplication.getContext(), PreferenceHelper.currentLocaleKey, ""));
        assertTrue(shown(activity) instanceof IntroductionFragment);
    }

    @Test
    public void connectOpensSignIn() throws Exception {
        SetUpActivity activity = connectOrChoose();
        click(activity, R.id.connect_stroller_btn);
        assertTrue(shown(activity) instanceof SigninFragment);
    }

    @Test
    public void chooseOpensTheModelList() throws Exception {
        SetUpActivity activity = connectOrChoose();
        click(activity, R.id.select_stroller_btn);
        assertTrue(shown(activity) instanceof StrollerListFragment);
    }

    private static SetUpActivity connectOrChoose() throws Exception {
        SetUpActivity activity = (SetUpActivity) Launch.start(false);
        click(activity, R.id.english);
        ((IntroductionFragment) shown(activity)).viewPager.setCurrentItem(5);
        click(activity, R.id.bottom_button_wrapper);

        assertTrue(shown(activity) instanceof ConnectStrollerSelectionFragment);
        // Besides showing the right fragment, this screen must also have the activity's action bar
        // visible.
        assertEquals(View.VISIBLE, activity.getJaltenoActionBar().getVisibility());
        return activity;
    }

    private static void click(SetUpActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Without idling, the fragment replacement queued by the click would not have run yet when
        // shown() is asked.
        shadowOf(getMainLooper()).idle();
    }
}
