package de.zalrevia.twittermodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import twitter4j.Status;
import twitter4j.TwitterObjectFactory;

/**
 * Starts and stops the Twitter stand-in (stubs/TwitterStub.java) on the port that surefire's
 * twitter4j.restBaseURL names, and reads its statuses for the tests.
 */
final class StubServer {
    private static final int PORT = 18089;
    static final String URL = "http://127.0.0.1:" + PORT + "/";
    private static Process process;

    static void start() throws Exception {
        if (process == null) {
            process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/TwitterStub.java",
                    "stubs/data", String.valueOf(PORT)).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            waitFor(() -> {
                try (Socket socket = new Socket("127.0.0.1", PORT)) {
                    return true;
                } catch (IOException e) {
                    return false;
                }
            });
        }
    }

    static void stop() throws Exception {
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    /** Runs the main looper until the condition holds, 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The statuses of the stand-in's data file, in the file's order. */
    static List<Status> statuses() throws Exception {
        List<Status> statuses = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/data/home_timeline.json"))) {
            if (line.startsWith("{")) {
                statuses.add(TwitterObjectFactory.createStatus(line.replaceAll(",$", "")));
            }
        }
        return statuses;
    }
}
