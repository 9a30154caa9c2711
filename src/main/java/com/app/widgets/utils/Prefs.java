package com.app.widgets.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and per-widget data, in one SharedPreferences file. Notes and frame
 * pictures are keyed by the widget id written in decimal.
 */
public class Prefs {

    public static final String PREFS_NAME = "widgets_prefs";
    public static final String SHOW_DATE = "show_date";
    private static final String WEATHER_UNIT = "weather_unit";
    private static final String WEATHER_DATE = "weather_date";
    private static final String WEATHER_DATA = "weather_data";
    private static final String NOTES_TEXT = "notes_text_";
    private static final String FRAMES_IMAGE = "frames_image_";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the clock widgets show their date line; shown unless set otherwise.
     */
    public static boolean getShowDate(Context context) {
        return get(context).getBoolean(SHOW_DATE, true);
    }

    /**
     * "C" or "F"; "C" until set.
     */
    public static String getWeatherUnit(Context context) {
        return get(context).getString(WEATHER_UNIT, "C");
    }

    public static void setWeatherUnit(Context context, String unit) {
        get(context).edit().putString(WEATHER_UNIT, unit).apply();
    }

    /**
     * The time of the last weather sync as written by Utils.syncData; "" until set.
     */
    public static String getWeatherDate(Context context) {
        return get(context).getString(WEATHER_DATE, "");
    }

    public static void setWeatherDate(Context context, String date) {
        get(context).edit().putString(WEATHER_DATE, date).apply();
    }

    /**
     * The last synced weather as JSON, null when none is stored.
     */
    public static String getWeatherData(Context context) {
        return get(context).getString(WEATHER_DATA, null);
    }

    public static void setWeatherData(Context context, String json) {
        get(context).edit().putString(WEATHER_DATA, json).apply();
    }

    /**
     * The note stored for a widget, null when none.
     */
    public static String getNotesWidgetText(Context context, String key) {
        return get(context).getString(NOTES_TEXT + key, null);
    }

    public static void setNotesWidgetText(Context context, String key, String text) {
        get(context).edit().putString(NOTES_TEXT + key, text).apply();
    }

    /**
     * The path of the picture stored for a frame widget, null when none.
     */
    public static String getFramesImagePath(Context context, String key) {
        return get(context).getString(FRAMES_IMAGE + key, null);
    }

    public static void setFramesImagePath(Context context, String key, String path) {
        get(context).edit().putString(FRAMES_IMAGE + key, path).apply();
    }
}
