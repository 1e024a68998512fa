package com.jalteno.passport.activities.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DialogUtils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scan Activity that scans for a QR / Tag Number
 */
public class ScanTagActivity extends Activity implements ZXingScannerView.ResultHandler {

    protected TextView cancelButton;
    protected TextView helpButton;
    protected RelativeLayout scanActivityWrapper;

    /**
     * Built in code rather than found by injection.
     */
    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.simple_scanner);
        ButterKnife.inject(this);


        scannerView = new ZXingScannerView(this);
        // Needs scanActivityWrapper, which is only set once ButterKnife.inject above has run.
        scanActivityWrapper.addView(scannerView);

        // Runs on every onCreate, so a re-created activity records the screen again.
        trackScreen(getString(R.string.screen_tag_scanner));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set again on every resume, so results always go to this instance.
        scannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        scannerView.startCamera(); // Start camera on resume

        // auto focus
        scannerView.setAutoFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera(); // Stop camera on pause
    }

    /**
     * Closes the current activity. Can be triggered by button callback
     */
    protected void finishActivity() {
        finish();
    }

    /**
     * Opens the Help View. Can be triggered by button callback
     */
    protected void showHelpDialog() {
        DialogUtils.showScanHelpDialog(this);
    }

    /**
     * Handles a succesfull result from the QR scan.
     * Sets the string and closes the activity
     *
     * @param rawResult - The result from ZXing.
     */
    @Override
    public void handleResult(Result rawResult) {
        // A null result is ignored, and the scanner screen stays open.
        if (rawResult != null) {
            Intent scanResult = new Intent();
            scanResult.putExtra("TagNumber", rawResult.getText());
            // Callers must check for result code 99, not RESULT_OK. The scanned text travels under
            // the "TagNumber" extra.
            setResult(99, scanResult);
            finish();
        }
    }

    /**
     * Google Analytics tracking method.
     *
     * @param screen title for trackable screen.
     */
    public void trackScreen(final String screen) {
        Tracker tracker = ((JaltenoApplication) getApplication()).getDefaultTracker();
        tracker.setScreenName(screen);
        tracker.send(new HitBuilders.AppViewBuilder().build());
        GoogleAnalytics.getInstance(getBaseContext()).dispatchLocalHits();
    }
}
