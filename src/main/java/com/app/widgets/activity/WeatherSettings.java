/*
 * Settings screen for the weather widgets. It shows the cached weather (city, icon and
 * temperature), lets the user switch the temperature unit between Celsius and Fahrenheit, and
 * refreshes the location-based weather on request. The unit is stored through Prefs, and each
 * change redraws the temperature from the cached WeatherData, converting its Kelvin value for
 * display. A location tap first passes the location permission check, then waits five seconds
 * before reading GPS and deciding whether a sync is due. After a completed sync it redraws this
 * screen and every weather widget variant. Permission results are routed through EasyPermissions
 * back into the same location flow.
 */
package com.app.widgets.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.app.widgets.GPSTracker;
import com.app.widgets.R;
import com.app.widgets.interfaces.Callback;
import com.app.widgets.model.WeatherData;
import com.app.widgets.providers.weather.WeatherClicks;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts both as the click listener for its four tappable views and as the EasyPermissions callback
 * target, so permission results come back to this activity.
 */
public class WeatherSettings extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private Activity mContext;
    private TextView tv_city, tv_temp,tv_celsius,tv_fahrenheit;
    private ImageView iv_weather_icon;
    /**
     * Shared by the location flow: shown before the delayed GPS read and dismissed in every later
     * branch, including the sync callback; it is not cancelable, so it stays up until one of those
     * dismissals.
     */
    private ProgressDialog pd_progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_settings);

        mContext = WeatherSettings.this;

        // Draws the status bar icons in the dark style used for a light status bar background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //initializing progress dialog
        pd_progressDialog = new ProgressDialog(new ContextThemeWrapper(mContext, R.style.AlertDialogCustom));
        pd_progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd_progressDialog.setMessage(" Please wait...");
        pd_progressDialog.setCancelable(false);
        pd_progressDialog.setTitle("Location Update");

        tv_city = findViewById(R.id.tv_city);
        tv_temp = findViewById(R.id.tv_temp);
        iv_weather_icon = findViewById(R.id.iv_weather_icon);
        tv_celsius = findViewById(R.id.tv_celsius);
        tv_fahrenheit = findViewById(R.id.tv_fahrenheit);
        LinearLayout ll_get_location=findViewById(R.id.ll_get_location);

        // Without cached weather, the city, icon and temperature keep their layout defaults and
        // the unit toggle stays unstyled until it is tapped.
        WeatherData weatherData = Utils.retrieveWeatherInfo(mContext);

        if (weatherData != null) {
            tv_city.setText(weatherData.location);
            iv_weather_icon.setImageResource(Utils.getDrawable(weatherData.current.weather.get(0).icon));
            // Any stored unit other than "C" is shown as Fahrenheit; passing false only styles the
            // toggle and leaves the widgets as they are.
            if (Prefs.getWeatherUnit(mContext).equals("C")) {
                tv_temp.setText(Utils.kelvinToCelsius(weatherData.current.temp) + "\u00b0C");
                setTempUnit(true, false);
            } else {
                tv_temp.setText(Utils.kelvinToFahrenheit(weatherData.current.temp) + "\u00b0F");
                setTempUnit(false, false);
            }
        }

        findViewById(R.id.iv_back).setOnClickListener(this);
        ll_get_location.setOnClickListener(this);
        tv_celsius.setOnClickListener(this);
        tv_fahrenheit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id==R.id.ll_get_location){
            locationClick();
        } else if (id==R.id.tv_celsius){
            setTempUnit(true, true);
        } else if(id==R.id.tv_fahrenheit){
            setTempUnit(false, true);
        }

    }

    /**
     * Stores the chosen unit and rewrites the temperature from the cached Kelvin value when there
     * is one. It swaps the blue and gray backgrounds and the white and black text between the two
     * toggle halves. With update_widgets true it also pushes the new unit to all ten widget
     * variants through WeatherClicks.
     */
    private void setTempUnit(boolean isCelsius,boolean update_widgets) {

        WeatherData weatherData = Utils.retrieveWeatherInfo(mContext);

        if (isCelsius){
            Prefs.setWeatherUnit(mContext, "C");

            if (weatherData != null)
                tv_temp.setText(Utils.kelvinToCelsius(weatherData.current.temp) + "\u00b0C");

            tv_celsius.setBackgroundResource(R.drawable.blue_top_rounded_corner);
            tv_fahrenheit.setBackgroundResource(R.drawable.gray_bottom_rounded_corner);
            tv_celsius.setTextColor(Color.WHITE);
            tv_fahrenheit.setTextColor(Color.BLACK);

        } else {
            Prefs.setWeatherUnit(mContext, "F");

            if (weatherData != null)
                tv_temp.setText(Utils.kelvinToFahrenheit(weatherData.current.temp) + "\u00b0F");

            tv_celsius.setBackgroundResource(R.drawable.gray_top_rounded_corner);
            tv_fahrenheit.setBackgroundResource(R.drawable.blue_bottom_rounded_corner);
            tv_celsius.setTextColor(Color.BLACK);
            tv_fahrenheit.setTextColor(Color.WHITE);
        }

        if (update_widgets){
            WeatherClicks.getAndUpdateMaterialWeatherLight(mContext);
            WeatherClicks.getAndUpdateMaterialWeatherDark(mContext);
            WeatherClicks.getAndUpdateMaterialWeatherTransparent(mContext);
            WeatherClicks.getAndUpdateWeatherDetailedDark(mContext);
            WeatherClicks.getAndUpdateWeatherDetailedLight(mContext);
            WeatherClicks.getAndUpdateWeatherDetailedTransparent(mContext);
            WeatherClicks.getAndUpdateWeatherWidgetDark(mContext);
            WeatherClicks.getAndUpdateWeatherWidgetLight(mContext);
            WeatherClicks.getAndUpdateWeatherWidgetSquareDark(mContext);
            WeatherClicks.getAndUpdateWeatherWidgetSquareLight(mContext);
        }
    }

    private void locationClick() {

        //check for permissions and then continue
        Utils.getLocationPermission(mContext, new Callback() {
            @Override
            public void onSuccess() {

                //get location
                final WeatherData weatherData = Utils.retrieveWeatherInfo(mContext);
                final GPSTracker gps = new GPSTracker(mContext);

                // A missing cached location, or one saved as "Earth" or "Globe", clears the stored
                // sync date, so the emptiness test below forces a sync.
                if (weatherData == null || weatherData.location == null || weatherData.location.equals("Earth") || weatherData.location.equals("Globe"))
                    Prefs.setWeatherDate(mContext, "");
                String weather_date = Prefs.getWeatherDate(mContext);

                // Any exception from showing the dialog is logged and the flow continues.
                try {
                    pd_progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The GPS values are read only after this 5000 ms delay, on the looper of the
                // thread that ran onSuccess, and not when the tracker is created.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Zero means there are no coordinates. A GPS reading with a zero latitude
                        // or longitude falls back to the cached coordinates. For example, with GPS
                        // off and cached lat 40.7, lon -74.0, those cached values are used; if
                        // neither source gives non-zero values, the sync below is skipped.
                        double latitude = 0, longitude = 0;

                        // check if GPS enabled
                        if (gps.canGetLocation() && gps.getLatitude() != 0 && gps.getLongitude() != 0) {

                            latitude = gps.getLatitude();
                            longitude = gps.getLongitude();

                        } else if (weatherData != null) {
                            latitude = weatherData.lat;
                            longitude = weatherData.lon;
                        }

                        // The resolved address is compared with the cached location to detect a
                        // move; a null result never counts as a change.
                        String location = Utils.getLocationAddress(mContext, latitude, longitude);

                        // sync when the location changed, no sync date is stored or the last sync is older than 30
                        if ((weatherData != null && weatherData.location != null && location != null && !weatherData.location.equals(location))
                                || weather_date.isEmpty() || Utils.calculateTimeDifference(weather_date, true) > 30L){

                            // Even when a sync is due, zero coordinates leave nothing to query, so
                            // only the dialog is closed.
                            if (latitude != 0 && longitude != 0) {
                                // syncData also receives the dialog. On success the freshly stored
                                // WeatherData is read again and drawn in the saved unit, then
                                // every widget variant is refreshed in the same order as in
                                // setTempUnit.
                                Utils.syncData(latitude, longitude, mContext, pd_progressDialog, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                        try {
                                            pd_progressDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        WeatherData weatherData = Utils.retrieveWeatherInfo(mContext);
                                        tv_city.setText(weatherData.location);
                                        if (Prefs.getWeatherUnit(mContext).equals("C"))
                                            tv_temp.setText(Utils.kelvinToCelsius(weatherData.current.temp) + "\u00b0C");
                                        else
                                            tv_temp.setText(Utils.kelvinToFahrenheit(weatherData.current.temp) + "\u00b0F");
                                        iv_weather_icon.setImageResource(Utils.getDrawable(weatherData.current.weather.get(0).icon));

                                        //update widget material weather light
                                        WeatherClicks.getAndUpdateMaterialWeatherLight(mContext);

                                        //update widget material weather dark
                                        WeatherClicks.getAndUpdateMaterialWeatherDark(mContext);

                                        //update widget material weather transparent
                                        WeatherClicks.getAndUpdateMaterialWeatherTransparent(mContext);

                                        //update widget weather detailed dark
                                        WeatherClicks.getAndUpdateWeatherDetailedDark(mContext);

                                        //update widget weather detailed light
                                        WeatherClicks.getAndUpdateWeatherDetailedLight(mContext);

                                        //update widget weather detailed transparent
                                        WeatherClicks.getAndUpdateWeatherDetailedTransparent(mContext);

                                        //update widget weather widget dark
                                        WeatherClicks.getAndUpdateWeatherWidgetDark(mContext);

                                        //update widget weather widget light
                                        WeatherClicks.getAndUpdateWeatherWidgetLight(mContext);

                                        //update widget weather widget square dark
                                        WeatherClicks.getAndUpdateWeatherWidgetSquareDark(mContext);

                                        //update widget weather widget square light
                                        WeatherClicks.getAndUpdateWeatherWidgetSquareLight(mContext);

                                    }
                                });
                            } else {
                                try {
                                    pd_progressDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // The place is unchanged and the stored sync date is recent enough, so
                            // nothing is fetched and the dialog is just closed.
                            try {
                                pd_progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 5000);
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, WeatherSettings.this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        switch (requestCode) {
            case Utils.LOCATION_REQUEST_CODE:
                // When the location request is granted, the location refresh starts again. Other
                // codes are ignored.
                locationClick();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can no longer be requested from within the app, so the
        // user is sent to the app settings screen; otherwise a toast reports the denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(WeatherSettings.this, perms)) {
            new AppSettingsDialog.Builder(WeatherSettings.this)
                    .setThemeResId(R.style.AlertDialogCustom)
                    .build()
                    .show();
        } else {
            Toast.makeText(mContext, "Required permission is not granted.!", Toast.LENGTH_LONG).show();
        }
    }
}
