/*
 * Exercises the Home tab: the hint in the list header is chosen by location and weather, posts
 * load from the test server into the list, a post opens its details with related posts, and stored
 * posts are listed when the server is down. Each controller is opened through open(), which
 * records it so the @After method destroys every home built in a test. Hints and posts arrive
 * asynchronously, so each check first waits through TestServer.idleUntil, either on the header's
 * explanation text or on the list count.
 */
package com.jalteno.passport.fragment.menu;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.shown;
import static com.jalteno.passport.TestScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.fragment.JournalPostDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Controllers built by open() are kept so closeHome can pause, stop and destroy all of them
     * after each test, including tests that fail.
     */
    private final List<ActivityController<HomeWithTabsActivity>> opened = new ArrayList<>();

    @Before
    public void installPackage() throws Exception {
        TestPackage.install("Bee3");
    }

    @After
    public void closeHome() {
        for (ActivityController<HomeWithTabsActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void weatherHintIsChosenForTheReadingAndOpensItsHowTo() throws Exception {
        // The location is placed before home is built so the very first hint can name the city.
        TestPackage.placeUserAt(52.37, 4.89); // Amsterdam
        HomeWithTabsActivity home = openHome();

        HomeFragment fragment = tab(home, 0, HomeFragment.class);
        assertEquals("Sunny in Amsterdam: open the sun canopy.", hintText(fragment));
        ((ViewGroup) fragment.header).getChildAt(3).performClick(); // the header's how-to link
        shadowOf(getMainLooper()).idle();
        // The hint's linked how-to id travels as the howTo long extra; with 0 as the default, a
        // missing extra fails the check.
        assertEquals(1L, shadowOf(home).getNextStartedActivityForResult().intent.getLongExtra("howTo", 0));
    }

    @Test
    public void nonContextualHintWithoutLocationThenLocationHintWhenComingBack() throws Exception {
        ActivityController<HomeWithTabsActivity> controller = open();
        HomeFragment fragment = tab(controller.get(), 0, HomeFragment.class);
        // With no location set, the chosen hint is a general one that names no city.
        assertEquals("Check the brakes of your Bee3 before every walk.", hintText(fragment));

        TestPackage.placeUserAt(52.37, 4.89); // Amsterdam
        ((TextView) ((ViewGroup) fragment.header).getChildAt(2)).setText("");
        // This stop and restart cycle is what makes the fragment pick its hint again, now with a
        // location known.
        controller.pause().stop().start().resume();
        assertEquals("Out and about in Amsterdam? Adjust the handlebar to your height.", hintText(fragment));
    }

    @Test
    public void postsAreListedAndDetailsShowRelatedPosts() throws Exception {
        HomeWithTabsActivity home = openHome();
        HomeFragment fragment = tab(home, 0, HomeFragment.class);
        // Waits for both posts from the server before clicking the first row.
        TestServer.idleUntil(() -> fragment.listView.getCount() == 2);
        fragment.listView.performItemClick(null, 0, 0);

        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric only records the started intent, so it is replayed into a real
        // FragmentWrapperActivity to render the post.
        FragmentWrapperActivity details = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        JournalPostDetailsFragment post = (JournalPostDetailsFragment) shown(details);
        View root = post.getView();
        assertEquals("Out with a newborn", title(root));
        assertEquals(2, ((ViewPager) root.findViewById(R.id.vp_journal_image_slider)).getAdapter().getCount());
        ViewGroup related = root.findViewById(R.id.related_post_wrapper);
        assertEquals(1, related.getChildCount());

        // Read more replaces the shown fragment inside the same wrapper, which is why
        // shown(details) is asked again below.
        related.findViewById(R.id.related_journal_read_more).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Travelling by train", title(shown(details).getView()));
    }

    @Test
    public void storedPostsAreListedWhenTheServerFails() throws Exception {
        HomeFragment first = tab(openHome(), 0, HomeFragment.class);
        // The first opening loads both posts while the server runs; the offline opening relies on
        // what it stored.
        TestServer.idleUntil(() -> first.listView.getCount() == 2);
        try {
            TestServer.stop();
            HomeFragment offline = tab(openHome(), 0, HomeFragment.class);
            TestServer.idleUntil(() -> offline.listView.getCount() == 2);
        } finally {
            // The server is restarted in finally so later tests find it running even if the wait
            // above fails.
            TestServer.start();
        }
    }

    private HomeWithTabsActivity openHome() {
        return open().get();
    }

    private ActivityController<HomeWithTabsActivity> open() {
        ActivityController<HomeWithTabsActivity> controller = Robolectric.buildActivity(HomeWithTabsActivity.class).setup();
        opened.add(controller);
        return controller;
    }

    private static String title(View details) {
        return ((TextView) details.findViewById(R.id.tv_journal_title)).getText().toString();
    }

    private static String hintText(HomeFragment fragment) throws Exception {
        TextView explanation = (TextView) ((ViewGroup) fragment.header).getChildAt(2);
        // Child 2 of the header holds the hint text, which is filled asynchronously; the wait ends
        // once any text appears.
        TestServer.idleUntil(() -> explanation.getText().length() > 0);
        return explanation.getText().toString();
    }
}
