package com.google.android.gms.maps;

/**
 * Stand-in for the maps UiSettings: the stand-in map draws no built-in controls, so the switches
 * change nothing.
 */
public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
