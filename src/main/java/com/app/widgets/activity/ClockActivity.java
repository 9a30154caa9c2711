package com.app.widgets.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.adapter.RecyclerViewClocksAdapter;

/**
 * The clock widget previews, three to a row.
 */
public class ClockActivity extends WidgetsListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerViewClocksAdapter(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.clock_widgets;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }
}
