/*
 * Routes each gradient style to ClockPin.requestPin with the matching ClockFaceProvider subclass,
 * so the pin target is fixed at compile time by a class literal rather than by any runtime lookup.
 * The handlers share no fields and return nothing, so callers cannot learn from them whether
 * pinning went ahead.
 */
package com.app.widgets.providers.clock.gradient;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per gradient widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class GradientClicks {

    /**
     * ClockFaceGradient is the square-dial face. Passing a Time class instead would pin the
     * variant with the digital time.
     */
    public static void onGradientClick(Context context) {
        ClockPin.requestPin(context, ClockFaceGradient.class);
    }

    public static void onGradientTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceGradientTime.class);
    }

    public static void onCircleGradientClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleGradient.class);
    }

    public static void onCircleGradientTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleGradientTime.class);
    }

    public static void onHexaGradientClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaGradient.class);
    }

    public static void onHexaGradientTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaGradientTime.class);
    }

    public static void onRoundGradientClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundGradient.class);
    }

    public static void onRoundGradientTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundGradientTime.class);
    }
}
