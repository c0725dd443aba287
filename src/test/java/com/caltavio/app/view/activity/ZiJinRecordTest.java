/*
 * Robolectric checks of ZiJInRecordAct's paged fund-record list against the test backend, which
 * starts once for the class. A logged-in member's first page has 10 rows. A pull up at the list's
 * end appends the next page, giving 12 rows, and a pull down at the top starts over with 10. The
 * rows, row and scrollTo helpers read the adapter behind the pull-to-refresh header and move the
 * list to where each pull takes effect. Further tests show that a failed or refused pull ends and
 * can be repeated, and that a member with no records sees the empty view.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZiJinRecordTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The list's own rows, without the pull-to-refresh header. */
    static ListAdapter rows(PullToRefreshListView list) {
        // ListView wraps its adapter in a HeaderViewListAdapter once a header is added, so the
        // cast and unwrap give only the data rows; counts and positions here exclude the pull
        // header.
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    static String row(PullToRefreshListView list, int position, int id) {
        // A fresh row view is built through the adapter rather than read from the screen, so any
        // position can be checked whether or not it is scrolled into view.
        return ((TextView) rows(list).getView(position, null, list.getRefreshableView()).findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end (a pull up there loads the next page) or to its top (to refresh). */
    static void scrollTo(PullToRefreshListView list, boolean end) {
        Backend.await(() -> {
            // Whether the list can still scroll is read before it is moved, so the wait ends only
            // on a pass that starts with the list already at the requested edge; direction 1
            // checks downward and -1 upward.
            boolean there = !list.getRefreshableView().canScrollVertically(end ? 1 : -1);
            // Inside the ListView the header takes position 0, so selecting the data-row count
            // picks the last data row: with 10 rows, setSelection(10) lands on row 9.
            list.getRefreshableView().setSelection(end ? rows(list).getCount() : 0);
            return there;
        });
    }

    @Test
    public void fundRecordsPageOnPullUpAndStartOverOnPullDown() {
        Backend.logIn("13906000001", "123456");
        ZiJInRecordAct act = Robolectric.buildActivity(ZiJInRecordAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.pl_listview);
        Backend.await(() -> rows(list).getCount() == 10);
        assertEquals("资金记录", Backend.text(act, R.id.actionbar_tv_title));
        assertEquals("充值", row(list, 0, R.id.record_title));
        assertEquals("+2000.00", row(list, 0, R.id.record_money));
        assertEquals("2024-01-08 10:00", row(list, 0, R.id.record_time));

        scrollTo(list, true);
        // A negative drag pulls up. This only loads the next page because scrollTo has put the
        // list at its end first.
        Backend.drag(list, -400);
        // The second page adds 2 rows to the first 10, and the last of them, at index 11, is
        // +505.00.
        Backend.await(() -> rows(list).getCount() == 12);
        assertEquals("+505.00", row(list, 11, R.id.record_money));

        scrollTo(list, false);
        Backend.drag(list, 400);
        // A pull down replaces the list with the first page rather than adding to it, so the count
        // drops back from 12 to 10.
        Backend.await(() -> rows(list).getCount() == 10);
        assertEquals("+2000.00", row(list, 0, R.id.record_money));
    }

    @Test
    public void aFailedOrRefusedPullEndsAndTheNextPullLoadsThatPageAgain() throws Exception {
        Backend.logIn("13906000001", "123456");
        ZiJInRecordAct act = Robolectric.buildActivity(ZiJInRecordAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.pl_listview);
        Backend.await(() -> rows(list).getCount() == 10);
        scrollTo(list, true);
        // The pull is made while the backend cannot be reached; the following pull up is expected
        // to load the same second page, giving 12 rows and not more.
        Backend.dragOffline(list, -400);
        scrollTo(list, true);
        Backend.drag(list, -400);
        Backend.await(() -> rows(list).getCount() == 12);

        // Clearing the stored user makes the next refresh refuse with the 请先登录 toast instead of
        // calling the backend.
        SharedInfo.getInstance().setUserInfoBean(null);
        scrollTo(list, false);
        Backend.drag(list, 400);
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Backend.logIn("13906000001", "123456");
        // After logging in again, a second pull down is expected to work, which shows the refused
        // pull ended and left the list able to refresh.
        Backend.drag(list, 400);
        Backend.await(() -> rows(list).getCount() == 10);
    }

    @Test
    public void aMemberWithoutRecordsSeesTheEmptyView() {
        Backend.logIn("13906000002", "123456");
        ZiJInRecordAct act = Robolectric.buildActivity(ZiJInRecordAct.class).setup().get();
        Backend.await(() -> act.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // The empty view being visible alone is not enough; the adapter must also hold no rows.
        assertTrue(rows(act.findViewById(R.id.pl_listview)).isEmpty());
    }
}
