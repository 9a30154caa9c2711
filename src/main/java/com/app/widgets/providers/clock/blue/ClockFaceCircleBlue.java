/*
 * Home-screen clock widget provider that uses clock_face_circle_blue_layout. Its helpers are
 * static, so a widget can be redrawn without a provider instance. Each update shows or removes
 * week_text according to Prefs.getShowDate and wires analog_clock_circle_blue to send an OpenClock
 * broadcast to this class. onReceive hands every intent to the base class first, which routes
 * update requests to onUpdate. For OpenClock it then starts MainActivity in a new task.
 */
package com.app.widgets.providers.clock.blue;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.app.widgets.R;
import com.app.widgets.activity.MainActivity;
import com.app.widgets.utils.Prefs;

/**
 * Implementation of App Widget functionality.
 */
public class ClockFaceCircleBlue extends AppWidgetProvider {
    /**
     * Shared by the tap PendingIntent and onReceive; both must use the same string.
     */
    private final static String OpenClock ="OpenClock";

    /**
     * The framework instantiates the receiver through this public no-argument constructor.
     */
    public ClockFaceCircleBlue() {
    }



    /**
     * Static, so the static updateAppWidget can call it. The class is therefore named directly
     * instead of through getClass(). Request code 0 means every widget shares this immutable
     * PendingIntent.
     */
    protected static PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, ClockFaceCircleBlue.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Lets update broadcasts reach onUpdate before the OpenClock check.
        super.onReceive(context,intent);
        if (OpenClock.equals(intent.getAction())){
            Intent mainIntent = new Intent(context, MainActivity.class);
            // Starting from a receiver's Context requires a new task.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * Static and package-private, so code in this package can redraw one widget id without a
     * provider instance.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_circle_blue_layout);

        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            // GONE drops the row's space rather than leaving a gap.
            views.setViewVisibility(R.id.week_text, View.GONE);

        }

        // The tap target here is analog_clock_circle_blue rather than analog_clock.
        views.setOnClickPendingIntent(R.id.analog_clock_circle_blue,getPendingSelfIntent(context,OpenClock));


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
