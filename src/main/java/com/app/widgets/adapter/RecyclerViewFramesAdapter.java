/*
 * Shows frame widget previews in a RecyclerView and hands a tap on one to a matching static method
 * of FramesClicks. The preview drawables come from one typed array loaded in the constructor,
 * which also sets the item count. Rows reuse a shared item layout whose background and label the
 * ViewHolder clears, so only the image shows. On Android 8.0 and above, the tapped position picks
 * one of eighteen FramesClicks methods. Below that, any tap opens WidgetInfoDialog.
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
import com.app.widgets.providers.frames.FramesClicks;

public class RecyclerViewFramesAdapter extends RecyclerView.Adapter<RecyclerViewFramesAdapter.ViewHolder> {
    private final Activity context;
    /**
     * The drawable at index i is the preview for case i of the click switch, so both must keep the
     * same order.
     */
    private final TypedArray frames_imgs;

    public RecyclerViewFramesAdapter(Activity context) {
        this.context = context;
        frames_imgs = context.getResources().obtainTypedArray(R.array.frames_imgs);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Uses the generic item layout shared with the notes and weather adapters, not the clock
        // row layout.
        final View view = context.getLayoutInflater().inflate(R.layout.recycler_view_item, parent, false);


        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The image is chosen by the bound position, so a recycled holder is refreshed with
            // the right preview.
            holder.image.setImageDrawable(frames_imgs.getDrawable(position));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below Android 8.0 (API 26) the app cannot ask the launcher to pin a widget,
                    // so the info dialog is shown instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Read at tap time. NO_POSITION (-1), or any index past 17, matches no
                        // case, and the tap is ignored.
                        switch (holder.getAdapterPosition()) {
                            // Positions 0 to 17 map one to one, in order, onto style one to style
                            // eighteen. For example, position 9 runs onStyleTenClick.
                            case 0:
                                FramesClicks.onStyleOneClick(context);
                                break;

                            case 1:
                                FramesClicks.onStyleTwoClick(context);
                                break;

                            case 2:
                                FramesClicks.onStyleThreeClick(context);
                                break;

                            case 3:
                                FramesClicks.onStyleFourClick(context);
                                break;

                            case 4:
                                FramesClicks.onStyleFiveClick(context);
                                break;

                            case 5:
                                FramesClicks.onStyleSixClick(context);
                                break;

                            case 6:
                                FramesClicks.onStyleSevenClick(context);
                                break;

                            case 7:
                                FramesClicks.onStyleEightClick(context);
                                break;

                            case 8:
                                FramesClicks.onStyleNineClick(context);
                                break;

                            case 9:
                                FramesClicks.onStyleTenClick(context);
                                break;

                            case 10:
                                FramesClicks.onStyleElevenClick(context);
                                break;

                            case 11:
                                FramesClicks.onStyleTwelveClick(context);
                                break;

                            case 12:
                                FramesClicks.onStyleThirteenClick(context);
                                break;

                            case 13:
                                FramesClicks.onStyleFourteenClick(context);
                                break;

                            case 14:
                                FramesClicks.onStyleFifteenClick(context);
                                break;
                            case 15:
                                FramesClicks.onStyleSixteenClick(context);
                                break;

                            case 16:
                                FramesClicks.onStyleSeventeenClick(context);
                                break;
                                
                            case 17:
                                FramesClicks.onStyleEighteenClick(context);
                                break;


                        }
                    } else
                        new WidgetInfoDialog(context).showDialog();
                }
            });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the array, so entries past index 17 still display but have no
        // action.
        return frames_imgs.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;


        ViewHolder(@NonNull View view) {
            super(view);

            image = view.findViewById(R.id.iv_icon);
            // The shared layout must contain rl_main and tv_label; otherwise the calls below throw
            // on null.
            RelativeLayout layout =  view.findViewById(R.id.rl_main);
            TextView textView = view.findViewById(R.id.tv_label);


            // The previews do not use the shared layout's background and label. Hiding the label
            // with GONE rather than INVISIBLE also frees its space in the layout.
            layout.setBackground(null);
            textView.setVisibility(View.GONE);
        }
    }

}
