package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric: starting kits does nothing, since no crash-report service can be reached.
 */
public class Fabric {
    private static final Fabric instance = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return instance;
    }
}
