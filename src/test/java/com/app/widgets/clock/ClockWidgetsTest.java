/*
 * Robolectric tests of the clock widgets on a simulated home screen and of the clock screen's
 * preview list. checkFace places a face through the shadow AppWidgetManager, reads the views its
 * provider drew, taps the analog clock and follows the started activity, then flips the stored
 * date setting and places the face again. tapPreview opens ClockActivity, taps one list item and
 * lets the main looper run, so the pin and dialog tests can check what that tap produced.
 */
package com.app.widgets.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AnalogClock;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.activity.ClockActivity;
import com.app.widgets.activity.MainActivity;
import com.app.widgets.providers.clock.blue.ClockFaceBlue;
import com.app.widgets.providers.clock.brown.ClockFaceCircleBrownTime;
import com.app.widgets.providers.clock.gradient.ClockFaceHexaGradient;
import com.app.widgets.providers.clock.gradient.ClockFaceHexaGradientTime;
import com.app.widgets.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The clock widgets placed on the home screen, and the clock screen's pin requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetsTest {

    /**
     * A fresh application per test, so stored settings and placed widgets start empty in each
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

    /**
     * Uses ClockFaceBlue and its own blue layout.
     */
    @Test
    public void faceWithItsOwnProviderDrawsAndOpensApp() {
        checkFace(ClockFaceBlue.class, R.layout.clock_face_blue_layout);
    }

    /**
     * Uses ClockFaceHexaGradientTime with the hexagon gradient layout that shows the digital time.
     */
    @Test
    public void faceOnSharedProviderDrawsAndOpensApp() {
        checkFace(ClockFaceHexaGradientTime.class, R.layout.clock_face_hexa_gradient_time_layout);
    }

    @Test
    public void previewTapPinsItsFace() {
        // With pin support on, a pin request adds a widget to the shadow manager, so the count
        // below goes from 0 to 1.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true);
        tapPreview(29);
        assertEquals(1, appWidgetManager.getAppWidgetIds(
                new ComponentName(context, ClockFaceHexaGradient.class)).length);
    }

    /**
     * Pin support is left unset here, so the tap is expected to show a dialog and place no widget.
     */
    @Test
    public void previewTapShowsInfoWhereLauncherCannotPin() {
        tapPreview(12);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, appWidgetManager.getAppWidgetIds(
                new ComponentName(context, ClockFaceCircleBrownTime.class)).length);
    }

    /**
     * Places the face with the date on, taps its clock, then places it again with the date off.
     */
    private void checkFace(Class<? extends AppWidgetProvider> face, int layout) {
        View widget = place(face, layout);
        View clock = widget.findViewById(R.id.analog_clock);
        assertTrue(clock instanceof AnalogClock);
        // Nothing has stored the date setting yet, so Prefs.getShowDate falls back to true.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.week_text).getVisibility());

        clock.performClick();
        // The click fires a PendingIntent, and its outcome is only seen after the queued
        // main-thread work runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // commit writes before returning, so the second placement below reads false.
        context.getSharedPreferences(Prefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(Prefs.SHOW_DATE, false).commit();
        assertEquals(View.GONE, place(face, layout).findViewById(R.id.week_text).getVisibility());
    }

    private View place(Class<? extends AppWidgetProvider> face, int layout) {
        int id = shadowOf(appWidgetManager).createWidget(face, layout);
        return shadowOf(appWidgetManager).getViewFor(id);
    }

    private void tapPreview(int position) {
        ClockActivity activity = Robolectric.setupActivity(ClockActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for items that are not laid out, so the list
        // is scrolled and idled first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
