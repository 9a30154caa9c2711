/*
 * Home-screen clock widget provider that uses clock_face_circle_blue_time_layout. For each id it
 * receives, onUpdate builds new RemoteViews. week_text is visible only when Prefs.getShowDate
 * returns true, and a tap on analog_clock sends an OpenClock broadcast to this provider. onReceive
 * first gives every intent to the base class so that update broadcasts still reach onUpdate. For
 * OpenClock it then launches MainActivity in a new task.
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
public class ClockFaceCircleBlueTime extends AppWidgetProvider {
    /**
     * Action string that links the tap PendingIntent to the check in onReceive.
     */
    private final static String OpenClock ="OpenClock";

    /**
     * Public no-argument constructor, which the framework needs to create the receiver.
     */
    public ClockFaceCircleBlueTime() {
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
        // Keeps the standard widget broadcasts dispatched to the lifecycle callbacks.
        super.onReceive(context,intent);
        if (OpenClock.equals(intent.getAction())){
            Intent mainIntent = new Intent(context, MainActivity.class);
            // A receiver's Context cannot start an activity in an existing task, hence the
            // new-task flag.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * Explicit broadcast to the runtime class. Request code 0 and one fixed action make all
     * widgets share this immutable PendingIntent.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action)  {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_circle_blue_time_layout);

        // Checked on every update, so toggling the setting shows on the next refresh.
        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            // GONE removes the row from the layout rather than hiding it in place.
            views.setViewVisibility(R.id.week_text, View.GONE);

        }

        Intent updateIntent = new Intent(context, ClockFaceCircleBlueTime.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);

        PendingIntent pendingUpdate = PendingIntent.getBroadcast(
                context,
                0,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // A tap on analog_clock sends OpenClock back to this provider.
        views.setOnClickPendingIntent(R.id.analog_clock,getPendingSelfIntent(context,OpenClock));


        // The host shows the new views only after they are pushed here.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
