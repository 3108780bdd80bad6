/*
 * Stand-in for Google Analytics, which no registry here serves: hits are written to the log
 * instead of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    public static final String TAG = "Tracker";
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Logs the hit with the current screen name. */
    public void send(Map<String, String> params) {
        Log.i(TAG, trackingId + " " + params.get("&t") + ": " + screenName);
    }
}
