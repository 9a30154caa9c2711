/*
 * Home-screen widget provider that draws each widget from clock_face_android_16_layout. For each
 * widget id, onUpdate builds a fresh RemoteViews, shows or removes the week_text row according to
 * Prefs.getShowDate, and makes the analog_clock_dark_stroke view send an OpenClock broadcast back
 * to this provider. onReceive first hands every broadcast to the base class, which routes update
 * requests to onUpdate. When the action is OpenClock, it then starts MainActivity.
 */
package com.app.widgets.providers.clock;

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
public class ClockAndroid16 extends AppWidgetProvider {
    /**
     * Action name shared by the tap PendingIntent and the check in onReceive; both must use the
     * same string.
     */
    private final static String OpenClock ="OpenClock";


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
        // Lets the base class dispatch standard widget broadcasts to onUpdate and the other
        // callbacks.
        super.onReceive(context,intent);
        if (OpenClock.equals(intent.getAction())){
            Intent mainIntent = new Intent(context, MainActivity.class);
            // Needed because a receiver's Context is not an Activity, so the activity has to start
            // in a new task.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * Builds an explicit broadcast to the provider's own runtime class. Every widget uses request
     * code 0 and the same action, so all instances share one PendingIntent. FLAG_IMMUTABLE
     * supplies the mutability flag that recent Android targets require.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action)  {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }



    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_android_16_layout);
        // Read on every update, so a changed setting takes effect on the next refresh.
        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes up no space.
            views.setViewVisibility(R.id.week_text, View.GONE);

        }
        Intent updateIntent = new Intent(context, ClockAndroid16.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);

        PendingIntent pendingUpdate = PendingIntent.getBroadcast(
                context,
                0,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Tapping the clock sends OpenClock to this provider, which onReceive turns into an
        // activity launch.
        views.setOnClickPendingIntent(R.id.analog_clock_dark_stroke,getPendingSelfIntent(context,OpenClock));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
