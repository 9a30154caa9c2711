package com.app.widgets.activity;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.widgets.R;
import com.app.widgets.providers.notes.NotesClicks;
import com.app.widgets.utils.Prefs;

/**
 * Editor for one note widget, opened by the widget's tap with the extras "appWidgetId" (the id as
 * a String) and "update" (the NotesClicks.UPDATE_STYLE_*_NOTE of its style). Save stores the text
 * and redraws that widget; back closes without saving.
 */
public class EditTextNotesActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_note;
    private String appWidgetId;
    private String update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text_notes);

        appWidgetId = getIntent().getStringExtra("appWidgetId");
        update = getIntent().getStringExtra("update");

        et_note = findViewById(R.id.et_note);
        // The stored note of this widget, empty when none.
        et_note.setText(Prefs.getNotesWidgetText(this, appWidgetId));

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_save) {
            Prefs.setNotesWidgetText(this, appWidgetId, et_note.getText().toString());
            updateWidget();
            finish();
        }
    }

    /**
     * Redraws the widget with the update method of the style its tag names.
     */
    private void updateWidget() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int widgetId = Integer.parseInt(appWidgetId);
        switch (update) {
            case NotesClicks.UPDATE_STYLE_ONE_NOTE:
                NotesClicks.updateStyleOneNotes(this, appWidgetManager, widgetId);
                break;
            case NotesClicks.UPDATE_STYLE_TWO_NOTE:
                NotesClicks.updateStyleTwoNotes(this, appWidgetManager, widgetId);
                break;
            case NotesClicks.UPDATE_STYLE_THREE_NOTE:
                NotesClicks.updateStyleThreeNotes(this, appWidgetManager, widgetId);
                break;
            case NotesClicks.UPDATE_STYLE_FOUR_NOTE:
                NotesClicks.updateStyleFourNotes(this, appWidgetManager, widgetId);
                break;
            case NotesClicks.UPDATE_STYLE_FIVE_NOTE:
                NotesClicks.updateStyleFiveNotes(this, appWidgetManager, widgetId);
                break;
            case NotesClicks.UPDATE_STYLE_SIX_NOTE:
                NotesClicks.updateStyleSixNotes(this, appWidgetManager, widgetId);
                break;
        }
    }
}
