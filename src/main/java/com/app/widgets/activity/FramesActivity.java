package com.app.widgets.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.adapter.RecyclerViewFramesAdapter;

/**
 * The frames widget previews.
 */
public class FramesActivity extends WidgetsListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerViewFramesAdapter(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.frames_widgets;
    }
}
