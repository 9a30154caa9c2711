// Stand-in replacement for the weather service that Utils.syncData calls, for machines that can't
// reach the real one. It answers GET /data/3.0/onecall?lat=..&lon=..&appid=.. (any key) with the
// JSON shape of model.WeatherData (temperatures in Kelvin), its values worked out from the
// coordinates and the current time; a request without lat/lon gets HTTP 400.
// Run: java stubs/weather/WeatherService.java [port]   (port 8080 by default), then start the app
// with -Dweather.api.url=http://127.0.0.1:PORT/data/3.0/onecall
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves a made-up One Call reply on localhost: answer parses the raw query and sends either the
 * JSON from weather or a 400 body, and weather builds 1 current, 61 minutely, 48 hourly and 8
 * daily entries from temp and weatherList, with a time-zone offset of round(lon/15) hours.
 */
public class WeatherService {

    /** Condition per index: weather id, main, description, icon code without the d/n suffix. */
    private static final String[][] CONDITIONS = {
            {"800", "Clear", "clear sky", "01"}, {"801", "Clouds", "few clouds", "02"},
            {"802", "Clouds", "scattered clouds", "03"}, {"803", "Clouds", "broken clouds", "04"},
            {"521", "Rain", "shower rain", "09"}, {"500", "Rain", "light rain", "10"},
            {"211", "Thunderstorm", "thunderstorm", "11"}, {"601", "Snow", "snow", "13"},
            {"701", "Mist", "mist", "50"}};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/3.0/onecall", WeatherService::answer);
        server.start();
        System.out.println("Weather stand-in on http://127.0.0.1:" + port + "/data/3.0/onecall");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // Parameters other than lat and lon, such as units or exclude, are never used, so
        // temperatures stay Kelvin and every block is sent, where the real One Call API converts
        // by units and drops the blocks named in exclude.
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int status = 200;
        String body;
        try {
            body = weather(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")), System.currentTimeMillis() / 1000);
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"cod\":\"400\",\"message\":\"lat and lon are required numbers\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Kelvin at a place and time: colder towards the poles, warmest mid-afternoon local time. */
    private static double temp(double lat, double lon, long t, int offset) {
        double hour = ((t + offset) % 86400) / 3600.0;
        return 301 - 0.45 * Math.abs(lat) + 4 * Math.sin(lon) + 5 * Math.sin((hour - 9) * Math.PI / 12);
    }

    private static String weatherList(double lat, double lon, long t, int offset) {
        String[] c = CONDITIONS[(int) Math.floorMod((long) Math.floor(Math.abs(lat * 7 + lon * 3) + t / 86400.0), (long) CONDITIONS.length)];
        long hour = ((t + offset) % 86400) / 3600;
        return String.format(Locale.ROOT, "[{\"id\":%s,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s%s\"}]",
                c[0], c[1], c[2], c[3], hour >= 6 && hour < 18 ? "d" : "n");
    }

    private static String weather(double lat, double lon, long now) {
        if (Double.isNaN(lat) || Double.isNaN(lon) || Math.abs(lat) > 90 || Math.abs(lon) > 180)
            throw new IllegalArgumentException();
        int hours = (int) Math.round(lon / 15);
        int offset = hours * 3600;
        long midnight = now - Math.floorMod(now + offset, 86400L);
        StringBuilder json = new StringBuilder();
        // The zone is a fixed Etc/GMT offset taken from longitude (lon 37.6 rounds to 3 hours,
        // giving Etc/GMT-3 and 10800), where the real service reports a regional IANA zone name.
        json.append(String.format(Locale.ROOT, "{\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"Etc/GMT%s\",\"timezone_offset\":%d,",
                lat, lon, hours == 0 ? "" : (hours > 0 ? "-" : "+") + Math.abs(hours), offset));
        double t0 = temp(lat, lon, now, offset);
        json.append(String.format(Locale.ROOT, "\"current\":{\"dt\":%d,\"sunrise\":%d,\"sunset\":%d,\"temp\":%.2f,\"feels_like\":%.2f,"
                        + "\"pressure\":%d,\"humidity\":%d,\"dew_point\":%.2f,\"uvi\":%.2f,\"clouds\":%d,\"visibility\":10000,"
                        + "\"wind_speed\":%.2f,\"wind_deg\":%d,\"weather\":%s},",
                now, midnight + 6 * 3600, midnight + 18 * 3600, t0, t0 - 1.5, 1000 + (int) (lat + lon) % 20,
                40 + (int) Math.abs(lat + lon) % 50, t0 - 8, Math.max(0, 8 - Math.abs(lat) / 10), (int) Math.abs(lat * lon) % 100,
                2 + Math.abs(lon) % 6, (int) Math.abs(lon * 2) % 360, weatherList(lat, lon, now, offset)));
        json.append("\"minutely\":[");
        for (int i = 0; i <= 60; i++)
            json.append(i > 0 ? "," : "").append(String.format(Locale.ROOT, "{\"dt\":%d,\"precipitation\":%d}",
                    now / 60 * 60 + i * 60L, (int) Math.abs(lat + lon + i) % 3 == 0 ? 1 : 0));
        json.append("],\"hourly\":[");
        for (int i = 0; i < 48; i++) {
            long dt = now / 3600 * 3600 + i * 3600L;
            double t = temp(lat, lon, dt, offset);
            json.append(i > 0 ? "," : "").append(String.format(Locale.ROOT, "{\"dt\":%d,\"temp\":%.2f,\"feels_like\":%.2f,\"pressure\":1012,"
                            + "\"humidity\":60,\"dew_point\":%.2f,\"clouds\":40,\"visibility\":10000,\"wind_speed\":3.1,\"wind_deg\":180,"
                            + "\"pop\":0.2,\"uvi\":1.5,\"weather\":%s}",
                    dt, t, t - 1.5, t - 8, weatherList(lat, lon, dt, offset)));
        }
        json.append("],\"daily\":[");
        for (int i = 0; i < 8; i++) {
            long day = midnight + i * 86400L;
            double min = temp(lat, lon, day + 3 * 3600, offset), max = temp(lat, lon, day + 15 * 3600, offset);
            json.append(i > 0 ? "," : "").append(String.format(Locale.ROOT, "{\"dt\":%d,\"sunrise\":%d,\"sunset\":%d,\"moonrise\":%d,"
                            + "\"moonset\":%d,\"moon_phase\":%.2f,\"temp\":{\"day\":%.2f,\"min\":%.2f,\"max\":%.2f,\"night\":%.2f,"
                            + "\"eve\":%.2f,\"morn\":%.2f},\"feels_like\":{\"day\":%.2f,\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},"
                            + "\"pressure\":1012,\"humidity\":60,\"dew_point\":%.2f,\"wind_speed\":3.1,\"wind_deg\":180,\"weather\":%s,"
                            + "\"clouds\":40,\"pop\":0.2,\"uvi\":2.5}",
                    day + 12 * 3600, day + 6 * 3600, day + 18 * 3600, day + 20 * 3600, day + 8 * 3600, (day / 86400 % 30) / 30.0,
                    temp(lat, lon, day + 12 * 3600, offset), min, max, temp(lat, lon, day + 23 * 3600, offset),
                    temp(lat, lon, day + 19 * 3600, offset), temp(lat, lon, day + 7 * 3600, offset),
                    max - 1, min - 1, max - 2, min - 0.5, min - 5, weatherList(lat, lon, day + 12 * 3600, offset)));
        }
        return json.append("]}").toString();
    }
}
