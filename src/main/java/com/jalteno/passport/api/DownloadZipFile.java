/*
 * Runs as a background task that fetches a stroller package over HTTP, unpacks and parses it
 * through FileManager, and then replaces the stored how-tos, hot spots and hints. It ends by
 * storing the new stroller as current and the previous one as not current. Progress flows from
 * download to publishProgress, and on the main thread to onProgressUpdate and the listener. The
 * first update carries 0 and reports the total size. totalBytes is written in the background and
 * read on the main thread.
 */
package com.jalteno.passport.api;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.HowTo;
import com.jalteno.passport.model.howto.StrollerPackage;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a stroller package to <base>/jalteno.zip, unpacks it, stores its content and makes the
 * stroller current. Exactly one of onComplete and onFailure is called.
 */
public class DownloadZipFile extends AsyncTask<String, Long, Boolean> {

    public interface DownloadListener {
        void onStart();

        void onSizeKnown(int size);

        void onProgress(int progress, SpannableStringBuilder text);

        void onComplete();

        void onFailure();
    }

    /**
     * Download address set in the constructor; doInBackground uses this field rather than its
     * varargs.
     */
    private final String url;
    private final Stroller stroller;
    private final Stroller oldStroller;
    private final DownloadListener listener;
    /**
     * Content length from the response header; -1 when the server sends none, which is why the
     * percentage is guarded.
     */
    private long totalBytes;

    public DownloadZipFile(String url, Stroller stroller, Stroller oldStroller, DownloadListener listener) {
        this.url = url;
        this.stroller = stroller;
        this.oldStroller = oldStroller;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Context context = JaltenoApplication.getContext();
        String base = FileManager.getBaseDirectory(context);
        try {
            new File(base).mkdirs();
            // A non-200 response stops the task before anything on disk or in the database has
            // changed.
            if (!download(base + "/jalteno.zip")) {
                return false;
            }
            boolean extracted = FileManager.extractBundle(context);
            // The zip is removed whether or not extraction succeeded; only a parsed package lets
            // the task go on.
            FileManager.deleteBundleZip(context);
            StrollerPackage strollerPackage = extracted ? FileManager.readStrollerPackage(context) : null;
            if (strollerPackage == null) {
                return false;
            }
            // StrollerView reads the 360 degree frames from extractedPath, and counts every file there.
            FileUtils.deleteQuietly(new File(FileManager.extractedPath));
            FileUtils.copyDirectory(new File(base, "360"), new File(FileManager.extractedPath));

            // Hints are cleared before the new how-tos, hot spots and hints are saved, so the
            // database holds only this package's content.
            DatabaseHelper.clearHowToHints();
            for (HowTo howTo : strollerPackage.getHowToList()) {
                howTo.saveToDb();
            }
            strollerPackage.getHotSpots().saveToDb();
            for (Hint hint : strollerPackage.getHints()) {
                hint.saveToDb();
            }

            // The new stroller is saved as current after the table is cleared. If the old record
            // shares its id, the old one is moved to id + 1 so the two rows stay distinct; for
            // example, both at 4 gives old = 5.
            DatabaseHelper.clearStrollers();
            stroller.setCurrentStroller(true);
            stroller.setIsStrollerSupported(true);
            stroller.save();
            if (oldStroller != null) {
                if (oldStroller.getId() == stroller.getId()) {
                    oldStroller.setId(stroller.getId() + 1);
                }
                oldStroller.setCurrentStroller(false);
                oldStroller.save();
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean download(String zipPath) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            totalBytes = connection.getContentLength();
            // Fires the first update with 0 done, after totalBytes is set; onProgressUpdate treats
            // 0 as the signal to report the total size.
            publishProgress(0L);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(zipPath);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // One update per 8 KB read or less, carrying the cumulative byte count.
                    publishProgress(done);
                }
            } finally {
                out.close();
                in.close();
            }
            return true;
        } finally {
            // Runs on every path, including the early false return and exceptions thrown while
            // copying.
            connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        // Sizes are truncated to whole megabytes by the int cast.
        int totalMb = (int) FileManager.bytesToMegabytes(totalBytes);
        if (values[0] == 0) {
            listener.onSizeKnown(totalMb);
        }
        Context context = JaltenoApplication.getContext();
        String progressValue = String.format(context.getString(R.string.download_progressbar_mb),
                (int) FileManager.bytesToMegabytes(values[0]), totalMb);
        SpannableStringBuilder text = new SpannableStringBuilder(progressValue);
        // The formatted string must contain "/": everything before it, the downloaded amount, is
        // set bold. With no "/", indexOf gives -1 and setSpan fails.
        text.setSpan(new TextAppearanceSpan(context, R.style.BoldActivation), 0, progressValue.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Computed in long arithmetic before the cast: 5,242,880 of 10,485,760 bytes gives
        // 524,288,000 / 10,485,760 = 50. An unknown length of -1 always reports 0.
        listener.onProgress(totalBytes > 0 ? (int) (values[0] * 100 / totalBytes) : 0, text);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            listener.onComplete();
        } else {
            listener.onFailure();
        }
    }
}
