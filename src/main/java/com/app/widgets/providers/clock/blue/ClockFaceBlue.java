/*
 * Home-screen clock widget provider that uses clock_face_blue_layout. For each listed widget id,
 * onUpdate rebuilds the views: week_text is shown or removed according to Prefs.getShowDate, and
 * tapping analog_clock sends an OpenClock broadcast to this class. onReceive hands each broadcast
 * to the base class, which routes update requests to onUpdate. For OpenClock it then launches
 * MainActivity in a new task.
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
public class ClockFaceBlue extends AppWidgetProvider {

    /**
     * Must match in both getPendingSelfIntent and onReceive for a tap to be recognized.
     */
    private final static String OpenClock ="OpenClock";

    RemoteViews views;

    /**
     * The framework creates the receiver through this public no-argument constructor.
     */
    public ClockFaceBlue() {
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
        // Keeps the standard widget broadcasts flowing to onUpdate.
        super.onReceive(context,intent);
        if (OpenClock.equals(intent.getAction())){
            Intent mainIntent = new Intent(context, MainActivity.class);
            // Starting from a receiver's Context requires a new task.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    public PendingIntent getPendingSelfIntent(Context context, String action)  {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        // Request code 0 with a fixed action means every widget shares one immutable
        // PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {

        // Built fresh on each update; the host replaces the widget's views with it as a whole.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_blue_layout);

        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            // GONE frees the row's space instead of leaving a blank gap.
            views.setViewVisibility(R.id.week_text, View.GONE);

        }

        Intent updateIntent = new Intent(context, ClockFaceBlue.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);

        PendingIntent pendingUpdate = PendingIntent.getBroadcast(
                context,
                0,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The click target is analog_clock inside the blue layout.
        views.setOnClickPendingIntent(R.id.analog_clock,getPendingSelfIntent(context,OpenClock));


        // Nothing on the home screen changes until the views are pushed here.
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }
}
