/*
 * Shows note widget previews from one typed array resource and routes a tap on one to a matching
 * NotesClicks method. Like the frames adapter, it uses the shared item layout with background and
 * label cleared, checks for Android 8.0, and shows the info dialog on older devices. Six cases map
 * positions 0 to 5, in order, to style one through style six.
 */
package com.app.widgets.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.dialogs.WidgetInfoDialog;
import com.app.widgets.providers.notes.NotesClicks;

public class RecyclerViewNotesAdapter extends RecyclerView.Adapter<RecyclerViewNotesAdapter.ViewHolder>{
    private final Activity context;
    /**
     * Sets both the row count and each row's image. Its order must match the switch order.
     */
    private final TypedArray notes_imgs;

    public RecyclerViewNotesAdapter(Activity context) {
        this.context = context;
        notes_imgs = context.getResources().obtainTypedArray(R.array.notes_imgs);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = context.getLayoutInflater().inflate(R.layout.recycler_view_item, parent, false);


        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Looked up by bound position, so a recycled holder shows its new row's preview.
        holder.image.setImageDrawable(notes_imgs.getDrawable(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget pin flow that NotesClicks is called for needs Android 8.0 (API 26);
                // older devices get the info dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // NO_POSITION (-1), or any position above 5, matches no case, so nothing
                    // happens.
                    switch (holder.getAdapterPosition()) {
                        case 0:
                            NotesClicks.onStyleOneClick(context);
                            break;

                        case 1:
                            NotesClicks.onStyleTwoClick(context);
                            break;

                        case 2:
                            NotesClicks.onStyleThreeClick(context);
                            break;

                        case 3:
                            NotesClicks.onStyleFourClick(context);
                            break;

                        case 4:
                            NotesClicks.onStyleFiveClick(context);
                            break;

                        case 5:
                            NotesClicks.onStyleSixClick(context);
                            break;
                    }
                }
                else
                    new WidgetInfoDialog(context).showDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counted from the array, not from the six cases.
        return notes_imgs.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;


        ViewHolder(@NonNull View view) {
            super(view);

            image = view.findViewById(R.id.iv_icon);
            RelativeLayout layout =  view.findViewById(R.id.rl_main);
            TextView textView = view.findViewById(R.id.tv_label);


            // Hides the unused label and background so only the preview image shows.
            layout.setBackground(null);
            textView.setVisibility(View.GONE);
        }
    }

}
