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
 * Body shared by the colour clock faces. Each face hands in its layout, which holds an analog
 * clock (analog_clock) and the date line (week_text). A tap on the clock opens MainActivity.
 */
public abstract class ClockFaceProvider extends AppWidgetProvider {

    /**
     * Action compared in onReceive to open MainActivity from a clock tap.
     */
    private final static String OpenClock = "OpenClock";

    private final int layoutId;

    protected ClockFaceProvider(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first so update and lifecycle broadcasts still dispatch to the overridden
        // callbacks.
        super.onReceive(context, intent);
        if (OpenClock.equals(intent.getAction())) {
            Intent mainIntent = new Intent(context, MainActivity.class);
            // A broadcast context has no activity task, so NEW_TASK is required to start one.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * getClass() routes the tap broadcast back to the face that was tapped, not to this base class.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

        // Visibility follows Prefs as of this update only.
        if (Prefs.getShowDate(context)) {
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.week_text, View.GONE);
        }

        // A tap on analog_clock sends OpenClock here, which then opens MainActivity.
        views.setOnClickPendingIntent(R.id.analog_clock, getPendingSelfIntent(context, OpenClock));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
