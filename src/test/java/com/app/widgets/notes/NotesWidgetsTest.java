/*
 * Note widgets are placed through the shadow AppWidgetManager, and tapping a widget's note image
 * captures the editor intent its broadcast starts. The test then drives the editor activity and
 * reads back both Prefs and the text the widget's view shows. Notes are stored under the widget id
 * as a string, which keeps two widgets of one style independent. The three static arrays are
 * indexed by style, so entry i in each must describe the same style.
 */
package com.app.widgets.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.widgets.R;
import com.app.widgets.activity.EditTextNotesActivity;
import com.app.widgets.providers.notes.NotesClicks;
import com.app.widgets.providers.notes.NotesStyleFive;
import com.app.widgets.providers.notes.NotesStyleFour;
import com.app.widgets.providers.notes.NotesStyleOne;
import com.app.widgets.providers.notes.NotesStyleSix;
import com.app.widgets.providers.notes.NotesStyleThree;
import com.app.widgets.providers.notes.NotesStyleTwo;
import com.app.widgets.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Note widgets placed on the home screen, tapped, and written in the note editor.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesWidgetsTest {

    /**
     * This is the text tv_note shows when a widget has no stored note, and also after an empty
     * note is saved.
     */
    private static final String DEFAULT_TEXT = "Tap to write a note";

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

    /**
     * PROVIDERS, LAYOUTS and TAGS must stay in the same order. A mismatch would place a style with
     * another style's layout, or expect the wrong update tag from the editor intent.
     */
    private static final Class<?>[] PROVIDERS = {NotesStyleOne.class, NotesStyleTwo.class, NotesStyleThree.class,
            NotesStyleFour.class, NotesStyleFive.class, NotesStyleSix.class};
    private static final int[] LAYOUTS = {R.layout.notes_style_one_layout, R.layout.notes_style_two_layout,
            R.layout.notes_style_three_layout, R.layout.notes_style_four_layout, R.layout.notes_style_five_layout,
            R.layout.notes_style_six_layout};
    private static final String[] TAGS = {NotesClicks.UPDATE_STYLE_ONE_NOTE, NotesClicks.UPDATE_STYLE_TWO_NOTE,
            NotesClicks.UPDATE_STYLE_THREE_NOTE, NotesClicks.UPDATE_STYLE_FOUR_NOTE,
            NotesClicks.UPDATE_STYLE_FIVE_NOTE, NotesClicks.UPDATE_STYLE_SIX_NOTE};

    /**
     * On every style: tap, write, save, and the widget shows the note, still as its own style, while
     * a second widget of that style keeps the default text; an update then draws each widget from
     * its stored note.
     */
    @Test
    public void noteWrittenInEditorShowsOnItsOwnWidget() throws Exception {
        // Each pass places two widgets of the same style. The second one shows that a save reaches
        // only the widget whose id the editor was given.
        for (int style = 0; style < 6; style++) {
            int id = place(style);
            int other = place(style);
            assertEquals(DEFAULT_TEXT, noteOf(id));

            Intent editor = tap(id);
            assertEquals(EditTextNotesActivity.class.getName(), editor.getComponent().getClassName());
            // The id travels as a string extra, matching the string key used in Prefs. The update
            // extra is this style's tag.
            assertEquals(String.valueOf(id), editor.getStringExtra("appWidgetId"));
            assertEquals(TAGS[style], editor.getStringExtra("update"));

            Activity activity = write(editor, "Milk " + style, R.id.btn_save);
            assertTrue(activity.isFinishing());
            // The save both stores the text under the id and redraws that widget, with no update
            // call from the test.
            assertEquals("Milk " + style, Prefs.getNotesWidgetText(context, String.valueOf(id)));
            assertEquals("Milk " + style, noteOf(id));
            assertEquals(DEFAULT_TEXT, noteOf(other));
            // Tapping again after the save still carries the style's own tag, so the redrawn
            // widget kept its style's click.
            assertEquals(TAGS[style], tap(id).getStringExtra("update"));

            // The onUpdate below is given both ids, so each widget is drawn from its own stored
            // note: Milk for the first and Eggs for the second.
            Prefs.setNotesWidgetText(context, String.valueOf(other), "Eggs");
            update(PROVIDERS[style], id, other);
            assertEquals("Milk " + style, noteOf(id));
            assertEquals("Eggs", noteOf(other));
        }
    }

    /**
     * The editor opens on the stored note; back keeps it, and saving an empty text brings the
     * widget's default text back.
     */
    @Test
    public void backKeepsNoteAndEmptySaveShowsDefaultText() {
        // Index 1 places NotesStyleTwo.
        int id = place(1);
        Prefs.setNotesWidgetText(context, String.valueOf(id), "Old");
        Intent editor = tap(id);

        // An editor built from the tap intent fills et_note from the note stored for that id.
        Activity activity = Robolectric.buildActivity(EditTextNotesActivity.class, editor).setup().get();
        assertEquals("Old", ((EditText) activity.findViewById(R.id.et_note)).getText().toString());
        // write builds a fresh editor from the same intent. Clicking back instead of save leaves
        // the stored note at Old.
        activity = write(editor, "New", R.id.iv_back);
        assertTrue(activity.isFinishing());
        assertEquals("Old", Prefs.getNotesWidgetText(context, String.valueOf(id)));

        // An empty save stores the empty string rather than removing the entry, yet the widget
        // shows DEFAULT_TEXT again.
        write(editor, "", R.id.btn_save);
        assertEquals("", Prefs.getNotesWidgetText(context, String.valueOf(id)));
        assertEquals(DEFAULT_TEXT, noteOf(id));
    }

    /**
     * The host's update of those widgets, delivered to their own provider.
     */
    private void update(Class<?> provider, int... ids) throws Exception {
        ((AppWidgetProvider) provider.getDeclaredConstructor().newInstance()).onUpdate(context, appWidgetManager, ids);
    }

    @SuppressWarnings("unchecked")
    private int place(int style) {
        // The cast is unchecked because PROVIDERS is typed Class<?>. createWidget inflates the
        // given layout as the host view and returns the new widget id.
        return shadowOf(appWidgetManager).createWidget((Class<? extends AppWidgetProvider>) PROVIDERS[style], LAYOUTS[style]);
    }

    private String noteOf(int id) {
        // Reads what the shadow host view shows, which is what a home screen would display for
        // that id.
        return ((TextView) shadowOf(appWidgetManager).getViewFor(id).findViewById(R.id.tv_note)).getText().toString();
    }

    /**
     * Taps the widget's note paper and returns the activity its broadcast started.
     */
    private Intent tap(int id) {
        // Clicking fires the view's pending intent, and idling lets its broadcast run until the
        // editor is started.
        shadowOf(appWidgetManager).getViewFor(id).findViewById(R.id.iv_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once.
        return shadowOf((Application) context).getNextStartedActivity();
    }

    /**
     * Opens the editor, replaces its text and clicks the control.
     */
    private Activity write(Intent editor, String text, int control) {
        // Every call builds a new editor from the intent, so earlier, finished instances play no
        // part.
        Activity activity = Robolectric.buildActivity(EditTextNotesActivity.class, editor).setup().get();
        ((EditText) activity.findViewById(R.id.et_note)).setText(text);
        activity.findViewById(control).performClick();
        // Idling lets work posted by the click finish before the caller checks Prefs or the
        // widget.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
