/*
 * Drives the whole app in Robolectric the way a device launch would. start brings up the stub
 * server and launches the manifest's launcher activity. It then keeps building and idling each
 * activity the current one starts inside the app's package, until none is left. The launch test
 * lays out the last screen and renders it to a PNG, and the print helpers walk the fragment and
 * view trees to print an outline. Other tests call start(false) to reach a screen the way a user
 * would.
 */
package com.jalteno.passport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the stub server, starts the app from its manifest's launcher activity, follows
 * each activity the app starts, prints every screen and writes target/launch.png of the last one.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Activity last = start(true);
        View root = last.getWindow().getDecorView();
        // A window Robolectric has not laid out has width 0, and createBitmap rejects a zero size.
        // So the root is first measured and laid out at exactly 1080 by 1920.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/launch.png");
    }

    /**
     * Starts the launcher activity and then every activity of this app that the previous one
     * started, as Android would; returns the last one.
     */
    public static Activity start(boolean print) throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The chain ends at a null intent, an intent without an explicit component, or one for
        // another package, since only this app's activities can be built here.
        while (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app.getPackageName())) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through creation to resumed and visible. Idling the looper
            // afterwards runs the tasks already due, so an activity the screen starts from posted
            // work is seen too.
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(getMainLooper()).idle();
            if (print) {
                printScreen(activity);
            }
            // getNextStartedActivity consumes the intent it returns, so each one is followed once;
            // null ends the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * Prints the activity's class, then its added fragments nested by indent, then the text of
     * every visible, non-empty TextView in view-tree order, with line breaks turned into spaces.
     */
    private static void printScreen(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "   fragment ");
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   text: " + text);
        }
    }

    private static void printFragments(FragmentManager manager, String indent) {
        // Null slots and fragments that are not added are skipped. Each child level gets two more
        // leading spaces, so a child of a top-level fragment prints with five spaces before
        // "fragment".
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                System.out.println(indent + fragment.getClass().getName());
                printFragments(fragment.getChildFragmentManager(), "  " + indent);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so text in hidden or gone
        // views is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
