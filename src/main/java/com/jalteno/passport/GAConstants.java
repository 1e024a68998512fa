/*
 * Holds the analytics tracking ID that the application uses when it creates its tracker.
 */
package com.jalteno.passport;

public class GAConstants {
    public static String trackingId = "UA-XXXXXXXX-X";
}
