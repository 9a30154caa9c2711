// Stand-in for the Google Mobile Ads SDK, which is not served here; it delivers no ad. It holds
// only the members the app calls.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load: a code and a message.
 */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
