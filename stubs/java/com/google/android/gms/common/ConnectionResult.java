package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult: why a client could not connect.
 */
public class ConnectionResult {
}
