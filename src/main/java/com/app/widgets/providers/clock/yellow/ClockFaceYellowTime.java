/*
 * Home-screen clock widget that renders a fixed layout and shows or hides its date text according
 * to a stored preference. Tapping the clock sends a broadcast back to this same provider, tagged
 * with the OpenClock action, and onReceive answers it by opening MainActivity. Rendering runs once
 * for each widget id on every system update.
 */
package com.app.widgets.providers.clock.yellow;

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

public class ClockFaceYellowTime extends AppWidgetProvider {

    /**
     * getPendingSelfIntent writes this action into the tap broadcast and onReceive compares
     * against it, so both ends depend on this one constant.
     */
    private static final String OpenClock = "OpenClock";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();

        if (OpenClock.equals(action)) {
            Intent mainIntent = new Intent(context, MainActivity.class);
            // Needed because a broadcast receiver's context has no activity task to launch into.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    public PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        // Request code 0 with the same class and action yields one shared PendingIntent for every
        // instance of this widget, so a tap does not say which instance was touched.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
    }


    @Override
    public void onDisabled(Context context) {
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock_face_yellow_time_layout);
        // The preference is read on each update, so a changed setting appears only after the next
        // update; GONE also frees the text's space in the layout.
        if (Prefs.getShowDate(context))
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        else
            views.setViewVisibility(R.id.week_text, View.GONE);

        Intent intent = new Intent(context, ClockFaceYellowTime.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.analog_clock,getPendingSelfIntent(context,OpenClock));

        // Nothing changes on screen until the finished views are pushed for this id.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
