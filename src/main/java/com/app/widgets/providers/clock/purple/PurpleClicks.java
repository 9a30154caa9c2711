/*
 * Pairs each purple style with its ClockFaceProvider subclass and passes that class and the
 * Context to ClockPin.requestPin. The class literal is the only thing that varies, so a wrong
 * literal here pins a different face while everything still compiles.
 */
package com.app.widgets.providers.clock.purple;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per purple widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class PurpleClicks {

    public static void onPurpleClick(Context context) {
        ClockPin.requestPin(context, ClockFacePurple.class);
    }

    public static void onPurpleTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFacePurpleTime.class);
    }

    /**
     * Uses the round dial with clock_face_circle_purple_layout. By contrast, onRoundPurpleClick
     * pins the rounded-square dial.
     */
    public static void onCirclePurpleClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePurple.class);
    }

    public static void onCirclePurpleTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCirclePurpleTime.class);
    }

    public static void onHexaPurpleClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPurple.class);
    }

    public static void onHexaPurpleTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaPurpleTime.class);
    }

    public static void onRoundPurpleClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPurple.class);
    }

    /**
     * Rounded-square dial with the digital time.
     */
    public static void onRoundPurpleTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundPurpleTime.class);
    }
}
