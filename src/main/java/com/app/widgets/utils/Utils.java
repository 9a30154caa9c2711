package com.app.widgets.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.graphics.drawable.DrawableCompat;

import com.app.widgets.R;
import com.app.widgets.interfaces.Callback;
import com.app.widgets.model.WeatherData;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Helpers shared by the screens and the widget providers.
 */
public class Utils {

    /**
     * The weather service's address and key are Java system properties, so a run can point the app
     * at another service (such as stubs/weather/WeatherService.java) without code changes. No key
     * is shipped.
     */
    private static final String WEATHER_API_URL = "weather.api.url";
    private static final String WEATHER_API_KEY = "weather.api.key";
    private static final String DEFAULT_WEATHER_API_URL = "https://api.openweathermap.org/data/3.0/onecall";

    /**
     * How syncData writes the sync time with Prefs.setWeatherDate.
     */
    private static final String WEATHER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final int LOCATION_REQUEST_CODE = 10;

    /**
     * A copy of the drawable tinted with the given colour.
     */
    public static Drawable getChangedDrawableColor(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * A broadcast to the provider with that action and the widget id as EXTRA_APPWIDGET_ID. The id
     * is the request code, so each widget gets its own PendingIntent and its own extras.
     */
    public static PendingIntent getPendingSelfIntent(Context context, String action, int appWidgetId, Class<?> provider) {
        Intent intent = new Intent(context, provider);
        intent.setAction(action);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The picture at the Uri scaled to the mask's size, kept only where the mask is opaque; null
     * when the picture can't be read.
     */
    public static Bitmap getMaskedImage(Context context, Uri uri, Bitmap mask) {
        Bitmap picture;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (picture == null) return null;
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(Bitmap.createScaledBitmap(picture, mask.getWidth(), mask.getHeight(), true), 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        return result;
    }

    /**
     * The weather stored by the last successful syncData, null when none is stored.
     */
    public static WeatherData retrieveWeatherInfo(Context context) {
        String json = Prefs.getWeatherData(context);
        if (json == null) return null;
        return new Gson().fromJson(json, WeatherData.class);
    }

    /**
     * Fetches the weather for the coordinates on a background thread, names the place (or "Earth"
     * when it has no name), stores it with the sync time and calls onSuccess on the main thread.
     * When the fetch fails nothing is stored, no callback runs and the dialog, if any, is
     * dismissed.
     */
    public static void syncData(final double lat, final double lon, final Context context, final ProgressDialog progressDialog, final Callback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = System.getProperty(WEATHER_API_URL, DEFAULT_WEATHER_API_URL) + "?lat=" + lat + "&lon=" + lon
                            + "&appid=" + URLEncoder.encode(System.getProperty(WEATHER_API_KEY, ""), "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    WeatherData weatherData;
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                            throw new IllegalStateException("weather service answered " + connection.getResponseCode());
                        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                            weatherData = new Gson().fromJson(reader, WeatherData.class);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    String location = getLocationAddress(context, lat, lon);
                    weatherData.location = location != null ? location : "Earth";
                    Prefs.setWeatherData(context, new Gson().toJson(weatherData));
                    // Read from the same clock as calculateTimeDifference.
                    Prefs.setWeatherDate(context, new SimpleDateFormat(WEATHER_DATE_FORMAT, Locale.US).format(new Date(System.currentTimeMillis())));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The time from a date written by syncData until now: in minutes when inMinutes is set, else in
     * hours. A date that can't be read counts as long ago.
     */
    public static long calculateTimeDifference(String date, boolean inMinutes) {
        try {
            long millis = System.currentTimeMillis() - new SimpleDateFormat(WEATHER_DATE_FORMAT, Locale.US).parse(date).getTime();
            return inMinutes ? millis / 60000 : millis / 3600000;
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Kelvin to whole degrees Celsius.
     */
    public static int kelvinToCelsius(float kelvin) {
        return Math.round(kelvin - 273.15f);
    }

    /**
     * Kelvin to whole degrees Fahrenheit.
     */
    public static int kelvinToFahrenheit(float kelvin) {
        return Math.round((kelvin - 273.15f) * 9 / 5 + 32);
    }

    /**
     * The temperature in the unit "°C" or "°F" followed by that unit, e.g. "21°C".
     */
    public static String getConvertedTemp(float kelvin, String unit) {
        if (unit.equals("°C"))
            return kelvinToCelsius(kelvin) + unit;
        return kelvinToFahrenheit(kelvin) + unit;
    }

    /**
     * The short day name (e.g. "Mon") of a Unix time in seconds.
     */
    public static String convertTimeStampToDate(int dt) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(dt * 1000L));
    }

    /**
     * The icon for one of the weather service's icon codes ("01d" ... "50n"); a default one for an
     * unknown code.
     */
    public static int getDrawable(String icon) {
        switch (icon) {
            case "01d":
                return R.drawable.weather_icon_clear_day;
            case "01n":
                return R.drawable.weather_icon_clear_night;
            case "02d":
                return R.drawable.weather_icon_few_clouds_day;
            case "02n":
                return R.drawable.weather_icon_few_clouds_night;
            case "03d":
            case "03n":
                return R.drawable.weather_icon_scattered_clouds;
            case "04d":
            case "04n":
                return R.drawable.weather_icon_broken_clouds;
            case "09d":
            case "09n":
                return R.drawable.weather_icon_shower_rain;
            case "10d":
            case "10n":
                return R.drawable.weather_icon_rain;
            case "11d":
            case "11n":
                return R.drawable.weather_icon_thunderstorm;
            case "13d":
            case "13n":
                return R.drawable.weather_icon_snow;
            case "50d":
            case "50n":
                return R.drawable.weather_icon_mist;
            default:
                return R.drawable.weather_icon_default;
        }
    }

    /**
     * The name of the place at the coordinates from Geocoder, null when it has none or the lookup
     * fails.
     */
    public static String getLocationAddress(Context context, double lat, double lon) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
            if (addresses == null || addresses.isEmpty()) return null;
            return addresses.get(0).getLocality();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls onSuccess at once when the location permission is held; otherwise EasyPermissions asks
     * for it with request code 10 and the activity's onPermissionsGranted carries on.
     */
    public static void getLocationPermission(Activity activity, Callback callback) {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION))
            callback.onSuccess();
        else
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.weather_location_rationale), LOCATION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
