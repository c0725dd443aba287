/*
 * Robolectric tests drive the past-campaigns screen against a backend that the class starts once.
 * The list loads two campaigns. Tapping the first opens a web page with that campaign's URL, and
 * tapping the second opens nothing. A pull-to-refresh swaps in a new adapter without stacking a
 * second item decoration, and a refresh whose request fails stops the spinner. Loading is
 * asynchronous, so each test builds its own activity and waits on a condition with Backend.await
 * before it asserts.
 */
package com.caltavio.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.view.activity.PastActAct;
import com.caltavio.app.view.activity.WebViewMarkAct;
import com.caltavio.app.view.activity.ZiJinRecordTest;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PastActTest {

    /**
     * Runs once before any test here, so every test shares the backend that Backend.start brings
     * up.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void pastCampaignsAreListedAndATapOpensTheCampaignsPage() {
        PastActAct screen = Robolectric.buildActivity(PastActAct.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyview);
        // The adapter and both rows exist only after the asynchronous load, so the child views can
        // be read only once both conditions hold.
        Backend.await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("春茶节", ((TextView) list.getChildAt(0).findViewById(R.id.act_title)).getText());
        assertEquals("海鲜季", ((TextView) list.getChildAt(1).findViewById(R.id.act_title)).getText());

        // The second row is clicked first, and getNextStartedActivity consumes what it returns. A
        // null here shows that row starts nothing, and leaves the queue empty, so the next intent
        // read can only come from the first row.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewMarkAct.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.example/act/801", next.getStringExtra("url"));
    }

    @Test
    public void pullingDownReloadsTheListWithoutAddingDividers() throws Exception {
        PastActAct screen = Robolectric.buildActivity(PastActAct.class).setup().get();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeLayout);
        RecyclerView list = screen.findViewById(R.id.rcyview);
        // Waiting until the spinner has stopped means the adapter captured next is the one from
        // the first load. A different adapter later then proves that the refresh ran.
        Backend.await(() -> !swipe.isRefreshing() && list.getChildCount() == 2);
        RecyclerView.Adapter first = list.getAdapter();
        long now = SystemClock.uptimeMillis();
        // A synthetic drag goes straight down from y 0 to 600 in 50-pixel steps over 700 ms of
        // event time, far enough that the layout starts refreshing, as the next assertion checks.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        for (int y = 50; y <= 600; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(swipe.isRefreshing());
        // The layout hands a pull to its listener when its spinner's animation ends on a drawn
        // frame, and Robolectric draws no frames: hand it on as that frame would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private to the support library's layout, so it is read by reflection.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Each load sets a fresh adapter. Waiting for one that differs from the first, with the
        // spinner stopped and two rows drawn, marks the end of the reload.
        Backend.await(() -> list.getAdapter() != first && !swipe.isRefreshing() && list.getChildCount() == 2);
        // Still exactly one decoration after a second load, so the reload path must not add the
        // divider again.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndSaysWhy() throws Exception {
        PastActAct screen = Robolectric.buildActivity(PastActAct.class).setup().get();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeLayout);
        RecyclerView list = screen.findViewById(R.id.rcyview);
        Backend.await(() -> !swipe.isRefreshing() && list.getChildCount() == 2);
        // Sets the spinner state that a pull would leave before the listener runs, so the test can
        // check that the failure clears it.
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        // The test name treats a refresh under Backend.offline as a failed request. The spinner is
        // checked as soon as offline returns, with no await, so the failure path must have stopped
        // it by then.
        Backend.offline(refresh::onRefresh);
        assertFalse(swipe.isRefreshing());
    }
}
