/*
 * Draws and pins the six notes widget styles. Each updateStyle…Notes method builds that style's
 * layout and fills tv_note from the text Prefs keeps for the widget id. It makes iv_note send
 * OpenNoteWidget to the matching NotesStyle provider, which then opens the note editor. Each
 * onStyle…Click method asks the launcher to pin a new widget of one style, or shows
 * WidgetInfoDialog when pinning is unsupported. The update methods are called from the providers'
 * onUpdate; the click methods need API 26 or newer to do anything.
 */
package com.app.widgets.providers.notes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.app.widgets.R;
import com.app.widgets.dialogs.WidgetInfoDialog;
import com.app.widgets.utils.Prefs;
import com.app.widgets.utils.Utils;

public class NotesClicks {

    /**
     * Each provider passes one of these as the "update" extra to EditTextNotesActivity, one value
     * per style.
     */
    public static final String UPDATE_STYLE_ONE_NOTE = "update_style_one_note";
    public static final String UPDATE_STYLE_TWO_NOTE = "update_style_two_note";
    public static final String UPDATE_STYLE_THREE_NOTE = "update_style_three_note";
    public static final String UPDATE_STYLE_FOUR_NOTE = "update_style_four_note";
    public static final String UPDATE_STYLE_FIVE_NOTE = "update_style_five_note";
    public static final String UPDATE_STYLE_SIX_NOTE = "update_style_six_note";

    /**
     * Package-private action string, handed with the provider class to Utils.getPendingSelfIntent.
     * Every NotesStyle provider's onReceive compares incoming actions against it.
     */
    static final String OpenNoteWidget = "OpenNoteWidget";

    /**
     * Builds a fresh RemoteViews for the style-one layout, fills the note text, binds the tap on
     * iv_note and pushes the result to the host for this one id.
     */
    public static void updateStyleOneNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_one_layout);
        // The lookup key is the id as decimal text; for id 57 the key passed is "57".
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        // Null or empty text skips the setter, so tv_note keeps whatever text the layout itself
        // defines.
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        // The provider class named here decides which receiver gets the tap, and so which update
        // key the editor receives. It must match the layout's style.
        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleOne.class));

        // updateAppWidget replaces the widget's whole view, so every setter must be applied to
        // this RemoteViews before the call.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Same steps as updateStyleOneNotes, with notes_style_two_layout and NotesStyleTwo as the tap
     * target.
     */
    public static void updateStyleTwoNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_two_layout);
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleTwo.class));

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Same steps as updateStyleOneNotes, with notes_style_three_layout and NotesStyleThree as the
     * tap target.
     */
    public static void updateStyleThreeNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_three_layout);
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleThree.class));

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Same steps as updateStyleOneNotes, with notes_style_four_layout and NotesStyleFour as the
     * tap target.
     */
    public static void updateStyleFourNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_four_layout);
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleFour.class));

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Same steps as updateStyleOneNotes, with notes_style_five_layout and NotesStyleFive as the
     * tap target.
     */
    public static void updateStyleFiveNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_five_layout);
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleFive.class));

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Same steps as updateStyleOneNotes, with notes_style_six_layout and NotesStyleSix as the tap
     * target.
     */
    public static void updateStyleSixNotes(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notes_style_six_layout);
        String noteText = Prefs.getNotesWidgetText(context, String.valueOf(appWidgetId));
        if (noteText != null && !noteText.isEmpty())
            remoteViews.setTextViewText(R.id.tv_note, noteText);

        remoteViews.setOnClickPendingIntent(R.id.iv_note, Utils.getPendingSelfIntent(context, OpenNoteWidget, appWidgetId, NotesStyleSix.class));

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Requests that the launcher pin a new style-one notes widget. Below API 26 the whole body is
     * skipped, because requestPinAppWidget and isRequestPinAppWidgetSupported only exist from
     * Android O.
     */
    public static void onStyleOneClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            // Identifies which provider the launcher should create a widget for.
            ComponentName myProvider = new ComponentName(context, NotesStyleOne.class);
            Bundle bundle = new Bundle();
            // The bundle, with its single "ggg" entry, is passed as the extras argument of
            // requestPinAppWidget.
            bundle.putString("ggg", "ggg");
            // A launcher may not support pinning; in that case WidgetInfoDialog is shown instead.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleOne.class);
                // The system broadcasts this to NotesStyleOne once the widget is placed. The
                // intent has no action, so the OpenNoteWidget branch in onReceive does not fire.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same pin request as onStyleOneClick, with NotesStyleTwo as provider and callback target.
     */
    public static void onStyleTwoClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, NotesStyleTwo.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleTwo.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same pin request as onStyleOneClick, with NotesStyleThree as provider and callback target.
     */
    public static void onStyleThreeClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, NotesStyleThree.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleThree.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same pin request as onStyleOneClick, with NotesStyleFour as provider and callback target.
     */
    public static void onStyleFourClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, NotesStyleFour.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleFour.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same pin request as onStyleOneClick, with NotesStyleFive as provider and callback target.
     */
    public static void onStyleFiveClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, NotesStyleFive.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleFive.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }

    /**
     * Same pin request as onStyleOneClick, with NotesStyleSix as provider and callback target.
     */
    public static void onStyleSixClick(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, NotesStyleSix.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent intent = new Intent(context, NotesStyleSix.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback);
            } else {
                new WidgetInfoDialog(context).showDialog();
            }
        }
    }
}
