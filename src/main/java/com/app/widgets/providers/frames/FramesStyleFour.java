/*
 * Widget provider for frame style four. It delegates each id's rendering to
 * FramesClicks.updateStyleFourFrames. The OpenFrameWidget action launches ImagePickerActivity with
 * the widget id and the style-four tag.
 */
package com.app.widgets.providers.frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.ImagePickerActivity;

public class FramesStyleFour extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Each id is updated independently through the shared FramesClicks routine.
            FramesClicks.updateStyleFourFrames(context, appWidgetManager, appWidgetId);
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
                // The extra is converted with toString, so the picker receives text.
                pickerIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getExtras().get(AppWidgetManager.EXTRA_APPWIDGET_ID).toString());

            }
            // This tag names style four so the picker refreshes the right frame layout.
            pickerIntent.putExtra("update", "update_style_four_frame");
            context.startActivity(pickerIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
