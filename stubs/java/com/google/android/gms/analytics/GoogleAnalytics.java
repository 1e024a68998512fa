package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics: no service can be reached, so the hits its trackers send are kept
 * here in order, where getSentHits reads them back.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();
    private Logger logger = new Logger() {
        @Override
        public void setLogLevel(int level) {
        }
    };

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /**
     * Does nothing in this stub; Google Analytics sends the hits it has queued.
     */
    public void dispatchLocalHits() {
    }

    /**
     * Every hit sent so far (the stand-in's own record).
     */
    public List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<Map<String, String>>(sentHits);
        }
    }

    void record(Map<String, String> hit) {
        synchronized (sentHits) {
            sentHits.add(hit);
        }
    }
}
