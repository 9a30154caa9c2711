/*
 * Keeps this style of weather widget current. onUpdate reuses cached weather when the stored date
 * is recent and otherwise syncs by the saved coordinates first. updateWidgetData redraws these
 * instances and asks WeatherClicks to refresh the other weather styles from the same data.
 * OPEN_WEATHER broadcasts open the weather settings screen.
 */
package com.app.widgets.providers.weather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.WeatherSettings;
import com.app.widgets.interfaces.Callback;
import com.app.widgets.model.WeatherData;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

public class WeatherDetailedTransparent extends AppWidgetProvider {


    public WeatherDetailedTransparent() {
        // Required empty public constructor
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final
    int[] appWidgetIds) {

        // Placeholder or missing locations are caught before the date is read, so the cleared date
        // forces the sync branch.
        WeatherData data = Utils.retrieveWeatherInfo(context);
        // Clear the stored date when no real location is known
        if (data == null || data.location == null || data.location.equals("Earth") || data
                .location.equals("Globe")) Prefs.setWeatherDate(context, "");
        String date = Prefs.getWeatherDate(context);
        // Fresh means a stored date and a calculateTimeDifference result of at most 30; 45 would
        // trigger a sync.
        if (!date.isEmpty() && Utils.calculateTimeDifference(date, true) <= 30) {
            updateWidgetData(context, appWidgetManager, appWidgetIds);
        } else {
            // A sync runs only when both coordinates are nonzero; lat 12 and lon 0, for example,
            // draws from the cache.
            if (data != null && data.lat != 0 && data.lon != 0) Utils.syncData(data.lat, data
                    .lon, context, null, new Callback() {
                @Override
                public void onSuccess() {
                    // Drawing waits for this callback, so if the sync does not succeed these
                    // widgets keep their previous content.
                    updateWidgetData(context, appWidgetManager, appWidgetIds);
                }
            });
            else updateWidgetData(context, appWidgetManager, appWidgetIds);
        }
    }

    private void updateWidgetData(Context context, AppWidgetManager appWidgetManager, int[]
            appWidgetIds) {
        for (int appWidgetId : appWidgetIds)
            WeatherClicks.updateWeatherDetailedTransparent(context, appWidgetManager, appWidgetId);
        // This refreshes only the other styles; this style's instances were drawn in the loop
        // above.
        WeatherClicks.getAndUpdateMaterialWeatherDark(context);
        WeatherClicks.getAndUpdateMaterialWeatherLight(context);
        WeatherClicks.getAndUpdateMaterialWeatherTransparent(context);
        WeatherClicks.getAndUpdateWeatherDetailedLight(context);
        WeatherClicks.getAndUpdateWeatherDetailedDark(context);
        WeatherClicks.getAndUpdateWeatherWidgetDark(context);
        WeatherClicks.getAndUpdateWeatherWidgetLight(context);
        WeatherClicks.getAndUpdateWeatherWidgetSquareDark(context);
        WeatherClicks.getAndUpdateWeatherWidgetSquareLight(context);
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Calling equals on the constant keeps an action-less intent from causing a null
        // dereference.
        if (WeatherClicks.OPEN_WEATHER.equals(intent.getAction())) {
            Intent settingsIntent = new Intent(context, WeatherSettings.class);
            // Required because the start comes from a receiver context, which has no task of its
            // own.
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingsIntent);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
