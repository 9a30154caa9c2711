/*
 * Ties every peach style to its provider class and delegates the pin request to
 * ClockPin.requestPin with the unchanged Context. Because they are static and stateless, the
 * handlers need no instance and impose no call order. ClockPin owns any fallback when pinning
 * fails.
 */
package com.app.widgets.providers.clock.peach;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per peach widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class PeachClicks {

    public static void onPeachClick(Context context) {
        ClockPin.requestPin(context, ClockFacePeach.class);
    }

    public static void onPeachTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFacePeachTime.class);
    }

    public static void onCirclePeachClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePeach.class);
    }

    public static void onCirclePeachTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePeachTime.class);
    }

    /**
     * Hexa selects the hexagon dial, whose layout is clock_face_hexa_peach_layout.
     */
    public static void onHexaPeachClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPeach.class);
    }

    /**
     * This is the same hexagon dial with the digital time added, through
     * clock_face_hexa_peach_time_layout.
     */
    public static void onHexaPeachTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPeachTime.class);
    }

    public static void onRoundPeachClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPeach.class);
    }

    public static void onRoundPeachTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPeachTime.class);
    }
}
