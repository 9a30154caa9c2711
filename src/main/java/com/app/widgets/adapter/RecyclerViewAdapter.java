/*
 * Feeds the main menu list. Position 0 is a banner row, and each later row is a menu entry built
 * from three parallel resource arrays of icons, labels and colors. Item rows are offset by one, so
 * adapter position p shows array index p - 1. A tap records the target screen name on the hosting
 * MainActivity. It then either loads an interstitial behind a progress dialog or, when ads are
 * removed, opens the screen directly.
 */
package com.app.widgets.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.activity.MainActivity;
import com.app.widgets.utils.Utils;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Parallel to main_option_label and main_option_colors; its length sets the item count, so the
     * other two arrays need at least as many entries.
     */
    private final TypedArray main_option_imgs;
    private final String[] main_option_label;
    private final TypedArray main_option_colors;
    private final Activity context;

    public RecyclerViewAdapter(Activity context) {
        this.context = context;
        main_option_imgs = context.getResources().obtainTypedArray(R.array.main_option_imgs);
        main_option_label = context.getResources().getStringArray(R.array.main_option_label);
        main_option_colors = context.getResources().obtainTypedArray(R.array.main_option_colors);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_BANNER) {
            // Banner ViewHolder doesn't need additional setup
            return;
        }

        // Skips the banner at position 0: for example, position 3 becomes index 2 in all three
        // arrays.
        final int realPosition = position - 1;
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.image.setImageDrawable(main_option_imgs.getDrawable(realPosition));
        itemHolder.tv_label.setText(main_option_label[realPosition]);
        // Tints the rounded rectangle drawable with the entry's color, falling back to white when
        // the color array has no value at that index.
        itemHolder.ll_main.setBackground(Utils.getChangedDrawableColor(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_clock), main_option_colors.getColor(realPosition, Color.WHITE)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only indexes 0 to 3 name a screen, and the casts require the adapter to be built
                // with a MainActivity.
                switch (realPosition) {
                    case 0:
                        ((MainActivity) context).screen = "clock_activity";
                        break;
                    case 1:
                        ((MainActivity) context).screen = "weather_activity";
                        break;
                    case 2:
                        ((MainActivity) context).screen = "notes_activity";
                        break;
                    case 3:
                        ((MainActivity) context).screen = "frames_activity";
                        break;

                }

                // With ads active, the progress dialog covers the wait for the interstitial; a
                // failure to show it is only logged.
                if (!MainActivity.isAdRemoved) {
                    try {
                        ((MainActivity) context).pd_progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MainActivity) context).loadInterstitial();
                } else {
                    ((MainActivity) context).openScreenAfterShowingAd();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner at position 0.
        return main_option_imgs.length() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_ITEM;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView tv_label;
        private final LinearLayout ll_main;

        ItemViewHolder(View view) {
            super(view);
            ll_main = view.findViewById(R.id.ll_main);
            image = view.findViewById(R.id.iv_icon);
            tv_label = view.findViewById(R.id.tv_label);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_banner;

        BannerViewHolder(View view) {
            super(view);
            iv_banner = view.findViewById(R.id.iv_banner);
        }
    }
}
