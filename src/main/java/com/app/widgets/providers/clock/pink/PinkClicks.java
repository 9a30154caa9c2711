/*
 * Converts a tap on a pink style into one ClockPin.requestPin call that carries the caller's
 * Context and that style's ClockFaceProvider subclass. The handlers keep no state and return void,
 * so any success or failure feedback comes from ClockPin, not from here.
 */
package com.app.widgets.providers.clock.pink;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per pink widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class PinkClicks {

    /**
     * Pins the square-dial pink face, whose provider class is named without a shape word.
     */
    public static void onPinkClick(Context context) {
        ClockPin.requestPin(context, ClockFacePink.class);
    }

    public static void onPinkTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFacePinkTime.class);
    }

    public static void onCirclePinkClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePink.class);
    }

    public static void onCirclePinkTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePinkTime.class);
    }

    public static void onHexaPinkClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPink.class);
    }

    public static void onHexaPinkTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPinkTime.class);
    }

    public static void onRoundPinkClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPink.class);
    }

    /**
     * This is the last of eight pink handlers: four dials, each plain and with time.
     */
    public static void onRoundPinkTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPinkTime.class);
    }
}
