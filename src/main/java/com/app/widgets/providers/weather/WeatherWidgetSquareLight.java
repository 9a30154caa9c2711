package com.app.widgets.providers.weather;

/**
 * Light square weather widget. Same update and tap as WeatherWidgetSquareDark; its own instances
 * are drawn by updateWeatherWidgetSquareLight, which getAndUpdateWeatherWidgetSquareLight calls.
 */
public class WeatherWidgetSquareLight extends WeatherWidgetSquareDark {

    public WeatherWidgetSquareLight() {
        // Required empty public constructor
    }
}
