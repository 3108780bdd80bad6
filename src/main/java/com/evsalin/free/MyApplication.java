/*
 * The application object applies the stored night mode before any screen is created, and lazily
 * builds one analytics tracker that every caller shares.
 */
package com.evsalin.free;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.dranemex.loaders.LocaleHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Applies the remembered night mode at start and holds the app's analytics tracker.
 */
public class MyApplication extends Application {
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // LocaleHelper returns the light mode when nothing is stored.
        AppCompatDelegate.setDefaultNightMode(LocaleHelper.getPersistedTheme(this));
    }

    /**
     * Synchronized so that two threads asking at once can't both see null and build two trackers.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0");
        }
        return mTracker;
    }
}
