/*
 * The weather widgets and WeatherSettings run against a local HttpServer, which the app reaches
 * through the weather.api.url and weather.api.key system properties. These are set before each
 * test and cleared after it. The handler records every raw query and answers with the current
 * status and body fields, which tests change between calls. A shadow Geocoder names the place held
 * in a static field for every lookup. Because fetches finish off the main thread, tests use
 * waitFor to idle the main looper until an expected view text or flag appears; seed stores Lyon's
 * weather through the app's own sync first.
 */
package com.app.widgets.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.widgets.R;
import com.app.widgets.activity.WeatherSettings;
import com.app.widgets.model.Current;
import com.app.widgets.model.Daily;
import com.app.widgets.model.Temp;
import com.app.widgets.model.Weather;
import com.app.widgets.model.WeatherData;
import com.app.widgets.providers.weather.MaterialWeatherDark;
import com.app.widgets.providers.weather.MaterialWeatherLight;
import com.app.widgets.providers.weather.MaterialWeatherTransparent;
import com.app.widgets.providers.weather.WeatherDetailedDark;
import com.app.widgets.providers.weather.WeatherDetailedLight;
import com.app.widgets.providers.weather.WeatherDetailedTransparent;
import com.app.widgets.providers.weather.WeatherWidgetDark;
import com.app.widgets.providers.weather.WeatherWidgetLight;
import com.app.widgets.providers.weather.WeatherWidgetSquareDark;
import com.app.widgets.providers.weather.WeatherWidgetSquareLight;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Weather widgets placed, synced from a local weather service and tapped, and the
 * weather settings screen (unit switch, "get location").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherWidgetsTest.NamingGeocoder.class)
public class WeatherWidgetsTest {

    /**
     * ShadowGeocoder's answers belong to one Geocoder, and the app makes its own: here every
     * Geocoder names the place in {@link #place}.
     */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        /**
         * The field is static because Robolectric creates a shadow for each Geocoder itself.
         * startWeatherService resets it to Lyon before every test.
         */
        static String place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only the locality is filled in. Exactly one address comes back whatever the
            // coordinates or maxResults are.
            Address address = new Address(Locale.US);
            address.setLocality(place);
            return Collections.singletonList(address);
        }
    }

    /**
     * PROVIDERS, LAYOUTS and TAP_VIEWS are parallel by variant index. The variants at indexes 4 to
     * 7 (detailed transparent and the three material ones) take taps on rl_main; the rest take
     * them on iv_bg.
     */
    private static final Class<?>[] PROVIDERS = {WeatherWidgetLight.class, WeatherWidgetDark.class,
            WeatherDetailedLight.class, WeatherDetailedDark.class, WeatherDetailedTransparent.class,
            MaterialWeatherLight.class, MaterialWeatherDark.class, MaterialWeatherTransparent.class,
            WeatherWidgetSquareLight.class, WeatherWidgetSquareDark.class};
    private static final int[] LAYOUTS = {R.layout.weather_widget_light, R.layout.weather_widget_dark,
            R.layout.weather_detailed_light, R.layout.weather_detailed_dark, R.layout.weather_detailed_transparent,
            R.layout.material_weather_light, R.layout.material_weather_dark, R.layout.material_weather_transparent,
            R.layout.weather_square_light, R.layout.weather_square_dark};
    private static final int[] TAP_VIEWS = {R.id.iv_bg, R.id.iv_bg, R.id.iv_bg, R.id.iv_bg, R.id.rl_main,
            R.id.rl_main, R.id.rl_main, R.id.rl_main, R.id.iv_bg, R.id.iv_bg};
    /**
     * WeatherWidgetSquareLight's index. It and the square dark variant after it are the ones
     * expected to show the place name after the temperature.
     */
    private static final int SQUARE_LIGHT = 8;

    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
    /**
     * The server's handler thread writes these fields and the test thread reads them, so the list
     * is copy-on-write and status and body are volatile.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile String body;
    private HttpServer server;

    @Before
    public void startWeatherService() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the URL. A
        // backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/onecall", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            // Tests that expect a request set body first, because getBytes needs a non-null body.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the byte count ahead of the body gives a fixed-length response.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The URL is built from the port the server actually bound.
        System.setProperty("weather.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/onecall");
        System.setProperty("weather.api.key", "test-key");
        NamingGeocoder.place = "Lyon";
    }

    @After
    public void stopWeatherService() {
        // stop(0) closes right away without waiting for exchanges still in progress.
        server.stop(0);
        System.clearProperty("weather.api.url");
        System.clearProperty("weather.api.key");
    }

    /**
     * Every variant placed with nothing stored shows its default texts without syncing, and its
     * tap opens WeatherSettings.
     */
    @Test
    public void placedWithoutDataShowsDefaultsAndTapOpensSettings() throws InterruptedException {
        // Nothing is seeded in this test, so each widget shows weather_no_temp and its tap goes to
        // the settings screen.
        for (int i = 0; i < PROVIDERS.length; i++) {
            int id = place(i);
            assertEquals(context.getString(R.string.weather_no_temp), text(id, R.id.tv_temp));

            widgets.getViewFor(id).findViewById(TAP_VIEWS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertEquals(WeatherSettings.class.getName(), started.getComponent().getClassName());
        }
        // Any fetch would run in the background, so a short real sleep gives one time to reach the
        // server before the test checks that no query arrived.
        Thread.sleep(200);
        assertTrue(queries.isEmpty());
        assertNull(Utils.retrieveWeatherInfo(context));
    }

    /**
     * Stale data for a known place: one widget's update fetches the stored place's weather and
     * every placed weather widget then shows it in °F; fresh data is reused without a fetch.
     */
    @Test
    public void staleUpdateSyncsAndEveryWidgetShowsNewTemperature() throws InterruptedException {
        // Widgets are placed before seeding, so they can only show the new temperature through the
        // sync triggered below.
        int[] ids = new int[PROVIDERS.length];
        for (int i = 0; i < PROVIDERS.length; i++) ids[i] = place(i);
        // 293.15 K is 20 °C. This seed is the first query the server records.
        seed(293.15f, "01d");
        Prefs.setWeatherUnit(context, "F");
        // Dating the stored weather 31 minutes back is what makes the next update fetch. The later
        // update on fresh data does not fetch.
        Prefs.setWeatherDate(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - 31 * 60000L)));
        // 300.15 K is 27 °C; in Fahrenheit that is 80.6, shown as 81°F.
        body = weather(300.15f, "10d");

        update(ids[SQUARE_LIGHT]);
        // Square widgets append the locality, so 81°F Lyon on the updated widget marks the sync as
        // finished.
        waitFor(() -> text(ids[SQUARE_LIGHT], R.id.tv_temp).equals("81°F Lyon"));
        for (int i = 0; i < PROVIDERS.length; i++)
            assertEquals(PROVIDERS[i].getSimpleName(), i >= SQUARE_LIGHT ? "81°F Lyon" : "81°F", text(ids[i], R.id.tv_temp));
        // Detailed dark's forecast slot 6 comes from the daily entries and uses the same unit.
        assertEquals("81°F", text(ids[3], R.id.tv_forecast_temp_6));
        // The first query came from the seed and the second from this sync. The sync used the
        // stored place near 45.76, 4.84 and the appid from weather.api.key, checked only by
        // prefix, substring and suffix.
        assertEquals(2, queries.size());
        assertTrue(queries.get(1), queries.get(1).startsWith("lat=45.7") && queries.get(1).contains("&lon=4.8")
                && queries.get(1).endsWith("&appid=test-key"));

        // The sync just stored fresh data, so an update from another widget reuses it and the
        // query count stays at 2.
        update(ids[1]);
        Thread.sleep(200);
        assertEquals(2, queries.size());
    }

    /**
     * The detailed transparent widget's update redraws itself and a placed detailed dark one.
     */
    @Test
    public void detailedTransparentUpdateRefreshesDetailedDark() throws InterruptedException {
        // Detailed dark placed with nothing stored shows the default, and seeding on its own does
        // not redraw it.
        int dark = place(3);
        seed(293.15f, "01d");
        assertEquals(context.getString(R.string.weather_no_temp), text(dark, R.id.tv_temp));

        // Placing the transparent variant redraws the dark widget to 20°C (293.15 K), and the
        // transparent one shows the locality.
        int transparent = place(4);
        assertEquals("20°C", text(dark, R.id.tv_temp));
        assertEquals("Lyon", text(transparent, R.id.tv_location));
        assertNotNull(widgets.getViewFor(transparent).findViewById(R.id.rl_main));
    }

    /**
     * The settings screen shows the stored weather; Fahrenheit stores "F" and redraws a placed
     * widget; back closes the screen.
     */
    @Test
    public void fahrenheitStoresUnitAndRedrawsWidgets() throws InterruptedException {
        // Seeding before placing means the widget draws 27°C (300.15 K) from stored data straight
        // away, with Celsius as the unit.
        seed(300.15f, "01d");
        int id = place(0);
        assertEquals("27°C", text(id, R.id.tv_temp));

        Activity activity = Robolectric.buildActivity(WeatherSettings.class).setup().get();
        assertEquals("Lyon", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        // The click stores F and, with no update call, redraws both the screen's temperature and
        // the placed widget as 81°F.
        activity.findViewById(R.id.tv_fahrenheit).performClick();
        assertEquals("F", Prefs.getWeatherUnit(context));
        assertEquals("81°F", ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals("81°F", text(id, R.id.tv_temp));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * With the permission and a GPS fix, "get location" fetches that place's weather: a failed
     * fetch stores nothing and closes the progress dialog; the next one shows the place, the
     * temperature and the icon on the screen and on a placed widget.
     */
    @Test
    public void getLocationSyncsAndShowsPlace() throws InterruptedException {
        // Both location permissions are granted up front, so get location skips the permission
        // request tested further down.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.76);
        fix.setLongitude(4.84);
        fix.setTime(System.currentTimeMillis());
        // The enabled GPS provider's last known fix at 45.76, 4.84 is what the queries below
        // carry.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        int id = place(6);
        Activity activity = Robolectric.buildActivity(WeatherSettings.class).setup().get();

        // The first fetch gets HTTP 500, so nothing may be stored: no weather info and an empty
        // stored date.
        status = 500;
        body = "{\"cod\":500}";
        Dialog dialog = getLocation(activity);
        waitFor(() -> !dialog.isShowing());
        assertEquals(1, queries.size());
        // The fix's coordinates reach the query exactly as set, ahead of the other parameters.
        assertTrue(queries.get(0), queries.get(0).startsWith("lat=45.76&lon=4.84&"));
        assertNull(Utils.retrieveWeatherInfo(context));
        assertEquals("", Prefs.getWeatherDate(context));

        status = 200;
        body = weather(300.15f, "10d");
        TextView city = activity.findViewById(R.id.tv_city);
        Dialog second = getLocation(activity);
        // The city text is NamingGeocoder's locality, and its change marks the second fetch as
        // finished.
        waitFor(() -> city.getText().toString().equals("Lyon"));
        assertFalse(second.isShowing());
        assertEquals("27°C", ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
        ImageView icon = activity.findViewById(R.id.iv_weather_icon);
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.weather_icon_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("27°C", text(id, R.id.tv_temp));
    }

    /**
     * Without the permission "get location" asks for it with request code 10; once granted, the
     * lookup starts.
     */
    @Test
    public void getLocationWithoutPermissionAsksForIt() {
        // No permission is granted in this test, so the click requests permissions rather than
        // looking up a location.
        Activity activity = Robolectric.buildActivity(WeatherSettings.class).setup().get();
        activity.findViewById(R.id.ll_get_location).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(context).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric does not deliver a permission result by itself, so the test grants the
        // permissions and calls onRequestPermissionsResult directly with code 10.
        activity.onRequestPermissionsResult(10, request.requestedPermissions, granted);
        // A dialog showing after the grant is the progress dialog that getLocation also expects,
        // which means the lookup started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @SuppressWarnings("unchecked")
    private int place(int variant) {
        // The cast is unchecked because PROVIDERS is typed Class<?>; the new widget id is
        // returned.
        return widgets.createWidget((Class<? extends AppWidgetProvider>) PROVIDERS[variant], LAYOUTS[variant]);
    }

    private String text(int id, int viewId) {
        // Reads the text the shadow host view shows for that widget and view id.
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    /**
     * The host's update broadcast, handed to the placed widget's provider alone (Robolectric's
     * sendBroadcast would also hand it to every receiver whose filter has the action).
     */
    private void update(int id) {
        // The intent carries only this id, so the provider is asked to update just this widget.
        // Idling afterwards runs whatever it posted.
        widgets.getAppWidgetProviderFor(id).onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps "get location", lets the screen's 5 s wait pass and returns its progress dialog.
     */
    private Dialog getLocation(Activity activity) {
        activity.findViewById(R.id.ll_get_location).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // idleFor moves the paused main looper clock on by 6 s, past the screen's 5 s wait, so the
        // posted lookup runs before the dialog is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return dialog;
    }

    /**
     * Stores the service's answer for Lyon through the app's own sync.
     */
    private void seed(float kelvin, String icon) throws InterruptedException {
        body = weather(kelvin, icon);
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] done = {false};
        // Lyon's coordinates go to the app's sync, and the last argument runs when it completes,
        // which ends the wait.
        Utils.syncData(45.76, 4.84, context, null, () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /**
     * Idles the main looper until the condition holds (background fetches post back to it), for
     * up to about 10 s. Counted in sleeps, since Robolectric's clock stands still here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each try sleeps 10 ms of real time, so 1000 tries come to about 10 s. A condition that
        // is already true returns before any sleep.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("timed out", tries < 1000);
            Thread.sleep(10);
            // The idle runs whatever background work posted back since the last try.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A service answer in WeatherData's shape: Lyon, one condition, the same temperature all week.
     */
    private static String weather(float kelvin, String icon) {
        Weather condition = new Weather();
        // Current and every day share this single condition object, so all of them carry the same
        // icon.
        condition.id = 500;
        condition.main = "Rain";
        condition.description = "light rain";
        condition.icon = icon;
        WeatherData data = new WeatherData();
        data.lat = 45.76f;
        data.lon = 4.84f;
        data.current = new Current();
        data.current.temp = kelvin;
        data.current.weather = new ArrayList<>(Collections.singletonList(condition));
        data.daily = new ArrayList<>();
        // Eight daily entries, each 86400 s (one day) after the previous one, with min and max 5 K
        // either side of the day value.
        for (int i = 0; i < 8; i++) {
            Daily day = new Daily();
            day.dt = 1700000000 + i * 86400;
            day.temp = new Temp();
            day.temp.day = kelvin;
            day.temp.min = kelvin - 5;
            day.temp.max = kelvin + 5;
            day.weather = data.current.weather;
            data.daily.add(day);
        }
        // Gson writes the fields by name, giving the JSON shape WeatherData itself describes.
        return new Gson().toJson(data);
    }
}
