/*
 * Exercises Splashscreen's intro and its first-launch flag. Next moves the pager one page at a
 * time, and only the dot for the current page is filled. On the last page, Next reads Start and
 * Skip is gone. Skip, or Start, opens MainActivity, finishes the intro and clears the flag in
 * PrefManager. A launch with the flag already false goes straight to MainActivity.
 */
package com.galrilio.shipsstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import data.PrefManager;

public class IntroTest extends AppTestBase {

    /**
     * There are three dots, one per page, and only the one at index filled may use the selected
     * drawable. For example, filled 1 expects non-selected, selected, non-selected.
     */
    private static void assertDots(LinearLayout dots, int filled) {
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals(i == filled ? R.drawable.selected_item_dot : R.drawable.non_selected_item_dot, res);
        }
    }

    @Test
    public void nextPagesThroughTheIntroAndTheDotsFollow() throws Exception {
        Splashscreen activity = open(Splashscreen.class, null).get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        Button next = activity.findViewById(R.id.btn_next);
        Button skip = activity.findViewById(R.id.btn_skip);

        View page = pager.getChildAt(0);
        // The page image arrives from a loader thread, so it is awaited before the page is
        // checked.
        awaitImage(page.findViewById(R.id.screen_image));
        TextView title = page.findViewById(R.id.screen_title);
        assertEquals("Ships Step by Step", title.getText().toString());
        // The typefaces the activity loaded must be the very objects set on the page's title and
        // description.
        assertNotNull(activity.titleTypeface);
        assertSame(activity.titleTypeface, title.getTypeface());
        assertSame(activity.captionTypeface, ((TextView) page.findViewById(R.id.screen_desc)).getTypeface());
        assertEquals(0, pager.getCurrentItem());
        assertDots(dots, 0);

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertDots(dots, 1);
        assertEquals(View.VISIBLE, skip.getVisibility());

        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertDots(dots, 2);
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
    }

    @Test
    public void skipOrStartLeavesTheIntroForGood() {
        Splashscreen activity = open(Splashscreen.class, null).get();
        activity.findViewById(R.id.btn_skip).performClick();
        assertOpensMain(activity);
        assertFalse(new PrefManager(activity).isFirstTimeLaunch());

        // Restores the flag that Skip just cleared, so the second launch shows the intro again
        // instead of going straight to MainActivity.
        new PrefManager(activity).setFirstTimeLaunch(true);
        activity = open(Splashscreen.class, null).get();
        // Two clicks reach the last page, and the third, now Start, leaves the intro.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertOpensMain(activity);
        assertFalse(new PrefManager(activity).isFirstTimeLaunch());
    }

    @Test
    public void aLaterLaunchGoesStraightToMain() {
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertOpensMain(open(Splashscreen.class, null).get());
    }

    private static void assertOpensMain(Splashscreen activity) {
        // Pops the next intent this activity started from Robolectric's record, then expects it to
        // name MainActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
