/*
 * Shows weather widget previews and hands a tap on one to the matching WeatherClicks method.
 * Preview drawables come from one typed array loaded in the constructor, which also fixes the row
 * count. Rows reuse the shared item layout with its background and label cleared. On Android 8.0
 * and above, positions 0 to 9 select ten methods covering light, dark and transparent variants of
 * four styles; below Android 8.0, every tap opens WidgetInfoDialog.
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
import com.app.widgets.providers.weather.WeatherClicks;

public class RecyclerViewWeatherAdapter extends RecyclerView.Adapter<RecyclerViewWeatherAdapter.ViewHolder> {
    private final Activity context;
    /**
     * Array index must line up with the case numbers below. For example, index 4 should hold the
     * detailed transparent preview, because case 4 calls onDetailedWeatherTransparent.
     */
    private final TypedArray weather_preview_imgs;

    public RecyclerViewWeatherAdapter(Activity context) {
        this.context = context;
        weather_preview_imgs = context.getResources().obtainTypedArray(R.array.weather_preview_imgs);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = context.getLayoutInflater().inflate(R.layout.recycler_view_item, parent, false);


        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Chosen by the bound position, so recycled holders show the right preview.
        holder.image.setImageDrawable(weather_preview_imgs.getDrawable(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android 8.0 (API 26) is needed for the widget pin API; older devices get the
                // info dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Read at tap time. NO_POSITION (-1), or a position above 9, matches no case
                    // and is ignored.
                    switch (holder.getAdapterPosition()) {
                        // Grouped by style: plain 0 and 1, detailed 2 to 4, material 5 to 7,
                        // square 8 and 9. Only detailed and material have a transparent variant.
                        case 0:
                            WeatherClicks.onWeatherLight(context);
                            break;

                        case 1:
                            WeatherClicks.onWeatherDark(context);
                            break;

                        case 2:
                            WeatherClicks.onDetailedWeatherLight(context);
                            break;

                        case 3:
                            WeatherClicks.onDetailedWeatherDark(context);
                            break;

                        case 4:
                            WeatherClicks.onDetailedWeatherTransparent(context);
                            break;

                        case 5:
                            WeatherClicks.onMaterialWeatherLight(context);
                            break;

                        case 6:
                            WeatherClicks.onMaterialWeatherDark(context);
                            break;

                        case 7:
                            WeatherClicks.onMaterialWeatherTransparent(context);
                            break;

                        case 8:
                            WeatherClicks.onWeatherSquareLight(context);
                            break;

                        case 9:
                            WeatherClicks.onWeatherSquareDark(context);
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
        // The row count comes from the preview array, not from the switch.
        return weather_preview_imgs.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;


        ViewHolder(@NonNull View view) {
            super(view);

            image = view.findViewById(R.id.iv_icon);
            RelativeLayout layout =  view.findViewById(R.id.rl_main);
            TextView textView = view.findViewById(R.id.tv_label);


            // The layout must contain rl_main and tv_label. Clearing the background and removing
            // the label leaves only the preview image visible.
            layout.setBackground(null);
            textView.setVisibility(View.GONE);

        }
    }

}
