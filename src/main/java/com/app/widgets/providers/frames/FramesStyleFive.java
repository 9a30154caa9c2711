/*
 * Style-five frame widget provider. It renders through FramesClicks.updateStyleFiveFrames, and it
 * answers the OpenFrameWidget broadcast by opening ImagePickerActivity with the widget id and a
 * style tag.
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleFive extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            FramesClicks.updateStyleFiveFrames(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();

        if (FramesClicks.OpenFrameWidget.equals(action)) {
            Intent pickerIntent = new Intent(context, ImagePickerActivity.class);
            // Starting an activity from a receiver requires a new task.
            pickerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras()!=null){
                // Only when extras exist is the id copied across, and it is sent as a string.
                pickerIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getExtras().get(AppWidgetManager.EXTRA_APPWIDGET_ID).toString());

            }
            // This tag marks the picker request as belonging to style five.
            pickerIntent.putExtra("update", "update_style_five_frame");
            context.startActivity(pickerIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
