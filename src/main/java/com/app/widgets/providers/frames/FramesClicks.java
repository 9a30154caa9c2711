/*
 * Renders and installs home-screen widgets for eighteen picture-frame styles. Each style number N
 * has two static methods: an update method and a click method. The update method reads the image
 * path saved in Prefs under the widget id, cuts that image to the style's mask with
 * Utils.getMaskedImage, binds a tap action, and pushes the result through AppWidgetManager. The
 * click method asks the launcher to pin a new widget of that style's provider class, or shows
 * WidgetInfoDialog when pinning is not supported. The image path must already be stored for the
 * widget id before the update runs; otherwise the frame appears without a picture.
 */
package com.app.widgets.providers.frames;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.app.widgets.R;
import com.app.widgets.dialogs.WidgetInfoDialog;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

import java.io.File;

/**
 * Holds only static members, so callers never create an instance. Style number N is wired by hand
 * in three places that must stay in step: the layout frames_style_N_layout, the mask frameNN_mask,
 * and the provider class FramesStyleN, in both the update and the click method.
 */
public class FramesClicks {
    /**
     * Action string that every style passes to Utils.getPendingSelfIntent. The tap targets differ
     * only in provider class and widget id, never in this action, so a receiver cannot tell the
     * style apart by the action alone.
     */
    static final String OpenFrameWidget = "OpenFrameWidget";

    /**
     * Builds the complete view tree for one style-one widget and pushes it at once. It needs the
     * id the host gave this widget instance. Calling it again re-decodes and re-masks the image
     * from disk, because nothing is cached between calls.
     */
    public static void updateStyleOneFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_one_layout);
        // The key is the decimal text of the widget id, so widget 42 reads the path stored under
        // "42". Widgets of different styles share this key space, and ids are unique per host.
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        // Both the null check and the empty check skip all bitmap work. When no image has been
        // chosen yet, the widget shows only the layout's own drawables.
        if (imagePath != null && !imagePath.isEmpty()) {
            // The mask is decoded only inside this branch, so a widget without an image never
            // loads the mask resource. Each style passes its own mask, which is the only thing
            // that changes the cut-out shape between styles.
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame01_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            // A null result leaves iv_masked at its layout default rather than failing the whole
            // update. The tap action and the push below still run either way.
            if (maskedBitmap != null) {
                // The bitmap is parceled inside the RemoteViews and sent to the host process. Its
                // byte size therefore counts toward the binder transaction that updateAppWidget
                // performs.
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        // The tap is bound to iv_frame, not to iv_masked. The pending intent names this style's
        // provider class and carries the widget id, so a tap on one instance is tied back to that
        // instance.
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleOne.class));
        // This is a full update, which replaces whatever the host showed before. Because the
        // RemoteViews was built fresh, any view not set above returns to its layout default. A
        // widget whose stored path was cleared loses its old picture on the next call.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style two follows the same steps as style one, but with frames_style_two_layout,
     * frame02_mask and FramesStyleTwo. A mix-up among these three names shows one style's mask
     * inside another style's frame.
     */
    public static void updateStyleTwoFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_two_layout);
        // The same Prefs key scheme is used, so moving a path from one widget id to another also
        // moves the picture between widgets, whatever their styles.
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame02_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        // The target class must match the provider that owns appWidgetId, so taps reach the
        // provider that drew this layout.
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleTwo.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style three works the same way, with frames_style_three_layout, frame03_mask and
     * FramesStyleThree.
     */
    public static void updateStyleThreeFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_three_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        // An empty string is treated like a missing entry, so storing "" is a way to show the bare
        // frame.
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame03_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleThree.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style four works the same way, with frames_style_four_layout, frame04_mask and
     * FramesStyleFour.
     */
    public static void updateStyleFourFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_four_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame04_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            // If masking fails for a path that points to a deleted file, the frame is still
            // redrawn with its default image view.
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleFour.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style five works the same way, with frames_style_five_layout, frame05_mask and
     * FramesStyleFive.
     */
    public static void updateStyleFiveFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_five_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame05_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleFive.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style six works the same way, with frames_style_six_layout, frame06_mask and FramesStyleSix.
     */
    public static void updateStyleSixFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_six_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame06_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleSix.class));
        // Each call updates a single id. A provider holding several ids has to call this once per
        // id.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style seven works the same way, with frames_style_seven_layout, frame07_mask and
     * FramesStyleSeven.
     */
    public static void updateStyleSevenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_seven_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame07_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleSeven.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style eight works the same way, with frames_style_eight_layout, frame08_mask and
     * FramesStyleEight.
     */
    public static void updateStyleEightFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_eight_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame08_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleEight.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style nine works the same way, with frames_style_nine_layout, frame09_mask and
     * FramesStyleNine. It is the last style with a zero-padded single-digit mask name.
     */
    public static void updateStyleNineFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_nine_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame09_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleNine.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style ten works the same way, with frames_style_ten_layout, frame10_mask and FramesStyleTen.
     * From here on the mask number has two digits with no padding.
     */
    public static void updateStyleTenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_ten_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame10_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleTen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style eleven works the same way, with frames_style_eleven_layout, frame11_mask and
     * FramesStyleEleven.
     */
    public static void updateStyleElevenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_eleven_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame11_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleEleven.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style twelve works the same way, with frames_style_twelve_layout, frame12_mask and
     * FramesStyleTwelve.
     */
    public static void updateStyleTwelveFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_twelve_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame12_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleTwelve.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style thirteen works the same way, with frames_style_thirteen_layout, frame13_mask and
     * FramesStyleThirteen.
     */
    public static void updateStyleThirteenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_thirteen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame13_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleThirteen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style fourteen works the same way, with frames_style_fourteen_layout, frame14_mask and
     * FramesStyleFourteen.
     */
    public static void updateStyleFourteenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_fourteen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame14_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleFourteen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style fifteen works the same way, with frames_style_fifteen_layout, frame15_mask and
     * FramesStyleFifteen.
     */
    public static void updateStyleFifteenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_fifteen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame15_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleFifteen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style sixteen works the same way, with frames_style_sixteen_layout, frame16_mask and
     * FramesStyleSixteen.
     */
    public static void updateStyleSixteenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_sixteen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame16_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleSixteen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style seventeen works the same way, with frames_style_seventeen_layout, frame17_mask and
     * FramesStyleSeventeen.
     */
    public static void updateStyleSeventeenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_seventeen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame17_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleSeventeen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Style eighteen is the last update method. It uses frames_style_eighteen_layout, frame18_mask
     * and FramesStyleEighteen, and every layout it relies on must define iv_masked and iv_frame.
     */
    public static void updateStyleEighteenFrames(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.frames_style_eighteen_layout);
        String imagePath = Prefs.getFramesImagePath(context, String.valueOf(appWidgetId));
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.frame18_mask);
            Bitmap maskedBitmap = Utils.getMaskedImage(context, Uri.fromFile(new File(imagePath)), mask);
            if (maskedBitmap != null) {
                views.setImageViewBitmap(R.id.iv_masked, maskedBitmap);
            }
        }
        views.setOnClickPendingIntent(R.id.iv_frame, Utils.getPendingSelfIntent(context, OpenFrameWidget, appWidgetId, FramesStyleEighteen.class));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Starts the system flow for pinning a style-one widget onto the home screen. Control returns
     * at once, before the user accepts or declines. The widget itself is created by the launcher
     * and not by this method.
     */
    public static void onStyleOneClick(Context context) {
        // requestPinAppWidget exists only from API 26 (Android O). On older devices the whole body
        // is skipped, so nothing happens and no dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The class-based getSystemService lookup is safe to call here because the version
            // check already guarantees API 26 or higher.
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            // This names the provider the launcher will instantiate. It must be a receiver
            // declared in the manifest as an app widget provider, or the pin request cannot
            // resolve it.
            ComponentName myProvider = new ComponentName(context, FramesStyleOne.class);

            // The bundle is passed to requestPinAppWidget together with the provider. None of the
            // methods shown here read it back.
            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            // Support depends on the current default launcher, so the answer can change when the
            // user switches launchers. A false result sends the user to the dialog instead.
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                // An explicit intent aimed at the provider class. Its broadcast therefore reaches
                // the provider directly, without any action filter.
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleOne.class);

                // Every style uses request code 0. The intents still stay distinct because
                // PendingIntent matching compares the target component. Repeat calls for the same
                // style return the existing PendingIntent. FLAG_IMMUTABLE satisfies the mutability
                // flag that API 31 and later require.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                // The launcher shows its own confirmation UI. The callback broadcast is sent only
                // if the widget is actually pinned, so a declined request produces no broadcast.
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                // Fallback when the launcher cannot pin widgets. The dialog is built from this
                // context, so the caller must pass a context that can show a dialog.
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-two widget by the same flow, with FramesStyleTwo as both the requested provider
     * and the callback target.
     */
    public static void onStyleTwoClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleTwo.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                // The callback class and the provider above must be the same class. Otherwise the
                // success broadcast lands on a provider that does not own the new widget.
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleTwo.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-three widget by the same flow, targeting FramesStyleThree.
     */
    public static void onStyleThreeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleThree.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleThree.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-four widget by the same flow, targeting FramesStyleFour.
     */
    public static void onStyleFourClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleFour.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleFour.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-five widget by the same flow, targeting FramesStyleFive.
     */
    public static void onStyleFiveClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleFive.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleFive.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-six widget by the same flow, targeting FramesStyleSix.
     */
    public static void onStyleSixClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleSix.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleSix.class);

                // Because the target component is part of the match, this does not clash with the
                // request-code-0 intents of other styles.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-seven widget by the same flow, targeting FramesStyleSeven.
     */
    public static void onStyleSevenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleSeven.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleSeven.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-eight widget by the same flow, targeting FramesStyleEight.
     */
    public static void onStyleEightClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleEight.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleEight.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-nine widget by the same flow, targeting FramesStyleNine.
     */
    public static void onStyleNineClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleNine.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleNine.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-ten widget by the same flow, targeting FramesStyleTen.
     */
    public static void onStyleTenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleTen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleTen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-eleven widget by the same flow, targeting FramesStyleEleven.
     */
    public static void onStyleElevenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleEleven.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleEleven.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-twelve widget by the same flow, targeting FramesStyleTwelve.
     */
    public static void onStyleTwelveClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleTwelve.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleTwelve.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-thirteen widget by the same flow, targeting FramesStyleThirteen.
     */
    public static void onStyleThirteenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleThirteen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleThirteen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-fourteen widget by the same flow, targeting FramesStyleFourteen.
     */
    public static void onStyleFourteenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleFourteen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleFourteen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-fifteen widget by the same flow, targeting FramesStyleFifteen.
     */
    public static void onStyleFifteenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleFifteen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleFifteen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-sixteen widget by the same flow, targeting FramesStyleSixteen.
     */
    public static void onStyleSixteenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleSixteen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleSixteen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-seventeen widget by the same flow, targeting FramesStyleSeventeen.
     */
    public static void onStyleSeventeenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleSeventeen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleSeventeen.class);

                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Pins a style-eighteen widget, the last of the pin methods. Like the others, it does nothing
     * below API 26.
     */
    public static void onStyleEighteenClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, FramesStyleEighteen.class);

            Bundle extras = new Bundle();
            extras.putString("ggg", "ggg");
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(context, FramesStyleEighteen.class);

                // Each call makes a fresh explicit intent, but the matching PendingIntent is
                // reused across calls, as with every other style.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Public string constants, one per style. Each value is distinct, follows the pattern
     * update_style_<number word>_frame and contains no package prefix, so any code that matches on
     * them must compare the exact text.
     */
    public static final String UPDATE_STYLE_ONE_FRAME = "update_style_one_frame";
    public static final String UPDATE_STYLE_TWO_FRAME = "update_style_two_frame";
    public static final String UPDATE_STYLE_THREE_FRAME = "update_style_three_frame";
    public static final String UPDATE_STYLE_FOUR_FRAME = "update_style_four_frame";
    public static final String UPDATE_STYLE_FIVE_FRAME = "update_style_five_frame";
    public static final String UPDATE_STYLE_SIX_FRAME = "update_style_six_frame";
    public static final String UPDATE_STYLE_SEVEN_FRAME = "update_style_seven_frame";
    public static final String UPDATE_STYLE_EIGHT_FRAME = "update_style_eight_frame";
    public static final String UPDATE_STYLE_NINE_FRAME = "update_style_nine_frame";
    /**
     * Style ten starts the two-word and teen names. The constant names and their values keep the
     * same spelling of the number.
     */
    public static final String UPDATE_STYLE_TEN_FRAME = "update_style_ten_frame";
    public static final String UPDATE_STYLE_ELEVEN_FRAME = "update_style_eleven_frame";
    public static final String UPDATE_STYLE_TWELVE_FRAME = "update_style_twelve_frame";
    public static final String UPDATE_STYLE_THIRTEEN_FRAME = "update_style_thirteen_frame";
    public static final String UPDATE_STYLE_FOURTEEN_FRAME = "update_style_fourteen_frame";
    public static final String UPDATE_STYLE_FIFTEEN_FRAME = "update_style_fifteen_frame";
    public static final String UPDATE_STYLE_SIXTEEN_FRAME = "update_style_sixteen_frame";
    public static final String UPDATE_STYLE_SEVENTEEN_FRAME = "update_style_seventeen_frame";
    /**
     * The last constant, for style eighteen. The set runs from style one to eighteen, one constant
     * per update and click method pair.
     */
    public static final String UPDATE_STYLE_EIGHTEEN_FRAME = "update_style_eighteen_frame";

}
