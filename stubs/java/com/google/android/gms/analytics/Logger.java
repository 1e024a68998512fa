package com.google.android.gms.analytics;

/**
 * Stand-in for the Google Analytics logger.
 */
public interface Logger {
    void setLogLevel(int level);
}
