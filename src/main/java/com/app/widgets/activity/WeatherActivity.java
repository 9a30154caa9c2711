package com.app.widgets.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.adapter.RecyclerViewWeatherAdapter;

/**
 * The weather widget previews.
 */
public class WeatherActivity extends WidgetsListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerViewWeatherAdapter(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.weather_widgets;
    }
}
