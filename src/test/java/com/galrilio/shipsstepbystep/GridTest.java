/*
 * Drives MainActivity's grid. A progress dialog shows while a paused background task loads the
 * drawings, and three items come from the asset. Tapping the second one leaves the interstitial
 * counter at 0 and opens Detail, which shows that drawing's title and its step images in order.
 */
package com.galrilio.shipsstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrilio.shipsstepbystep.isAds.AdConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GridTest extends AppTestBase {
    /** Opens MainActivity and lets its grid load, checking the progress dialog on the way. */
    private MainActivity loadGrid() {
        MainActivity activity = open(MainActivity.class, null).get();
        // The dialog must already be up, because background tasks wait on the paused executor
        // until runAll.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Runs the queued loading task, and idle then delivers its result on the main looper,
        // which closes the dialog.
        asyncTasks.runAll();
        idle();
        assertFalse(progress.isShowing());
        return activity;
    }

    @Test
    public void theGridShowsEveryDrawingOfTheAsset() throws Exception {
        GridView grid = loadGrid().findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // A child count equal to the adapter count shows that every cell was laid out, so each
        // image view exists to be awaited.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            awaitImage(grid.getChildAt(i).findViewById(R.id.list_image));
        }
    }

    @Test
    public void aTapOpensThatDrawingsSteps() {
        MainActivity activity = loadGrid();
        GridView grid = activity.findViewById(R.id.gridView);
        AdConfig.interstitialCounter = 2;
        // Position 1, with id 1, is the second drawing, which the title check below expects to be
        // "Steamship".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(0, AdConfig.interstitialCounter);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detail.class.getName(), intent.getComponent().getClassName());
        Detail detail = open(Detail.class, intent).get();
        assertEquals("Steamship", detail.getTitle().toString());
        LinearLayout steps = detail.findViewById(R.id.steps_layout);
        // Detail turns each step file name, less its extension, into a drawable id, so these are
        // the ids that the second drawing's step names must resolve to.
        int[] expected = {R.drawable.steamship_1, R.drawable.steamship_2, R.drawable.steamship_3};
        assertEquals(expected.length, steps.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            // Compares the resource each view's drawable was made from, as Robolectric records it.
            assertEquals(expected[i], shadowOf(((ImageView) steps.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }
}
