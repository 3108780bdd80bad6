package com.evsalin.free;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sportdata.SportDataServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: starts the stand-in data server once, installs the
 * manifest's PicassoProvider, and runs the main looper while the app's background loads finish.
 */
final class Host {
    private Host() {
    }

    static void start() throws Exception {
        SportDataServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evsalin.free.com.squareup.picasso");
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }
}
