/*
 * Measures and downloads a stroller's data package, both from the URL that StrollerHelper derives.
 * getPackageSize opens a connection on a new thread, reads the content length, converts it to
 * megabytes and posts the result back through the Handler. Listener calls therefore run on the
 * thread that created this interactor. The size and listener are kept in fields between the worker
 * and that post. A null or empty URL is reported at once on the calling thread.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.os.Handler;

import com.jalteno.passport.api.DownloadZipFile;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.DownloadStrollerDataInteractor;
import com.jalteno.passport.mvp.interactor.PackageSizeListener;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadStrollerDataInteractorImpl implements DownloadStrollerDataInteractor {

    final Handler handler = new Handler();
    private PackageSizeListener packageSizeListener;
    /**
     * Written by the worker just before updatePackageSizeTask is posted, and read when that task
     * runs.
     */
    private int packageSize;
    final Runnable updatePackageSizeTask = new Runnable() {
        public void run() {
            notifyPackageSize();
        }
    };

    @Override
    public void downloadStrollerData(Stroller stroller, Stroller oldStroller,
                                            DownloadZipFile.DownloadListener listener) {
        String packageURL = StrollerHelper.getPackageUrl(stroller);

        // A null or empty URL fails synchronously, before any download task starts.
        if (packageURL == null || packageURL.isEmpty()) {
            listener.onFailure();
        } else {
            new DownloadZipFile(packageURL, stroller, oldStroller, listener).execute("");
        }
    }

    @Override
    public void getPackageSize(final Stroller stroller, final PackageSizeListener listener) {
        this.packageSizeListener = listener;

        final String url = StrollerHelper.getPackageUrl(stroller);

        if (url == null || url.isEmpty()) {
            listener.onError("Can not calculate package size");
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL packageUrl = new URL(url);
                    URLConnection connection = packageUrl.openConnection();
                    connection.connect();

                    // URLConnection.getContentLength returns an int, and -1 when the server sends
                    // no length; here it is widened to long.
                    long fileSize = connection.getContentLength();

                    // Stored in the field that updatePackageSizeTask reads once it is posted.
                    packageSize = (int) FileManager.bytesToMegabytes(fileSize);
                    handler.post(updatePackageSizeTask);

                } catch (IOException e) {
                    e.printStackTrace();
                    // Reported on the main thread, like the size.
                    handler.post(new Runnable() {
                        public void run() {
                            listener.onError("Can not download package");
                        }
                    });
                }
            }
        });

        thread.start();
    }

    private void notifyPackageSize() {
        // Reads the shared fields, so it reports the most recently set listener and size.
        packageSizeListener.onPackageSizeCalculated(packageSize);
    }

}
