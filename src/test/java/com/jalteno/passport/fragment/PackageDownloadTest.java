/*
 * Exercises picking a stroller model, confirming the size dialog and downloading its package from
 * TestServer, then checks the database, the files on disk and that home opens. pickFromModelList
 * builds SetUpActivity, shows the unregistered model list and clicks a row. sizeDialogConfirm
 * waits until a JaltenoDialog is showing and returns its positive button. assertHomeStarted waits
 * for the activity to finish and checks which activity it started next. The server is started
 * before each test; the failure test stops it around the confirm click and restarts it in finally.
 */
package com.jalteno.passport.fragment;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.SplashActivity;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.activities.update.UpdateZipPackageActivity;
import com.jalteno.passport.custom.JaltenoDialog;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PackageDownloadTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void pickedModelIsDownloadedAndOpensHome() throws Exception {
        // Row 1 of the list is the model whose package installs as Bee3 with two how-tos.
        SetUpActivity activity = pickFromModelList(1).get();
        confirmDownload();

        assertHomeStarted(activity);
        assertEquals("Bee3", DatabaseHelper.getCurrentStroller().getName());
        assertEquals(2, DatabaseHelper.getHowTos().size());
        // The package is extracted and its zip removed.
        String base = FileManager.getBaseDirectory(JaltenoApplication.getContext());
        // Both paths are relative to FileManager's base directory: the video file shows that
        // extraction ran, and the absent zip shows it was deleted afterwards.
        assertTrue(new File(base, "howtos/1/video.mp4").isFile());
        assertFalse(new File(base, "jalteno.zip").exists());
    }

    @Test
    public void failedDownloadShowsFailureScreenAndRetries() throws Exception {
        SetUpActivity activity = pickFromModelList(2).get();
        View confirm = sizeDialogConfirm();
        try {
            // Stopping the server just before confirming makes the download fail; finally restarts
            // it even if the wait throws.
            TestServer.stop();
            confirm.performClick();
            TestServer.idleUntil(() -> shown(activity) instanceof InformationFragment);
        } finally {
            TestServer.start();
        }
        InformationFragment failed = (InformationFragment) shown(activity);
        assertEquals(activity.getString(R.string.jalteno_register_error_message), failed.descriptionView.getText().toString());

        // The failure screen's button leads back to the tour and still opens home, with row 2's
        // model, Donkey, stored as the current stroller.
        failed.finishedButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof IntroductionFragment);
        assertHomeStarted(activity);
        assertEquals("Donkey", DatabaseHelper.getCurrentStroller().getName());
    }

    @Test
    public void leavingWhileItDownloadsStillInstallsThePackage() throws Exception {
        List<Runnable> download = new ArrayList<>();
        // AsyncTasks are queued in this list instead of being run, so the download can be started
        // by hand after the activity is gone.
        ShadowPausedAsyncTask.overrideExecutor(download::add);
        ActivityController<SetUpActivity> controller = pickFromModelList(1);
        confirmDownload();
        // The download screen's views are gone before its progress comes in.
        controller.pause().stop().destroy();
        // Runs the captured task on its own thread and joins it, then idles the main looper so the
        // task's completion callbacks are delivered.
        Thread worker = new Thread(download.get(0));
        worker.start();
        worker.join();
        shadowOf(getMainLooper()).idle();
        // A cleared firstAppUse flag and the stored Bee3 show that the install finished with no
        // screen left to report to.
        assertFalse(PreferenceHelper.getBoolean(JaltenoApplication.getContext(), "firstAppUse", true));
        assertEquals("Bee3", DatabaseHelper.getCurrentStroller().getName());
    }

    @Test
    public void storedStrollerNotUpdatedGetsTheUpdateScreenAtLaunch() throws Exception {
        // A stored Bee3 with no update recorded makes the splash hand over to
        // UpdateZipPackageActivity, which is then built from that exact intent.
        TestPackage.install("Bee3");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UpdateZipPackageActivity.class.getName(), next.getComponent().getClassName());

        UpdateZipPackageActivity update = Robolectric.buildActivity(UpdateZipPackageActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        ((InformationFragment) shown(update)).finishedButton.performClick();
        confirmDownload();

        assertHomeStarted(update);
        // After the download, hasUpdatedKey must be set; the read defaults to false, so a missing
        // key fails.
        assertTrue(PreferenceHelper.getBoolean(JaltenoApplication.getContext(), PreferenceHelper.hasUpdatedKey, false));
    }

    private ActivityController<SetUpActivity> pickFromModelList(int position) {
        ActivityController<SetUpActivity> controller = Robolectric.buildActivity(SetUpActivity.class).setup();
        SetUpActivity activity = controller.get();
        activity.showFragment(null, StrollerListFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
        shadowOf(getMainLooper()).idle();
        StrollerListFragment list = (StrollerListFragment) shown(activity);
        // The view is passed as null; position and id are both the row index.
        list.listView.performItemClick(null, position, position);
        return controller;
    }

    private static void confirmDownload() throws Exception {
        sizeDialogConfirm().performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View sizeDialogConfirm() throws Exception {
        // The wait checks both the dialog's type and isShowing, because the dialog appears only
        // after the server replies with the size.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JaltenoDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.jalteno_dialog_positive);
    }

    private static void assertHomeStarted(BaseNoTabsActivity activity) throws Exception {
        // The activity finishes only after the download completes, so waiting on isFinishing is
        // waiting on the install.
        TestServer.idleUntil(activity::isFinishing);
        assertEquals(HomeWithTabsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
