/*
 * Each handler forwards the caller's Context and one cyan ClockFaceProvider subclass to
 * ClockPin.requestPin, and that subclass alone decides which layout gets pinned. Nothing is stored
 * between calls, and all handling of the outcome sits in ClockPin.
 */
package com.app.widgets.providers.clock.cyan;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per cyan widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class CyanClicks {

    public static void onCyanClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCyan.class);
    }

    /**
     * Time variants differ from their plain siblings only in the layout resource, here
     * clock_face_cyan_time_layout.
     */
    public static void onCyanTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCyanTime.class);
    }

    public static void onCircleCyanClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleCyan.class);
    }

    public static void onCircleCyanTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleCyanTime.class);
    }

    public static void onHexaCyanClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaCyan.class);
    }

    public static void onHexaCyanTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaCyanTime.class);
    }

    public static void onRoundCyanClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundCyan.class);
    }

    /**
     * Each handler names exactly one provider class, so a new cyan style needs its own subclass
     * and its own handler here.
     */
    public static void onRoundCyanTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundCyanTime.class);
    }
}
