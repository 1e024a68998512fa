/*
 * Runs the stub HTTP server that the app's network calls reach during tests, as a python3 child
 * process logging to target/test-server.log. start and stop share the static process handle under
 * the class lock. listening probes the port with a plain TCP connect, and idleUntil drives the
 * main looper while a test waits for the app.
 */
package com.jalteno.passport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * Starts stubs/server once per test JVM on port 8080, where the app's base-URL settings point
 * (res/values/settings.xml); a server already listening there is used as it is.
 */
public final class TestServer {

    private static final int PORT = 8080;
    private static Process process;

    private TestServer() {
    }

    public static synchronized void start() throws Exception {
        // A handle already held, or any program answering on the port, counts as running, so
        // repeated calls cost only a connect attempt.
        if (process != null || listening()) {
            return;
        }
        new File("target").mkdirs();
        process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(new File("target/test-server.log")).start();
        final Process started = process;
        // The hook destroys the child when the JVM exits, so the server does not outlive the test
        // run.
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        // Polls up to 100 times, 100 ms apart (about 10 s), for the port to accept connections.
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(100);
        }
        assertTrue("stub server did not start, see target/test-server.log", listening());
    }

    /** Stops the server start() started (the app then finds no server); start() starts it again. */
    public static synchronized void stop() throws Exception {
        // Only a server this class started is stopped; one started outside keeps running.
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    /** A login no earlier run of the server has seen. */
    public static String uniqueLogin() {
        return "u" + System.nanoTime() + "@test.invalid";
    }

    /** Idles the main looper (Retrofit callbacks, AsyncTask results) until done is true, for up to 20 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // Up to 1000 rounds of idling plus a 20 ms sleep, so at least 20 s. done is checked once
        // more after the loop, so a condition met on the last round still passes.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for the app", done.call());
    }

    private static boolean listening() {
        try (Socket socket = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
