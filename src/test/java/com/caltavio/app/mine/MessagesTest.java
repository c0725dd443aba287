/*
 * Robolectric tests cover the message centre and its sub-screens. The centre shows a summary line
 * for each kind of message. The parcel entry opens order tracking, or log-in when no member is
 * logged in, and the announcement entry opens a list flagged by news_flag. System messages page 15
 * at a time, and friend requests can be accepted or refused exactly once. The tests without a
 * Backend.logIn call see the server ask for log-in, and they check that each refused pull ends so
 * the list can be pulled again.
 */
package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.view.activity.Login2Act;
import com.caltavio.app.view.activity.MyMsgeAct;
import com.caltavio.app.view.activity.OrderTrackingActivity;
import com.caltavio.app.view.activity.XitongGonggaoAct;
import com.caltavio.app.view.activity.guoxiaoquan.AgreeRefuseGuoXiaoQuanActivity;
import com.caltavio.app.view.activity.message.ActivityXiTongMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static String rowTitle(ListView list, int position) {
        // Rows of these ListViews are maps, and the title is read from the title key.
        return (String) ((Map<?, ?>) list.getAdapter().getItem(position)).get("title");
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads a text view inside the row holder that MineScreens.row returns for position.
        return ((TextView) MineScreens.row(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theMessageCentreSummarisesEachKindAndListsTheParcels() {
        Intent next = MineScreens.openFromMine("13907000006", R.id.xiaoxi_btn, MyMsgeAct.class);
        MyMsgeAct centre = Robolectric.buildActivity(MyMsgeAct.class, next).setup().get();
        // Waits on the announcement summary only. The other three summaries are asserted straight
        // after, so they must already be set.
        Backend.await(() -> !Backend.text(centre, R.id.gg_content).isEmpty());
        assertEquals("周七七请求添加您为好友", Backend.text(centre, R.id.tz_content));
        assertEquals("新版本上线", Backend.text(centre, R.id.gg_content));
        assertEquals("您的包裹已签收", Backend.text(centre, R.id.bz_content));
        assertEquals("本周好物推荐", Backend.text(centre, R.id.zx_content));

        centre.findViewById(R.id.bd_view).performClick();
        Intent parcels = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderTrackingActivity.class.getName(), parcels.getComponent().getClassName());
        OrderTrackingActivity tracking = Robolectric.buildActivity(OrderTrackingActivity.class, parcels).setup().get();
        ListView list = tracking.findViewById(R.id.msg_list);
        Backend.await(() -> list.getAdapter() != null);
        // Two parcels, in the order the server sent them.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("您的包裹已签收", rowTitle(list, 0));
        assertEquals("您的包裹已发货", rowTitle(list, 1));
    }

    @Test
    public void loggedOutTheParcelsAskForLogIn() {
        MyMsgeAct centre = Robolectric.buildActivity(MyMsgeAct.class).setup().get();
        Backend.await(() -> !Backend.text(centre, R.id.gg_content).isEmpty());
        // This test calls no Backend.logIn, and the parcel summary stays blank.
        assertEquals("", Backend.text(centre, R.id.bz_content));
        centre.findViewById(R.id.bd_view).performClick();
        assertEquals(Login2Act.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnnouncementsOpenFromTheMessageCentre() {
        MyMsgeAct centre = Robolectric.buildActivity(MyMsgeAct.class).setup().get();
        centre.findViewById(R.id.gg_view).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The announcement entry passes news_flag 1; getIntExtra would give the default 0 if the
        // extra were absent.
        assertEquals(1, next.getIntExtra("news_flag", 0));
        XitongGonggaoAct announcements = Robolectric.buildActivity(XitongGonggaoAct.class, next).setup().get();
        ListView list = announcements.findViewById(R.id.msg_list);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("新版本上线", rowTitle(list, 0));
        assertEquals("公告", Backend.text(announcements, R.id.title_name));
    }

    @Test
    public void systemMessagesPageOnAndAnAcceptedRequestShowsOnReturn() {
        Backend.logIn("13907000007", "777777");
        MyMsgeAct centre = Robolectric.buildActivity(MyMsgeAct.class).setup().get();
        centre.findViewById(R.id.tz_view).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        ActivityController<ActivityXiTongMessage> controller = Robolectric.buildActivity(ActivityXiTongMessage.class, next).setup();
        RecyclerView list = controller.get().findViewById(R.id.rcyview);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        MineScreens.row(list, 14);
        Backend.drag(list, -300);
        // Load-more adds a single message, giving 16, and the new last row is the earliest
        // request.
        Backend.await(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("好友申请1", text(list, 15, R.id.msg_title));

        // After paging, row 0 is the newest request, 16.
        MineScreens.row(list, 0).itemView.performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        AgreeRefuseGuoXiaoQuanActivity request = Robolectric.buildActivity(AgreeRefuseGuoXiaoQuanActivity.class, open).setup().get();
        assertEquals("好友申请16", Backend.text(request, R.id.msg_title));
        request.findViewById(R.id.agree_btn).performClick();
        Backend.await(request::isFinishing);
        assertEquals("已同意好友申请", ShadowToast.getTextOfLatestToast());

        // Coming back reloads only the first page of 15. Row 0 now shows as accepted and row 1 is
        // still pending.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("已同意", text(list, 0, R.id.msg_state));
        assertEquals("待处理", text(list, 1, R.id.msg_state));
    }

    @Test
    public void anAnsweredRequestCannotBeAnsweredAgain() {
        Backend.logIn("13907000007", "777777");
        ActivityXiTongMessage messages = Robolectric.buildActivity(ActivityXiTongMessage.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rcyview);
        Backend.await(() -> list.getAdapter().getItemCount() > 1);
        MineScreens.row(list, 1).itemView.performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        AgreeRefuseGuoXiaoQuanActivity first = Robolectric.buildActivity(AgreeRefuseGuoXiaoQuanActivity.class, open).setup().get();
        first.findViewById(R.id.refuse_btn).performClick();
        Backend.await(first::isFinishing);
        assertEquals("已拒绝好友申请", ShadowToast.getTextOfLatestToast());

        // A second activity built from the same intent offers the request again. The server
        // refuses it as already handled, and the screen stays open.
        AgreeRefuseGuoXiaoQuanActivity again = Robolectric.buildActivity(AgreeRefuseGuoXiaoQuanActivity.class, open).setup().get();
        again.findViewById(R.id.agree_btn).performClick();
        Backend.await(() -> "该申请已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void noSystemMessagesShowTheEmptyPage() {
        Backend.logIn("13907000003", "777777");
        ActivityXiTongMessage messages = Robolectric.buildActivity(ActivityXiTongMessage.class).setup().get();
        Backend.await(() -> messages.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("您暂时没有系统消息", Backend.text(messages, R.id.nodata_txt));
    }

    @Test
    public void aRefusedRefreshOrLoadMoreEndsSoTheListPullsAgain() {
        ActivityXiTongMessage messages = Robolectric.buildActivity(ActivityXiTongMessage.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rcyview);
        // Drags down, up and down again. Each pass first waits for the refusal toast from the
        // previous load, starting with the first load, then clears it, so each await proves that
        // the previous refresh or load-more ended and the list took another pull.
        for (int dy : new int[]{300, -300, 300}) {
            Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            Backend.drag(list, dy);
        }
        // Confirms that the last drag also reached the server.
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
