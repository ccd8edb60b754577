/*
 * Starts a file server once per test class over a fresh temporary copy of the sample server tree,
 * so tests may rewrite files under root. It also provides helpers that wait for results posted to
 * the main looper and read row and label texts.
 */
package com.lordavo.mdmcalculator;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.StubServer;

/**
 * Waits for answers that arrive through the main looper. Test classes that extend it run with the
 * servers' stand-in serving a fresh copy of src/test/resources/server at root, which a test may change.
 */
public abstract class TestSupport {
    protected static Path root;
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        root = Files.createTempDirectory("server");
        Path sample = Paths.get("src/test/resources/server");
        // Files.walk lists each directory before its contents, so directories exist before any
        // file is copied into them.
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Relativized against the sample and resolved as a string, so the copy keeps the
                // same layout under root.
                Path copy = root.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        server = new StubServer(root);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startPicasso() {
        // Picasso.get(), which ItemAdapter calls, takes its context from this provider, so the
        // provider is registered before each test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Polls done until it is true, failing after 15 seconds of wall time. Each round sleeps 20 ms
     * of real time so background threads can work, then runs 100 ms of main-looper time so their
     * posted results are delivered.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The nameTxt of each row that the list shows. */
    public static List<String> names(RecyclerView list) {
        // Idling first lets pending binding and layout finish; only rows laid out as children are
        // read, not every adapter item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameTxt)).getText().toString());
        }
        return names;
    }

    /**
     * Casts the found view to TextView, so the id must name a text view inside parent.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
