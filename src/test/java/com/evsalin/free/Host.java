package com.evsalin.free;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collection;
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
        // each test is a new start of the app: AppCompat forgets the screens of earlier tests, so a
        // night mode change recreates only this test's screens
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        SportDataServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evsalin.free.com.squareup.picasso");
    }

    /**
     * The intent as the started activity gets it on a device, where extras cross to it through a
     * parcel (Robolectric hands the same objects on).
     */
    static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.setExtrasClassLoader(Host.class.getClassLoader());
        return intent;
    }

    interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step while a plain server in the data service's place answers every request with
     * the body under the given Content-Length; the stand-in is back afterwards.
     */
    static void withDataServiceAnswering(int contentLength, String body, Step step) throws Exception {
        SportDataServer.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, contentLength);
            exchange.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            step.run();
        } finally {
            server.stop(0);
            SportDataServer.start();
        }
    }

    /** Starts MainActivity as the launcher does and waits for its day list. */
    static MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.tempTask.getStatus() == AsyncTask.Status.FINISHED);
        return main;
    }

    /** The text of the TextView with the given id inside view. */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Reads a field the view keeps to itself, such as what a custom view draws. */
    static Object field(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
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
