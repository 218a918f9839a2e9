package rentalin.lf.com;

import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;

import stubs.host.LivescoreStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the live-score server stand-in for a test, with data of the test's own, and points the
 * app at it through the "livescore.url" setting.
 */
public class TestServer {

    private static LivescoreStubServer server;

    /** Serves a data file of the test resources, such as "data/livescore.json". */
    public static void start(String resource) throws Exception {
        try (Reader json = new InputStreamReader(
                TestServer.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            use(new LivescoreStubServer(json));
        }
    }

    public static void startJson(String json) throws Exception {
        use(new LivescoreStubServer(json));
    }

    private static void use(LivescoreStubServer next) {
        // A running animation (the live icon's beat, a refresh spinner) asks for frame after
        // frame; with the choreographer paused, frames come only as a test moves the clock.
        ShadowChoreographer.setPaused(true);
        if (server != null) {
            server.stop();
        }
        server = next;
        System.setProperty("livescore.url", server.start());
    }

    /**
     * Lets the requests made so far be answered and their callbacks run on the main looper, until
     * the server has been quiet for a while (a callback may chain another request). The clock
     * moves with the waiting, so views are laid out and drawn.
     */
    public static void await() throws InterruptedException {
        long start = System.currentTimeMillis();
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while ((System.currentTimeMillis() - start < 500 || !server.isQuietFor(400))
                && System.currentTimeMillis() - start < 10_000);
    }
}
