/*
 * Notes widget provider for style five. Updates redraw each instance through
 * NotesClicks.updateStyleFiveNotes. A tap broadcast whose action is NotesClicks.OpenNoteWidget
 * opens EditTextNotesActivity with the tapped widget's id and UPDATE_STYLE_FIVE_NOTE.
 */
package com.app.widgets.providers.notes;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.app.widgets.activity.EditTextNotesActivity;

public class NotesStyleFive extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One redraw per id; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            NotesClicks.updateStyleFiveNotes(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The parent runs first so system update broadcasts still reach onUpdate before the tap
        // action is checked.
        super.onReceive(context, intent);
        if (NotesClicks.OpenNoteWidget.equals(intent.getAction())) {
            Intent editorIntent = new Intent(context, EditTextNotesActivity.class);
            // The editor is started from a receiver context, which needs a new task.
            editorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras() != null) {
                // The id reaches the editor as a String whatever its original extra type.
                String appWidgetId = intent.getExtras().get("appWidgetId").toString();
                editorIntent.putExtra("appWidgetId", appWidgetId);
            }
            editorIntent.putExtra("update", NotesClicks.UPDATE_STYLE_FIVE_NOTE);
            context.startActivity(editorIntent);
        }
    }
}
