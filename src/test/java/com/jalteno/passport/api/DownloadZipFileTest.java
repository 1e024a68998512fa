package com.jalteno.passport.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.impl.DownloadStrollerDataInteractorImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadZipFileTest {

    private final List<String> events = new ArrayList<>();
    private final DownloadZipFile.DownloadListener listener = new DownloadZipFile.DownloadListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSizeKnown(int size) {
            events.add("size");
        }

        @Override
        public void onProgress(int progress, SpannableStringBuilder text) {
            events.add("progress " + progress);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onFailure() {
            events.add("failure");
        }
    };

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void installsThePackageAndMakesTheStrollerCurrent() throws Exception {
        Stroller stroller = new Stroller();
        stroller.setName("Bee3");
        stroller.setTitle("Bee3");
        new DownloadStrollerDataInteractorImpl().downloadStrollerData(stroller, null, listener);
        TestServer.idleUntil(() -> events.contains("complete") || events.contains("failure"));

        assertEquals("complete", events.get(events.size() - 1));
        assertTrue(events.contains("size") && events.contains("progress 100"));
        assertEquals("Bee3", DatabaseHelper.getCurrentStroller().getName());
        assertEquals(2, DatabaseHelper.getHowTos().size());
        assertEquals("howtos/1/video.mp4", DatabaseHelper.getHowTo(1).getHowtoVideo().getUrl());
        String base = FileManager.getBaseDirectory(JaltenoApplication.getContext());
        assertTrue(new File(base, "howtos/1/video.mp4").isFile());
        assertFalse(new File(base, "jalteno.zip").exists());
        assertEquals(8, new File(FileManager.extractedPath).list().length);
    }

    @Test
    public void failsOnAMissingPackage() throws Exception {
        String url = JaltenoApplication.getContext().getString(R.string.packages_base_url)
                + "/stroller_packages_1_1/stroller_package_nosuch_en/stroller.zip";
        new DownloadZipFile(url, new Stroller(), null, listener).execute("");
        TestServer.idleUntil(() -> events.contains("complete") || events.contains("failure"));

        assertEquals(Collections.singletonList("failure"), events);
    }
}
