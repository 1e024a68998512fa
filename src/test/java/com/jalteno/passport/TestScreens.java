/*
 * Helpers the screen tests share. They reach a screen through Launch.start or the home pager, find
 * the fragment it shows, drive it with raw touches or lifecycle calls, and read back labels and
 * dialog text. Every helper that changes the UI idles the main looper afterwards, so callers see
 * the screen after posted work has run.
 */
package com.jalteno.passport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.custom.FloatLabelLayout;
import com.jalteno.passport.fragment.BaseFragment;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests read off the app's screens and do on them: the fragment a screen or a home tab
 * shows, a field's label, the text of the app's dialog, a tap.
 */
public final class TestScreens {

    private TestScreens() {
    }

    /** Starts the app from its launcher (a first run) and shows fragment in its set-up screen. */
    public static Fragment show(BaseFragment fragment) throws Exception {
        // The cast needs the launch chain to end at SetUpActivity; a run that reaches any other
        // screen fails here with a ClassCastException.
        SetUpActivity activity = (SetUpActivity) Launch.start(false);
        activity.showFragment(null, fragment);
        shadowOf(getMainLooper()).idle();
        return shown(activity);
    }

    public static Fragment shown(BaseNoTabsActivity activity) {
        // Returns null when the wrapper container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.wrapper);
    }

    /** Turns home to the tab at position and returns its fragment. */
    public static <T extends Fragment> T tab(HomeWithTabsActivity home, int position, Class<T> type) {
        ((ViewPager) home.findViewById(R.id.home_view_pager)).setCurrentItem(position);
        // Idling runs the work the page change posted before the fragments are read.
        shadowOf(getMainLooper()).idle();
        // The first fragment of the given type in the manager's list is returned. position selects
        // the page shown, but not which instance is found.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /** A finger down and up on view, as the app's switches need (they do not take performClick). */
    public static void tap(View view) {
        // Both events use down time 0 and the point (5, 5) in the view's own coordinates, which
        // lies inside any view at least 6 pixels wide and high.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The user leaves the app and comes back to it: activity stops, then starts again. */
    public static void leaveAndComeBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The calls follow Android's order for leaving (pause, stop) and for returning (restart,
        // start, resume), so callbacks see the states they would on a device.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        shadowOf(getMainLooper()).idle();
    }

    /** The text a FloatLabelLayout shows above its field: its hint or its error. */
    public static String label(FloatLabelLayout wrapper) {
        // Assumes the label TextView is the wrapper's first child.
        return ((TextView) wrapper.getChildAt(0)).getText().toString();
    }

    /** The body of the app's dialog on screen, or null when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is checked; one that is not showing, or has no body view,
        // gives null.
        View body = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.jalteno_dialog_body_text);
        return body == null ? null : ((TextView) body).getText().toString();
    }
}
