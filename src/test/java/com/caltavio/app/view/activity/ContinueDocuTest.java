/*
 * Tests the follow-plan record list and its detail screen against the test backend. The tests
 * check row contents, the cancel button shown only for active plans, and pull-to-refresh reloads.
 * They also cover how a failed or refused pull recovers. Row helpers come from ZiJinRecordTest.
 * rowView builds a fresh row from the adapter so its buttons can be clicked.
 */
package com.caltavio.app.view.activity;

import static com.caltavio.app.view.activity.ZiJinRecordTest.row;
import static com.caltavio.app.view.activity.ZiJinRecordTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
public class ContinueDocuTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Asks the adapter for the row at position with no view to reuse. The test gets a new view
     * bound to that position, whether or not it is on screen.
     */
    private static View rowView(PullToRefreshListView list, int position) {
        return rows(list).getView(position, null, list.getRefreshableView());
    }

    @Test
    public void followPlansListAndATappedPlansDetail() {
        Backend.logIn("13906000001", "123456");
        ContinueDocuRecordAct act = Robolectric.buildActivity(ContinueDocuRecordAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.cd_record_listview);
        Backend.await(() -> rows(list).getCount() == 2);
        assertEquals("稳健跟单计划", row(list, 0, R.id.record_title));
        assertEquals("跟单中", row(list, 0, R.id.record_state));
        // The first plan is still following, so its cancel button shows. The cancelled second plan
        // hides it.
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.cancel_btn).getVisibility());
        assertEquals("已取消", row(list, 1, R.id.record_state));
        assertEquals(View.GONE, rowView(list, 1).findViewById(R.id.cancel_btn).getVisibility());

        // Clicking a row starts the detail screen with that plan's intent, which is then built as
        // its own activity.
        rowView(list, 0).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ContinueDocuDetailAct.class.getName(), next.getComponent().getClassName());
        ContinueDocuDetailAct detail = Robolectric.buildActivity(ContinueDocuDetailAct.class, next).setup().get();
        PullToRefreshListView details = detail.findViewById(R.id.cd_record_listview);
        Backend.await(() -> rows(details).getCount() == 2);
        assertEquals("出借 车贷项目A", row(details, 0, R.id.record_title));
        assertEquals("1000.00", row(details, 0, R.id.record_money));

        // A 400-pixel pull down empties the list at once. Then the reload brings back the same two
        // entries.
        Backend.drag(details, 400);
        assertEquals(0, rows(details).getCount());
        Backend.await(() -> rows(details).getCount() == 2);
    }

    @Test
    public void cancellingAPlanReloadsTheListAndAnotherMembersPlanStaysHidden() {
        Backend.logIn("13906000003", "123456");
        ContinueDocuRecordAct act = Robolectric.buildActivity(ContinueDocuRecordAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.cd_record_listview);
        // Member 13906000003 has one active plan. After cancelling, the list reloads to the same
        // single row, now marked cancelled.
        Backend.await(() -> rows(list).getCount() == 1);
        rowView(list, 0).findViewById(R.id.cancel_btn).performClick();
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> rows(list).getCount() == 1 && row(list, 0, R.id.record_state).equals("已取消"));
        assertEquals(View.GONE, rowView(list, 0).findViewById(R.id.cancel_btn).getVisibility());

        // Plan 601 is asserted not to exist for this member, so the detail screen's load ends in a
        // not-found toast.
        Intent other = new Intent().putExtra("id", 601);
        Robolectric.buildActivity(ContinueDocuDetailAct.class, other).setup();
        Backend.await(() -> "跟单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedOrRefusedPullEndsAndTheNextPullLoadsAgain() throws Exception {
        Backend.logIn("13906000001", "123456");
        ContinueDocuRecordAct act = Robolectric.buildActivity(ContinueDocuRecordAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.cd_record_listview);
        Backend.await(() -> rows(list).getCount() == 2);
        // A pull while the backend is offline must still end. The list view's count agreeing with
        // its adapter's count shows the list is left in step with its adapter.
        Backend.dragOffline(list, 400);
        assertEquals(list.getRefreshableView().getAdapter().getCount(), list.getRefreshableView().getCount());
        // The next pull with the backend back loads both rows again.
        Backend.drag(list, 400);
        Backend.await(() -> rows(list).getCount() == 2);

        rowView(list, 0).performClick();
        ContinueDocuDetailAct detail = Robolectric.buildActivity(ContinueDocuDetailAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        PullToRefreshListView details = detail.findViewById(R.id.cd_record_listview);
        Backend.await(() -> rows(details).getCount() == 2);
        // Clearing the session makes the detail reload fail with the not-found toast, and the list
        // still agrees with its adapter. Logging back in lets the next pull load both rows.
        SharedInfo.getInstance().setUserInfoBean(null);
        Backend.drag(details, 400);
        Backend.await(() -> "跟单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(details.getRefreshableView().getAdapter().getCount(), details.getRefreshableView().getCount());
        Backend.logIn("13906000001", "123456");
        Backend.drag(details, 400);
        Backend.await(() -> rows(details).getCount() == 2);
    }
}
