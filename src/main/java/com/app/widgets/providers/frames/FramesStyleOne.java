/*
 * Style-one frame widget provider. Each id is rendered by FramesClicks.updateStyleOneFrames. The
 * OpenFrameWidget broadcast opens ImagePickerActivity, carrying the widget id and this style's
 * tag.
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleOne extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            FramesClicks.updateStyleOneFrames(context, appWidgetManager, appWidgetId);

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
            // A receiver context needs NEW_TASK to start an activity.
            pickerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras()!=null){
                // The id is only copied when extras are present, and it is stringified on the way.
                pickerIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getExtras().get(AppWidgetManager.EXTRA_APPWIDGET_ID).toString());

            }
            // This tag directs the picker's update to style one.
            pickerIntent.putExtra("update", "update_style_one_frame");
            context.startActivity(pickerIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
