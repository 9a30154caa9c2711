/*
 * Each parameter row taps one family card on the main screen and checks that nothing starts while
 * the progress dialog shows. Only after the main looper idles does the row's screen start. The
 * test then builds that screen from the started intent with pinning turned on and counts its
 * previews. Tapping the last preview must leave exactly one widget of the row's provider. The
 * second test builds the screen with no intent and leaves pinning off, so the same tap must show
 * the info dialog instead.
 */
package com.app.widgets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.activity.ClockActivity;
import com.app.widgets.activity.FramesActivity;
import com.app.widgets.activity.MainActivity;
import com.app.widgets.activity.NotesActivity;
import com.app.widgets.activity.WeatherActivity;
import com.app.widgets.providers.clock.peach.ClockFaceRoundPeachTime;
import com.app.widgets.providers.frames.FramesStyleEighteen;
import com.app.widgets.providers.notes.NotesStyleSix;
import com.app.widgets.providers.weather.WeatherWidgetSquareDark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * A card tap runs the ad flow and opens its family's screen, which lists every
 * preview; the last preview asks the launcher to pin its provider, or shows the info dialog where
 * pinning is unsupported.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FamilyScreensTest {

    /**
     * The {1} pattern names each run after its screen class. Each row holds four values: the
     * card's adapter position, the screen it opens, the expected preview count and the provider of
     * the last preview. Card positions run from 1 to 4 because position 0 holds the banner, as
     * StartTest checks.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {1, ClockActivity.class, 73, ClockFaceRoundPeachTime.class},
                {2, WeatherActivity.class, 10, WeatherWidgetSquareDark.class},
                {3, NotesActivity.class, 6, NotesStyleSix.class},
                {4, FramesActivity.class, 18, FramesStyleEighteen.class},
        });
    }

    private final int card;
    private final Class<? extends Activity> screen;
    private final int previews;
    private final Class<?> lastProvider;

    /**
     * The runner passes each row's four values to this constructor in the same order as the row.
     */
    public FamilyScreensTest(int card, Class<? extends Activity> screen, int previews, Class<?> lastProvider) {
        this.card = card;
        this.screen = screen;
        this.previews = previews;
        this.lastProvider = lastProvider;
    }

    @Test
    public void cardOpensScreenAfterAdAndPreviewIsPinned() {
        // setup() takes the activity through create, start and resume, so the list is laid out and
        // its view holders exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        // Straight after the tap only the progress dialog is up and no activity has started, so
        // navigation waits on the ad flow.
        assertTrue(main.pd_progressDialog.isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The stand-in's load fails on the main looper; then the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.pd_progressDialog.isShowing());
        // getNextStartedActivity removes the intent it returns, and its component must be this
        // row's screen class.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Pinning support is set before the screen is built, so the preview tap takes the pin path
        // rather than the info dialog.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true);
        // Building from the started intent hands the screen whatever extras the main activity put
        // on it.
        Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(previews, list.getAdapter().getItemCount());
        tapPreview(list, previews - 1);

        ComponentName provider = new ComponentName(activity, lastProvider);
        // A single widget id for the last provider means the tap led to exactly one pin. For the
        // clock row that is the preview at position 72.
        assertEquals(1, appWidgetManager.getAppWidgetIds(provider).length);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewShowsInfoDialogWhereLauncherCannotPin() {
        // Pinning support is not switched on in this test, so the same last-preview tap must fall
        // through to the info dialog.
        Activity activity = Robolectric.buildActivity(screen).setup().get();

        tapPreview(activity.findViewById(R.id.recycler_view), previews - 1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("You can add this widget from launcher widget menu.", message.getText().toString());
    }

    private static void tapPreview(RecyclerView list, int position) {
        // Scrolling and idling first lays out the target row; otherwise
        // findViewHolderForAdapterPosition can return null for far positions such as 72 in the
        // clock list.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle runs whatever the click posted to the main looper before the caller
        // checks widgets or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
