package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps BitmapDescriptor: a handle to a marker icon. The tile-less map draws no
 * icons, so it holds nothing.
 */
public final class BitmapDescriptor {
}
