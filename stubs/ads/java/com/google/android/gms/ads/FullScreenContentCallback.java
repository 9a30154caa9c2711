// Stand-in for the Google Mobile Ads SDK, which is not served here; it delivers no ad. It holds
// only the members the app calls.
package com.google.android.gms.ads;

/**
 * Hears what happens to a full-screen ad once it is shown.
 */
public abstract class FullScreenContentCallback {

    /**
     * The user closed the ad.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
