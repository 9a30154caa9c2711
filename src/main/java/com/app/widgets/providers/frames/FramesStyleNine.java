/*
 * Widget provider for frame style nine. FramesClicks.updateStyleNineFrames draws each id. On the
 * OpenFrameWidget action, ImagePickerActivity starts with the widget id and a tag for this style.
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleNine extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The ids are rendered one at a time through the shared helper.
            FramesClicks.updateStyleNineFrames(context, appWidgetManager, appWidgetId);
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
            pickerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras()!=null){
                // The id from the extras is forwarded as text.
                pickerIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getExtras().get(AppWidgetManager.EXTRA_APPWIDGET_ID).toString());

            }
            // This tag identifies style nine to the picker.
            pickerIntent.putExtra("update", "update_style_nine_frame");
            context.startActivity(pickerIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
