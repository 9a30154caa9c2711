/*
 * Home-screen clock widget provider that uses clock_face_blue_time_layout. onUpdate walks every
 * widget id and builds new RemoteViews for each one. week_text is shown only when
 * Prefs.getShowDate is true, and tapping analog_clock sends an OpenClock broadcast back to this
 * class. onReceive hands every intent to the base class so that update broadcasts reach onUpdate.
 * When the action is OpenClock, it then opens MainActivity in a new task.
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
public class ClockFaceBlueTime extends AppWidgetProvider {

    /**
     * Action string that ties the tap PendingIntent to the check in onReceive.
     */
    private final static String OpenClock ="OpenClock";
    RemoteViews views;
    /**
     * Public no-argument constructor, which the framework uses to create the receiver.
     */
    public ClockFaceBlueTime() {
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
        // Comes first so the standard widget broadcasts are still dispatched.
        super.onReceive(context,intent);
        if (OpenClock.equals(intent.getAction())){
            Intent mainIntent = new Intent(context, MainActivity.class);
            // A receiver's Context is not an Activity, so the launch needs a new task.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * getClass() targets the runtime class. Request code 0 and a fixed action make all widgets
     * share this immutable PendingIntent.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action)  {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_blue_time_layout);

        // The preference is read on every update, so a change shows up on the next refresh.
        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            // GONE removes the row from the layout entirely.
            views.setViewVisibility(R.id.week_text, View.GONE);

        }

        Intent updateIntent = new Intent(context, ClockFaceBlueTime.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);

        PendingIntent pendingUpdate = PendingIntent.getBroadcast(
                context,
                0,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // A tap on analog_clock sends OpenClock to this provider.
        views.setOnClickPendingIntent(R.id.analog_clock,getPendingSelfIntent(context,OpenClock));


        // Replaces the widget's views with the set built above.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
