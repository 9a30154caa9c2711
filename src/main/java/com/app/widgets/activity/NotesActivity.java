package com.app.widgets.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.adapter.RecyclerViewNotesAdapter;

/**
 * The notes widget previews.
 */
public class NotesActivity extends WidgetsListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerViewNotesAdapter(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.notes_widgets;
    }
}
