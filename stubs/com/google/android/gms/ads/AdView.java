/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: there is no ad
 * service, so nothing is shown and every load reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner slot that stays empty. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "no ad service: banner " + adUnitId + " (" + adSize + ") stays empty");
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
