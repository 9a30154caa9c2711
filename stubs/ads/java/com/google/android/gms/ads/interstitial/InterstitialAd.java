// Stand-in for the Google Mobile Ads SDK, which is not served here; it delivers no ad. It holds
// only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A full-screen ad. None is ever loaded here, so no instance exists.
 */
public abstract class InterstitialAd {

    /**
     * Loads an ad for the unit. No ad is available here: the callback always hears that the load
     * failed, later on the main thread, as the real SDK calls back after load returns.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 3 is the SDK's "no fill" code.
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad is available here."));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
