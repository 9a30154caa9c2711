/*
 * Maps each brown clock style to the provider class that ClockPin.requestPin should pin, and
 * forwards the caller's Context unchanged. The handlers are static and keep no state, so they can
 * run in any order. Whatever happens on a refused pin or a null context is decided inside
 * ClockPin.
 */
package com.app.widgets.providers.clock.brown;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per brown widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class BrownClicks {

    /**
     * The square style's provider has no shape word in its name. Its layout is
     * clock_face_brown_layout.
     */
    public static void onBrownClick(Context context) {
        ClockPin.requestPin(context, ClockFaceBrown.class);
    }

    public static void onBrownTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceBrownTime.class);
    }

    public static void onCircleBrownClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleBrown.class);
    }

    public static void onCircleBrownTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleBrownTime.class);
    }

    public static void onHexaBrownClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaBrown.class);
    }

    public static void onHexaBrownTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaBrownTime.class);
    }

    public static void onRoundBrownClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundBrown.class);
    }

    public static void onRoundBrownTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundBrownTime.class);
    }
}
