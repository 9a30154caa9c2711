/*
 * Receives a Google Mobile Ads AdRequest when consent handling succeeds.
 */
package com.app.widgets.interfaces;

import com.google.android.gms.ads.AdRequest;

public interface OnConsentListener {

    public void onSuccess(AdRequest adRequest);
}
