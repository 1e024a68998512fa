/*
 * Runs DownloadZipFile against the stub server for a package path the server does not serve. Each
 * listener callback is recorded as a string, so the whole sequence can be compared at once.
 */
package com.jalteno.passport.api;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.model.Stroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadZipFileTest {

    /**
     * Callbacks append in arrival order; onStart adds nothing, so the expected list leaves it out.
     */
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
    public void failsOnAMissingPackage() throws Exception {
        // Built from the app's packages base URL so the request reaches the stub server; the test
        // expects the nosuch package path to be missing there.
        String url = JaltenoApplication.getContext().getString(R.string.packages_base_url)
                + "/stroller_packages_1_1/stroller_package_nosuch_en/stroller.zip";
        new DownloadZipFile(url, new Stroller(), null, listener).execute("");
        TestServer.idleUntil(() -> events.contains("complete") || events.contains("failure"));

        // Exactly one failure and nothing else: no size, progress or complete event may come
        // before it.
        assertEquals(Collections.singletonList("failure"), events);
    }
}
