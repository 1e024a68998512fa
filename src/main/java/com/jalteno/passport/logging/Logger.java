/*
 * Static entry points for info and warning messages; as written, both methods return without doing
 * anything with the message.
 */
package com.jalteno.passport.logging;

public class Logger {

    public static void logInfo(String message) { }

    public static void logWarning(String message) { }
}
