/*
 * Each green handler hands its Context straight to ClockPin.requestPin, together with the one
 * provider class for its style. No field is read or written, so calls are independent and
 * repeatable, and a second tap issues another request.
 */
package com.app.widgets.providers.clock.green;

import android.content.Context;

import com.app.widgets.providers.clock.ClockPin;

/**
 * One static handler per green widget style. Each asks the launcher to pin that widget, or
 * shows an info dialog when pinning is unsupported.
 */
public class GreenClicks {

    public static void onGreenClick(Context context) {
        ClockPin.requestPin(context, ClockFaceGreen.class);
    }

    public static void onGreenTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceGreenTime.class);
    }

    /**
     * Circle names the round dial. Its provider passes clock_face_circle_green_layout to the base
     * constructor.
     */
    public static void onCircleGreenClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleGreen.class);
    }

    public static void onCircleGreenTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceCircleGreenTime.class);
    }

    public static void onHexaGreenClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaGreen.class);
    }

    public static void onHexaGreenTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceHexaGreenTime.class);
    }

    public static void onRoundGreenClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundGreen.class);
    }

    /**
     * Round names the rounded-square dial, not the circle.
     */
    public static void onRoundGreenTimeClick(Context context) {
        ClockPin.requestPin(context, ClockFaceRoundGreenTime.class);
    }
}
