/*
 * Covers two main-screen paths that skip the ad flow. With the static isAdRemoved flag on, a card
 * tap starts its screen right away and no progress dialog shows. The info control opens a dialog
 * whose layout contains the username info image.
 */
package com.app.widgets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.activity.MainActivity;
import com.app.widgets.activity.NotesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's controls besides the ad flow: a card with ads removed, and the info control.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * isAdRemoved is static, so it outlives the test instance; resetting it keeps later tests in
     * the same process on the ad flow.
     */
    @After
    public void resetAds() {
        MainActivity.isAdRemoved = false;
    }

    @Test
    public void cardWithAdsRemovedOpensItsScreenAtOnce() {
        MainActivity.isAdRemoved = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);

        // Position 3 is the Notes card, after the banner at 0, Clock at 1 and Weather at 2.
        recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.pd_progressDialog.isShowing());
    }

    @Test
    public void infoControlShowsInfoDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.tv_info).performClick();
        // Idling runs anything the click posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.iv_usernameInfo));
    }
}
