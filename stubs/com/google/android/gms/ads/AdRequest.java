/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: there is no ad
 * service, so nothing is shown and every load reports a failure.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
