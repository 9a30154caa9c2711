/*
 * Lists clock widget previews in a RecyclerView and turns a tap on one into a request to add that
 * widget. The constructor loads the preview drawables from one typed array resource, and that
 * array sets both the item count and the image drawn at each position. onCreateViewHolder inflates
 * a clock row, and onBindViewHolder puts the position's drawable into it and attaches a click
 * listener. The listener handles position 0 itself and passes each later position to a static
 * method on one of nine per-colour click classes. Below Android 8.0, every tap opens
 * WidgetInfoDialog instead.
 */
package com.app.widgets.adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.dialogs.WidgetInfoDialog;
import com.app.widgets.providers.clock.ClockAndroid16;
import com.app.widgets.providers.clock.blue.BlueClicks;
import com.app.widgets.providers.clock.brown.BrownClicks;
import com.app.widgets.providers.clock.cyan.CyanClicks;
import com.app.widgets.providers.clock.gradient.GradientClicks;
import com.app.widgets.providers.clock.green.GreenClicks;
import com.app.widgets.providers.clock.peach.PeachClicks;
import com.app.widgets.providers.clock.pink.PinkClicks;
import com.app.widgets.providers.clock.purple.PurpleClicks;
import com.app.widgets.providers.clock.yellow.YellowClicks;

/**
 * Position is the only link between a preview and its action. The drawable at array index i is
 * shown at position i, and case i of the click switch runs for it, so the array and the cases must
 * stay in the same order.
 */
public class RecyclerViewClocksAdapter extends RecyclerView.Adapter<RecyclerViewClocksAdapter.ViewHolder> {

    /**
     * Kept as an Activity because onCreateViewHolder uses its getLayoutInflater. Every click
     * helper and the info dialog receive it.
     */
    private final Activity context;
    /**
     * Preview drawables are read once in the constructor and kept for the adapter's lifetime. The
     * array's length is the item count.
     */
    private final TypedArray clock_imgs;

    public RecyclerViewClocksAdapter(Activity context) {
        this.context = context;
        clock_imgs = context.getResources().obtainTypedArray(R.array.clock_preview_imgs);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        final View view = context.getLayoutInflater().inflate(R.layout.recycler_view_clock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The drawable is looked up by the bound position on every bind, so a recycled row shows
        // the image of its current position.
        holder.image.setImageDrawable(clock_imgs.getDrawable(position));

        // Each bind replaces the previous listener. The listener reads the position when tapped
        // rather than using the captured one, so the action follows the row even if it moved after
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking the launcher to pin a widget needs the AppWidgetManager pin API added in
                // Android 8.0 (API 26). Older devices take the else branch and get the info
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is
                    // pending, and that matches no case, so such a tap does nothing. The same
                    // holds for any position above 72 when the array has more entries than the
                    // switch has cases.
                    switch(holder.getAdapterPosition()) {
                        // The first preview is pinned here against the ClockAndroid16 provider
                        // instead of through a click helper class.
                        case 0:
                            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
                            ComponentName myProvider = new ComponentName(context, ClockAndroid16.class);

                            // Launchers that cannot take pin requests report false here, and the
                            // user then gets the same dialog as on older Android versions.
                            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                                Bundle extras = new Bundle();
                                // This bundle is handed to the launcher along with the pin
                                // request. It holds a single string extra.
                                extras.putString("ggg", "ggg");

                                // The system sends this broadcast to ClockAndroid16 only once the
                                // widget has been pinned. FLAG_IMMUTABLE stops the receiver of the
                                // PendingIntent from altering it, and apps targeting Android 12 or
                                // later must state either this flag or FLAG_MUTABLE.
                                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                                        new Intent(context, ClockAndroid16.class), PendingIntent.FLAG_IMMUTABLE);

                                // The call returns before the user answers the launcher's prompt.
                                // The outcome reaches the app only through the callback broadcast.
                                appWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
                                } else
                                    new WidgetInfoDialog(context).showDialog();
                                // Without this break, case 0 would fall through and also run the
                                // first blue helper.
                                break;

                        // Positions 1 to 72 form nine blocks of eight, one block per colour class.
                        // Each block runs in the order plain, time, circle, circle time, hexa,
                        // hexa time, round, round time. For example, for position 37: (37 - 1) / 8
                        // = 4 picks the fifth block (green), and remainder 4 picks the fifth slot
                        // (hexa), so the call is GreenClicks.onHexaGreenClick.
                        case 1:
                            BlueClicks.onBlueClick(context);
                            break;
                        case 2:
                            BlueClicks.onBlueTimeClick(context);
                            break;
                        case 3:
                            BlueClicks.onCircleBlueClick(context);
                            break;
                        case 4:
                            BlueClicks.onCircleBlueTimeClick(context);
                            break;
                        case 5:
                            BlueClicks.onHexaBlueClick(context);
                            break;
                        case 6:
                            BlueClicks.onHexaBlueTimeClick(context);
                            break;
                        case 7:
                            BlueClicks.onRoundBlueClick(context);
                            break;
                        case 8:
                            BlueClicks.onRoundBlueTimeClick(context);
                            break;

                        // Brown block, positions 9 to 16, same slot order as blue.
                        case 9:
                            BrownClicks.onBrownClick(context);
                            break;
                        case 10:
                            BrownClicks.onBrownTimeClick(context);
                            break;
                        case 11:
                            BrownClicks.onCircleBrownClick(context);
                            break;
                        case 12:
                            BrownClicks.onCircleBrownTimeClick(context);
                            break;
                        case 13:
                            BrownClicks.onHexaBrownClick(context);
                            break;
                        case 14:
                            BrownClicks.onHexaBrownTimeClick(context);
                            break;
                        case 15:
                            BrownClicks.onRoundBrownClick(context);
                            break;
                        case 16:
                            BrownClicks.onRoundBrownTimeClick(context);
                            break;

                        // Cyan block, positions 17 to 24.
                        case 17:
                            CyanClicks.onCyanClick(context);
                            break;
                        case 18:
                            CyanClicks.onCyanTimeClick(context);
                            break;
                        case 19:
                            CyanClicks.onCircleCyanClick(context);
                            break;
                        case 20:
                            CyanClicks.onCircleCyanTimeClick(context);
                            break;
                        case 21:
                            CyanClicks.onHexaCyanClick(context);
                            break;
                        case 22:
                            CyanClicks.onHexaCyanTimeClick(context);
                            break;
                        case 23:
                            CyanClicks.onRoundCyanClick(context);
                            break;
                        case 24:
                            CyanClicks.onRoundCyanTimeClick(context);
                            break;

                        // Gradient block, positions 25 to 32.
                        case 25:
                            GradientClicks.onGradientClick(context);
                            break;
                        case 26:
                            GradientClicks.onGradientTimeClick(context);
                            break;
                        case 27:
                            GradientClicks.onCircleGradientClick(context);
                            break;
                        case 28:
                            GradientClicks.onCircleGradientTimeClick(context);
                            break;
                        case 29:
                            GradientClicks.onHexaGradientClick(context);
                            break;
                        case 30:
                            GradientClicks.onHexaGradientTimeClick(context);
                            break;
                        case 31:
                            GradientClicks.onRoundGradientClick(context);
                            break;
                        case 32:
                            GradientClicks.onRoundGradientTimeClick(context);
                            break;

                        // Green block, positions 33 to 40.
                        case 33:
                            GreenClicks.onGreenClick(context);
                            break;
                        case 34:
                            GreenClicks.onGreenTimeClick(context);
                            break;
                        case 35:
                            GreenClicks.onCircleGreenClick(context);
                            break;
                        case 36:
                            GreenClicks.onCircleGreenTimeClick(context);
                            break;
                        case 37:
                            GreenClicks.onHexaGreenClick(context);
                            break;
                        case 38:
                            GreenClicks.onHexaGreenTimeClick(context);
                            break;
                        case 39:
                            GreenClicks.onRoundGreenClick(context);
                            break;
                        case 40:
                            GreenClicks.onRoundGreenTimeClick(context);
                            break;

                        // Pink block, positions 41 to 48.
                        case 41:
                            PinkClicks.onPinkClick(context);
                            break;
                        case 42:
                            PinkClicks.onPinkTimeClick(context);
                            break;
                        case 43:
                            PinkClicks.onCirclePinkClick(context);
                            break;
                        case 44:
                            PinkClicks.onCirclePinkTimeClick(context);
                            break;
                        case 45:
                            PinkClicks.onHexaPinkClick(context);
                            break;
                        case 46:
                            PinkClicks.onHexaPinkTimeClick(context);
                            break;
                        case 47:
                            PinkClicks.onRoundPinkClick(context);
                            break;
                        case 48:
                            PinkClicks.onRoundPinkTimeClick(context);
                            break;

                        // Purple block, positions 49 to 56.
                        case 49:
                            PurpleClicks.onPurpleClick(context);
                            break;
                        case 50:
                            PurpleClicks.onPurpleTimeClick(context);
                            break;
                        case 51:
                            PurpleClicks.onCirclePurpleClick(context);
                            break;
                        case 52:
                            PurpleClicks.onCirclePurpleTimeClick(context);
                            break;
                        case 53:
                            PurpleClicks.onHexaPurpleClick(context);
                            break;
                        case 54:
                            PurpleClicks.onHexaPurpleTimeClick(context);
                            break;
                        case 55:
                            PurpleClicks.onRoundPurpleClick(context);
                            break;
                        case 56:
                            PurpleClicks.onRoundPurpleTimeClick(context);
                            break;

                         // Yellow block, positions 57 to 64.
                         case 57:
                            YellowClicks.onYellowClick(context);
                            break;
                        case 58:
                            YellowClicks.onYellowTimeClick(context);
                            break;
                        case 59:
                            YellowClicks.onCircleYellowClick(context);
                            break;
                        case 60:
                            YellowClicks.onCircleYellowTimeClick(context);
                            break;
                        case 61:
                            YellowClicks.onHexaYellowClick(context);
                            break;
                        case 62:
                            YellowClicks.onHexaYellowTimeClick(context);
                            break;
                        case 63:
                            YellowClicks.onRoundYellowClick(context);
                            break;
                        case 64:
                            YellowClicks.onRoundYellowTimeClick(context);
                            break;
                        
                        // Peach block, positions 65 to 72. It comes last in the switch, so its
                        // previews must sit at array indices 65 to 72.
                        case 65:
                            PeachClicks.onPeachClick(context);
                            break;
                        case 66:
                            PeachClicks.onPeachTimeClick(context);
                            break;
                        case 67:
                            PeachClicks.onCirclePeachClick(context);
                            break;
                        case 68:
                            PeachClicks.onCirclePeachTimeClick(context);
                            break;
                        case 69:
                            PeachClicks.onHexaPeachClick(context);
                            break;
                        case 70:
                            PeachClicks.onHexaPeachTimeClick(context);
                            break;
                        case 71:
                            PeachClicks.onRoundPeachClick(context);
                            break;
                        case 72:
                            PeachClicks.onRoundPeachTimeClick(context);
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
        // The count comes from the typed array, so adding a preview image adds a row even before a
        // case is written for it.
        return clock_imgs.length();
    }

    /**
     * Caches the preview ImageView so binding does not search the row's views each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        ViewHolder(@NonNull View view) {
            super(view);
            // The clock row layout must contain a view with id iv_icon; otherwise image is null
            // and the first bind throws.
            image = view.findViewById(R.id.iv_icon);
        }
    }


}
