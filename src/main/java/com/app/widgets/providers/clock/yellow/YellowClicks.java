/*
 * Static handlers that ask the launcher to pin one of several clock widget styles onto the home
 * screen. Each handler builds a ComponentName for its provider class. If the launcher supports pin
 * requests, the handler passes that name along with a callback broadcast aimed at the same
 * provider; if not, it shows an info dialog instead. Below Android O each handler returns without
 * doing anything. The handlers differ only in the provider class they target.
 */
package com.app.widgets.providers.clock.yellow;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.app.widgets.dialogs.WidgetInfoDialog;

public class YellowClicks {

    /**
     * Targets ClockFaceYellow. The system shows its own confirmation to the user, and this call
     * returns at once without waiting for the answer.
     */
    public static void onYellowClick(Context context) {
        // Pin requests and the class-based getSystemService need API 26, so on older versions a
        // click does nothing at all, not even the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceYellow.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            // Even on O and later the current launcher may refuse pin requests, which sends
            // control to the dialog branch.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // This broadcast is sent only after the widget is actually placed; it names the
                // provider class but sets no action.
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceYellow.class),
                        PendingIntent.FLAG_IMMUTABLE);
                // The user can still decline in the system prompt, and in that case the callback
                // broadcast is never sent.
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                // When pinning is unsupported, the dialog is the only feedback the user gets.
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }


    /**
     * Same flow for ClockFaceYellowTime. Its pin callback arrives with no action, so that
     * provider's onReceive leaves it to the base class and does not open MainActivity.
     */
    public static void onYellowTimeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceYellowTime.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceYellowTime.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same flow for ClockFaceCircleYellow, with the same version check and dialog fallback.
     */
    public static void onCircleYellowClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceCircleYellow.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceCircleYellow.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same flow for ClockFaceCircleYellowTime; only the provider class differs from the handlers
     * above.
     */
    public static void onCircleYellowTimeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceCircleYellowTime.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceCircleYellowTime.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins ClockFaceHexaYellow, or shows WidgetInfoDialog when the launcher lacks pin support.
     */
    public static void onHexaYellowClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceHexaYellow.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceHexaYellow.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins ClockFaceHexaYellowTime; below API 26 it returns silently, like the other handlers.
     */
    public static void onHexaYellowTimeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceHexaYellowTime.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceHexaYellowTime.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins ClockFaceRoundYellow through the same request-or-dialog path.
     */
    public static void onRoundYellowClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceRoundYellow.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceRoundYellow.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins ClockFaceRoundYellowTime; as in every handler here, the callback intent and the
     * component name both name the same class.
     */
    public static void onRoundYellowTimeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ClockFaceRoundYellowTime.class);
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, ClockFaceRoundYellowTime.class),
                        PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, extras, pinnedWidgetCallbackIntent);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }
}
