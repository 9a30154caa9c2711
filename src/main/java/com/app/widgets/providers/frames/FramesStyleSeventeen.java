/*
 * Widget provider for frame style seventeen. It draws each id via
 * FramesClicks.updateStyleSeventeenFrames. When an OpenFrameWidget broadcast arrives, it starts
 * ImagePickerActivity with the widget id and the style-seventeen tag.
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleSeventeen extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Every id in the batch goes through the same update helper.
            FramesClicks.updateStyleSeventeenFrames(context, appWidgetManager, appWidgetId);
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
                // The extra is read generically and forwarded as text.
                pickerIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getExtras().get(AppWidgetManager.EXTRA_APPWIDGET_ID).toString());

            }
            // This tag marks the picker request as belonging to style seventeen.
            pickerIntent.putExtra("update", "update_style_seventeen_frame");
            context.startActivity(pickerIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
