/*
 * Keeps the twelfth frame style on the home screen. Updates go through
 * FramesClicks.updateStyleTwelveFrames once per instance. A FramesClicks.OpenFrameWidget broadcast
 * starts ImagePickerActivity with the tapped id and "update_style_twelve_frame".
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleTwelve extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Loops over every id the system passes, redrawing each on its own.
        for (int appWidgetId : appWidgetIds) {
            FramesClicks.updateStyleTwelveFrames(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lets AppWidgetProvider route its standard broadcasts first; the custom tap action is
        // recognised only below.
        super.onReceive(context, intent);
        if (FramesClicks.OpenFrameWidget.equals(intent.getAction())) {
            Intent pickerIntent = new Intent(context, ImagePickerActivity.class);
            // The receiver's context is not an activity, so a new task is required.
            pickerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras() != null) {
                // Sent on as a String regardless of the extra's original type.
                String appWidgetId = intent.getExtras().get("appWidgetId").toString();
                pickerIntent.putExtra("appWidgetId", appWidgetId);
            }
            pickerIntent.putExtra("update", "update_style_twelve_frame");
            context.startActivity(pickerIntent);
        }
    }
}
