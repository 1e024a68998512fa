package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Stand-in for Play services' client interface and its connection callbacks.
 */
public interface GooglePlayServicesClient {

    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
