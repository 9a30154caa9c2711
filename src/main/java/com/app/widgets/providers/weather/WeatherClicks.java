/*
 * Drives a family of home-screen weather widgets in three groups of methods. The on methods ask
 * the launcher to pin one chosen widget provider. The update methods fill a provider's RemoteViews
 * from stored WeatherData and push it for one widget id. The getAndUpdate methods find every
 * placed instance of a provider and run the matching update method on each. Data flows from
 * Utils.retrieveWeatherInfo and the unit preference in Prefs, through the Utils formatting
 * helpers, into the layout's views; each update method ends by binding a tap on one root view to
 * an OPEN_WEATHER intent for that id. The class keeps no state, so every call re-reads stored
 * weather and preferences.
 */
package com.app.widgets.providers.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.app.widgets.R;
import com.app.widgets.dialogs.WidgetInfoDialog;
import com.app.widgets.model.WeatherData;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

/**
 * Every pin and update method is written out once per layout variant, so a change to shared logic,
 * such as the unit choice or the tap binding, must be repeated in each copy that should carry it.
 */
public class WeatherClicks {

    /**
     * Action passed to Utils.getPendingSelfIntent with the widget id and provider class whenever a
     * widget is bound, so it must match the action the provider compares against when it handles
     * the tap.
     */
    public static final String OPEN_WEATHER = "openWeather";

    /**
     * Asks the launcher to pin a WeatherWidgetDark instance. The whole body sits inside an Android
     * O (API 26) check because isRequestPinAppWidgetSupported and requestPinAppWidget exist only
     * from that level; on older devices the call returns without doing anything, and not even the
     * info dialog appears.
     */
    public static void onWeatherDark(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The getSystemService(Class) form returns the same manager the getAndUpdate methods
            // obtain through AppWidgetManager.getInstance.
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherWidgetDark.class);
            Bundle myExtras = new Bundle();
            // The extras bundle carries one fixed string pair and is handed to the launcher with
            // the pin request; nothing in this class reads it back.
            myExtras.putString("ggg", "ggg");
            // When the current launcher cannot pin widgets, WidgetInfoDialog is shown in place of
            // a request that would not be carried out.
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                // Success callback is a broadcast aimed at the provider class itself, sent once
                // the widget is placed. FLAG_IMMUTABLE stops the intent from being altered, and
                // Android 12 and later require a mutability flag on every PendingIntent. Request
                // code 0 is shared by all pin methods, but each targets a different component, so
                // their intents do not replace one another.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherWidgetDark.class), PendingIntent.FLAG_IMMUTABLE);
                // Returns at once; the widget is placed only if the user accepts the launcher's
                // prompt, and only then does the callback fire.
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Same pin flow as onWeatherDark, with WeatherWidgetLight as both the provider to pin and the
     * callback's target; only the class differs.
     */
    public static void onWeatherLight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherWidgetLight.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherWidgetLight.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a WeatherWidgetSquareLight instance through the same API 26 check, support test and
     * dialog fallback as the other pin methods.
     */
    public static void onWeatherSquareLight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherWidgetSquareLight.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherWidgetSquareLight.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a WeatherWidgetSquareDark instance; the provider and callback class are the only
     * differences from onWeatherSquareLight.
     */
    public static void onWeatherSquareDark(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherWidgetSquareDark.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherWidgetSquareDark.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a MaterialWeatherDark instance; below API 26 nothing happens, and on launchers without
     * pin support the info dialog is shown.
     */
    public static void onMaterialWeatherDark(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, MaterialWeatherDark.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, MaterialWeatherDark.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a MaterialWeatherLight instance with the same flow, the callback broadcast going to
     * MaterialWeatherLight.
     */
    public static void onMaterialWeatherLight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, MaterialWeatherLight.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, MaterialWeatherLight.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a MaterialWeatherTransparent instance with the same flow and fallback dialog.
     */
    public static void onMaterialWeatherTransparent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, MaterialWeatherTransparent.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, MaterialWeatherTransparent.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a WeatherDetailedDark instance; the detailed providers use the same pin flow as the
     * compact ones.
     */
    public static void onDetailedWeatherDark(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherDetailedDark.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherDetailedDark.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a WeatherDetailedLight instance, the callback broadcast being addressed to
     * WeatherDetailedLight.
     */
    public static void onDetailedWeatherLight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherDetailedLight.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherDetailedLight.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Pins a WeatherDetailedTransparent instance, the last of the pin variants, through the same
     * check and fallback.
     */
    public static void onDetailedWeatherTransparent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, WeatherDetailedTransparent.class);
            Bundle myExtras = new Bundle();
            myExtras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherDetailedTransparent.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, successCallback);
            } else
                new WidgetInfoDialog(context).showDialog();
        }
    }

    /**
     * Builds a fresh RemoteViews for weather_detailed_transparent and pushes it for one widget id.
     * A new RemoteViews starts from the layout resource, so any view not set here shows its layout
     * default; when no weather is stored, only the tap binding is applied and the widget opens on
     * tap but shows no data.
     */
    public static void updateWeatherDetailedTransparent(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_detailed_transparent);
        // Read anew on each call; null means no weather is available and skips every data binding
        // below.
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            // Only the exact string "C" selects Celsius; any other value, including lowercase "c",
            // falls to Fahrenheit. unit must be non-null because equals is called on it.
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            // Current conditions come from the first entry of current.weather, which must be
            // non-empty; Utils.getDrawable maps its icon code to a drawable id, and its
            // description fills tv_condition below.
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setTextViewText(R.id.tv_location, weatherData.location);
            views.setTextViewText(R.id.tv_condition, weatherData.current.weather.get(0).description);

            // The forecast block runs only when a daily list exists; when it is null, the header
            // fields above still show and the high, low and forecast slots keep their layout
            // defaults. Once entered, daily must hold at least seven entries, indices 0 to 6, or
            // get throws.
            if (weatherData.daily != null) {
                // Entry 0 is read as today: its max and min become the high and low, while the six
                // forecast slots start at entry 1.
                views.setTextViewText(R.id.tv_high_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.max, degreeUnit));
                views.setTextViewText(R.id.tv_low_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.min, degreeUnit));

                // Slot n shows entry n's day temperature; tv_forecast_temp_3, for example, gets
                // daily.get(3).temp.day formatted with the same degreeUnit as the current
                // temperature, so every figure on the widget carries one unit.
                views.setTextViewText(R.id.tv_forecast_temp_1, Utils.getConvertedTemp(weatherData.daily.get(1).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_2, Utils.getConvertedTemp(weatherData.daily.get(2).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_3, Utils.getConvertedTemp(weatherData.daily.get(3).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_4, Utils.getConvertedTemp(weatherData.daily.get(4).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_5, Utils.getConvertedTemp(weatherData.daily.get(5).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_6, Utils.getConvertedTemp(weatherData.daily.get(6).temp.day, degreeUnit));

                // Slot labels come from each entry's dt timestamp via
                // Utils.convertTimeStampToDate, keeping the label, temperature and icon of a slot
                // on the same index.
                views.setTextViewText(R.id.tv_forecast_day_1, Utils.convertTimeStampToDate(weatherData.daily.get(1).dt));
                views.setTextViewText(R.id.tv_forecast_day_2, Utils.convertTimeStampToDate(weatherData.daily.get(2).dt));
                views.setTextViewText(R.id.tv_forecast_day_3, Utils.convertTimeStampToDate(weatherData.daily.get(3).dt));
                views.setTextViewText(R.id.tv_forecast_day_4, Utils.convertTimeStampToDate(weatherData.daily.get(4).dt));
                views.setTextViewText(R.id.tv_forecast_day_5, Utils.convertTimeStampToDate(weatherData.daily.get(5).dt));
                views.setTextViewText(R.id.tv_forecast_day_6, Utils.convertTimeStampToDate(weatherData.daily.get(6).dt));

                // Each forecast icon uses the first weather entry of its day, so every daily entry
                // from 1 to 6 needs a non-empty weather list.
                views.setImageViewResource(R.id.iv_forecast_icon_1, Utils.getDrawable(weatherData.daily.get(1).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_2, Utils.getDrawable(weatherData.daily.get(2).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_3, Utils.getDrawable(weatherData.daily.get(3).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_4, Utils.getDrawable(weatherData.daily.get(4).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_5, Utils.getDrawable(weatherData.daily.get(5).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_6, Utils.getDrawable(weatherData.daily.get(6).weather.get(0).icon));
            }
        }

        // Set outside the null check, so the widget reacts to taps even before weather exists.
        // This layout binds the tap to rl_main, while the dark and light detailed variants bind
        // iv_bg; the id must exist in the inflated layout.
        views.setOnClickPendingIntent(R.id.rl_main, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherDetailedTransparent.class));
        // updateAppWidget replaces the widget's whole view state with this RemoteViews, so
        // everything the widget should show must be set before this call.
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Fills the compact material_weather_dark layout with only the current temperature and icon;
     * no location, condition or daily data is read, so a null daily list has no effect here.
     */
    public static void updateMaterialWeatherDark(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.material_weather_dark);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            // Temperature text and icon both read from current; weather.get(0) needs at least one
            // condition entry.
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
        }

        // All three material layouts bind the tap to rl_main.
        views.setOnClickPendingIntent(R.id.rl_main, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, MaterialWeatherDark.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Same binding as updateMaterialWeatherDark, against material_weather_light and with
     * MaterialWeatherLight as the tap's provider class.
     */
    public static void updateMaterialWeatherLight(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.material_weather_light);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
        }

        views.setOnClickPendingIntent(R.id.rl_main, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, MaterialWeatherLight.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Same binding again for material_weather_transparent; a null weatherData leaves the
     * temperature and icon at their layout defaults.
     */
    public static void updateMaterialWeatherTransparent(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.material_weather_transparent);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
        }

        views.setOnClickPendingIntent(R.id.rl_main, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, MaterialWeatherTransparent.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Same binding sequence as updateWeatherDetailedTransparent, against weather_detailed_dark;
     * apart from the layout and provider, the only difference is the tap target, iv_bg instead of
     * rl_main.
     */
    public static void updateWeatherDetailedDark(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_detailed_dark);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setTextViewText(R.id.tv_location, weatherData.location);
            views.setTextViewText(R.id.tv_condition, weatherData.current.weather.get(0).description);

            // Same guard and seven-entry requirement on daily as in the transparent variant; entry
            // 0 supplies today's high and low.
            if (weatherData.daily != null) {
                views.setTextViewText(R.id.tv_high_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.max, degreeUnit));
                views.setTextViewText(R.id.tv_low_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.min, degreeUnit));

                views.setTextViewText(R.id.tv_forecast_temp_1, Utils.getConvertedTemp(weatherData.daily.get(1).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_2, Utils.getConvertedTemp(weatherData.daily.get(2).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_3, Utils.getConvertedTemp(weatherData.daily.get(3).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_4, Utils.getConvertedTemp(weatherData.daily.get(4).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_5, Utils.getConvertedTemp(weatherData.daily.get(5).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_6, Utils.getConvertedTemp(weatherData.daily.get(6).temp.day, degreeUnit));

                views.setTextViewText(R.id.tv_forecast_day_1, Utils.convertTimeStampToDate(weatherData.daily.get(1).dt));
                views.setTextViewText(R.id.tv_forecast_day_2, Utils.convertTimeStampToDate(weatherData.daily.get(2).dt));
                views.setTextViewText(R.id.tv_forecast_day_3, Utils.convertTimeStampToDate(weatherData.daily.get(3).dt));
                views.setTextViewText(R.id.tv_forecast_day_4, Utils.convertTimeStampToDate(weatherData.daily.get(4).dt));
                views.setTextViewText(R.id.tv_forecast_day_5, Utils.convertTimeStampToDate(weatherData.daily.get(5).dt));
                views.setTextViewText(R.id.tv_forecast_day_6, Utils.convertTimeStampToDate(weatherData.daily.get(6).dt));

                views.setImageViewResource(R.id.iv_forecast_icon_1, Utils.getDrawable(weatherData.daily.get(1).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_2, Utils.getDrawable(weatherData.daily.get(2).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_3, Utils.getDrawable(weatherData.daily.get(3).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_4, Utils.getDrawable(weatherData.daily.get(4).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_5, Utils.getDrawable(weatherData.daily.get(5).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_6, Utils.getDrawable(weatherData.daily.get(6).weather.get(0).icon));
            }
        }

        // The tap is bound to iv_bg here, so the layout's background view must be what receives
        // touches.
        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherDetailedDark.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Light twin of updateWeatherDetailedDark, using weather_detailed_light and
     * WeatherDetailedLight.
     */
    public static void updateWeatherDetailedLight(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_detailed_light);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setTextViewText(R.id.tv_location, weatherData.location);
            views.setTextViewText(R.id.tv_condition, weatherData.current.weather.get(0).description);

            // Forecast slots 1 to 6 map to daily entries 1 to 6, as in the other detailed layouts.
            if (weatherData.daily != null) {
                views.setTextViewText(R.id.tv_high_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.max, degreeUnit));
                views.setTextViewText(R.id.tv_low_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.min, degreeUnit));

                views.setTextViewText(R.id.tv_forecast_temp_1, Utils.getConvertedTemp(weatherData.daily.get(1).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_2, Utils.getConvertedTemp(weatherData.daily.get(2).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_3, Utils.getConvertedTemp(weatherData.daily.get(3).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_4, Utils.getConvertedTemp(weatherData.daily.get(4).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_5, Utils.getConvertedTemp(weatherData.daily.get(5).temp.day, degreeUnit));
                views.setTextViewText(R.id.tv_forecast_temp_6, Utils.getConvertedTemp(weatherData.daily.get(6).temp.day, degreeUnit));

                views.setTextViewText(R.id.tv_forecast_day_1, Utils.convertTimeStampToDate(weatherData.daily.get(1).dt));
                views.setTextViewText(R.id.tv_forecast_day_2, Utils.convertTimeStampToDate(weatherData.daily.get(2).dt));
                views.setTextViewText(R.id.tv_forecast_day_3, Utils.convertTimeStampToDate(weatherData.daily.get(3).dt));
                views.setTextViewText(R.id.tv_forecast_day_4, Utils.convertTimeStampToDate(weatherData.daily.get(4).dt));
                views.setTextViewText(R.id.tv_forecast_day_5, Utils.convertTimeStampToDate(weatherData.daily.get(5).dt));
                views.setTextViewText(R.id.tv_forecast_day_6, Utils.convertTimeStampToDate(weatherData.daily.get(6).dt));

                views.setImageViewResource(R.id.iv_forecast_icon_1, Utils.getDrawable(weatherData.daily.get(1).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_2, Utils.getDrawable(weatherData.daily.get(2).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_3, Utils.getDrawable(weatherData.daily.get(3).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_4, Utils.getDrawable(weatherData.daily.get(4).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_5, Utils.getDrawable(weatherData.daily.get(5).weather.get(0).icon));
                views.setImageViewResource(R.id.iv_forecast_icon_6, Utils.getDrawable(weatherData.daily.get(6).weather.get(0).icon));
            }
        }

        // Tap target iv_bg, matching the dark detailed variant.
        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherDetailedLight.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Shows the current temperature and icon in weather_widget_dark. Unlike the material and
     * detailed update methods, the unit preference is read before the null check, so it is fetched
     * even when no weather is stored; the output is the same, since degreeUnit is used only inside
     * the check.
     */
    public static void updateWeatherWidgetDark(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_widget_dark);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;
        String unit = Prefs.getWeatherUnit(context);
        // Same rule as elsewhere: exact "C" means Celsius, anything else Fahrenheit, and unit must
        // be non-null.
        if (unit.equals("C"))
            degreeUnit = "°C";
        else
            degreeUnit = "°F";

        if (weatherData != null) {
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
        }

        // Tap bound to iv_bg for the plain dark and light widgets.
        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherWidgetDark.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Light twin of updateWeatherWidgetDark, reading the unit first and filling the same two views
     * of weather_widget_light.
     */
    public static void updateWeatherWidgetLight(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_widget_light);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;
        String unit = Prefs.getWeatherUnit(context);
        if (unit.equals("C"))
            degreeUnit = "°C";
        else
            degreeUnit = "°F";
        if (weatherData != null) {
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit));
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
        }
        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherWidgetLight.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Shows the icon, temperature with location, and today's high and low in weather_square_dark.
     * Unlike the detailed methods there is no null check on daily, so any stored weatherData must
     * carry a daily list with at least one entry.
     */
    public static void updateWeatherWidgetSquareDark(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_square_dark);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
            // Temperature and location share tv_temp, joined by one space; if getConvertedTemp
            // returned "18°C" and location were "Lisbon", the text would read "18°C Lisbon".
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit) + " " + weatherData.location);
            // Only daily entry 0 is read here, as today's max and min.
            views.setTextViewText(R.id.tv_high_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.max, degreeUnit));
            views.setTextViewText(R.id.tv_low_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.min, degreeUnit));
        }

        // Tap target iv_bg, as in the other square layout.
        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherWidgetSquareDark.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Light twin of updateWeatherWidgetSquareDark, with the same need for a non-null daily list
     * holding entry 0.
     */
    public static void updateWeatherWidgetSquareLight(Context context, AppWidgetManager appWidgetManager, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_square_light);
        WeatherData weatherData = Utils.retrieveWeatherInfo(context);
        String degreeUnit;

        if (weatherData != null) {
            String unit = Prefs.getWeatherUnit(context);
            if (unit.equals("C"))
                degreeUnit = "°C";
            else
                degreeUnit = "°F";
            views.setImageViewResource(R.id.iv_weather_icon, Utils.getDrawable(weatherData.current.weather.get(0).icon));
            views.setTextViewText(R.id.tv_temp, Utils.getConvertedTemp(weatherData.current.temp, degreeUnit) + " " + weatherData.location);
            views.setTextViewText(R.id.tv_high_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.max, degreeUnit));
            views.setTextViewText(R.id.tv_low_temp, Utils.getConvertedTemp(weatherData.daily.get(0).temp.min, degreeUnit));
        }

        views.setOnClickPendingIntent(R.id.iv_bg, Utils.getPendingSelfIntent(context, OPEN_WEATHER, appWidgetID, WeatherWidgetSquareLight.class));
        appWidgetManager.updateAppWidget(appWidgetID, views);
    }

    /**
     * Refreshes every placed MaterialWeatherDark instance. getAppWidgetIds returns the ids bound
     * to this provider, an empty array when none is placed, in which case nothing happens; each id
     * gets its own RemoteViews build, so stored weather and preferences are re-read once per
     * instance.
     */
    public static void getAndUpdateMaterialWeatherDark(Context context) {
        ComponentName thisWidget = new ComponentName(context, MaterialWeatherDark.class);

        // getInstance works on every API level, unlike the getSystemService(Class) lookup the pin
        // methods use inside their API 26 check.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateMaterialWeatherDark(context, appWidgetManager, appWidgetID);
    }

    /**
     * Same refresh loop for MaterialWeatherLight; every instance of the provider receives
     * identical content apart from its own tap intent.
     */
    public static void getAndUpdateMaterialWeatherLight(Context context) {
        ComponentName thisWidget = new ComponentName(context, MaterialWeatherLight.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateMaterialWeatherLight(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed MaterialWeatherTransparent instance through
     * updateMaterialWeatherTransparent.
     */
    public static void getAndUpdateMaterialWeatherTransparent(Context context) {
        ComponentName thisWidget = new ComponentName(context, MaterialWeatherTransparent.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateMaterialWeatherTransparent(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherDetailedDark instance; per instance, the full seven-day binding
     * runs again.
     */
    public static void getAndUpdateWeatherDetailedDark(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherDetailedDark.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherDetailedDark(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherDetailedLight instance through updateWeatherDetailedLight.
     */
    public static void getAndUpdateWeatherDetailedLight(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherDetailedLight.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherDetailedLight(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherDetailedTransparent instance through
     * updateWeatherDetailedTransparent.
     */
    public static void getAndUpdateWeatherDetailedTransparent(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherDetailedTransparent.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherDetailedTransparent(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherWidgetDark instance; with no instance placed the loop body
     * never runs.
     */
    public static void getAndUpdateWeatherWidgetDark(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherWidgetDark.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherWidgetDark(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherWidgetLight instance through updateWeatherWidgetLight.
     */
    public static void getAndUpdateWeatherWidgetLight(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherWidgetLight.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherWidgetLight(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherWidgetSquareDark instance; each pass requires daily entry 0
     * whenever weather is stored.
     */
    public static void getAndUpdateWeatherWidgetSquareDark(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherWidgetSquareDark.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherWidgetSquareDark(context, appWidgetManager, appWidgetID);
    }

    /**
     * Refreshes each placed WeatherWidgetSquareLight instance, the last provider covered by the
     * refresh methods.
     */
    public static void getAndUpdateWeatherWidgetSquareLight(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherWidgetSquareLight.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetID : allWidgetIds)
            updateWeatherWidgetSquareLight(context, appWidgetManager, appWidgetID);
    }
}
