// Stand-in for the Google Mobile Ads SDK, which is not served here; it delivers no ad. It holds
// only the members the app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad, built with {@link Builder}. It carries nothing here.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
