package com.app.widgets.providers.clock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.app.widgets.dialogs.WidgetInfoDialog;

/**
 * The pin flow that the colour Clicks classes share. It asks the launcher to pin one clock widget,
 * and falls back to an info dialog when pinning is unsupported.
 */
public class ClockPin {

    /**
     * context should be Activity-backed because the fallback shows a dialog. Below API 26 nothing
     * happens, not even the dialog.
     */
    public static void requestPin(Context context, Class<? extends AppWidgetProvider> provider) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

            ComponentName myProvider = new ComponentName(context, provider);

            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");

            // Launchers may not support pinning. The dialog then tells the user to add the widget
            // by hand.
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

                // Sent to the provider once the widget is placed. Request code 0 is shared, so
                // these PendingIntents stay distinct only because each names its own provider
                // class. The intent has no action, so onReceive does not treat it as OpenClock.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, provider), PendingIntent.FLAG_IMMUTABLE);

                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }
}
