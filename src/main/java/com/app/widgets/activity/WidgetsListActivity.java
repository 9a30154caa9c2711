package com.app.widgets.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.decoration.ItemOffsetDecoration;

/**
 * A family's screen: a title, a back control and a grid of that family's widget previews. A
 * preview tap asks the launcher to pin that widget (the adapter's work).
 */
public abstract class WidgetsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widgets_list);

        ((TextView) findViewById(R.id.tv_title)).setText(getTitleId());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset, getSpanCount()));
        recyclerView.setAdapter(createAdapter());

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The family's preview adapter.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /**
     * The string resource of the screen's title.
     */
    protected abstract int getTitleId();

    /**
     * Columns of the grid.
     */
    protected int getSpanCount() {
        return 2;
    }
}
