/*
 * Drives the order list screen under Robolectric against the backend, one member per test, and
 * reads each order row back as one "title amount state" string through rows(). mine() logs a
 * member in and opens MainActivity, which the first test uses to check that each order entry on
 * the Mine screen starts MyOrderAct with its own "intentType". The other tests open MyOrderAct
 * directly through open(). They check that all orders come ten to a page, that pulling up adds the
 * next page until none are left, that pulling down reloads the first page, and that a state with
 * no orders shows the empty view.
 */
package com.caltavio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.utils.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The rows the order list shows: title, amount and state of each. */
    static List<String> rows(MyOrderAct orders) {
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_listview)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Adapter positions below getHeaderViewsCount belong to the list's header views, not to
        // orders, so reading starts past them.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so every order is read
            // whether or not it is on screen.
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.order_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.order_amount)).getText() + " "
                    + ((TextView) row.findViewById(R.id.order_state)).getText());
        }
        return rows;
    }

    /** The Mine screen of the member, logged in. */
    static MainActivity mine(String phone) {
        Backend.logIn(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes the intent MainActivity started while being set up, so
        // the next call in a test returns only what a click started.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    private static MyOrderAct open(String intentType) {
        // The extra selects the state filter; the first test shows that an empty string means all
        // orders.
        return Robolectric.buildActivity(MyOrderAct.class, new Intent().putExtra("intentType", intentType)).setup().get();
    }

    @Test
    public void theMineScreensOrderViewsOpenTheOrdersInTheirState() {
        MainActivity main = mine("13904000001");
        int[] views = {R.id.look_over_all_order, R.id.wait_pay_view, R.id.wait_fahuo, R.id.wait_shouhuo_view,
                R.id.wait_pingjia_view, R.id.tuikuan_view};
        // states[i] is the filter the view at views[i] must send, in the same order; "refund"
        // comes last.
        String[] states = {"", "wait_pay", "wait_send", "wait_receive", "wait_evaluate", "refund"};
        Intent next = null;
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            Backend.await(() -> true); // ButterKnife takes the next click once the looper has run
            // After the loop, next holds the intent from the last view, tuikuan_view, which is
            // then reused to open the refund orders.
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(MyOrderAct.class.getName(), next.getComponent().getClassName());
            assertEquals(states[i], next.getStringExtra("intentType"));
        }
        MyOrderAct refunds = Robolectric.buildActivity(MyOrderAct.class, next).setup().get();
        Backend.await(() -> rows(refunds).size() == 1);
        assertEquals("跑步鞋 ￥299.00 退款/售后", rows(refunds).get(0));

        MyOrderAct toPay = open("wait_pay");
        Backend.await(() -> rows(toPay).size() == 6);
        assertEquals("违章代缴 ￥220.00 待付款", rows(toPay).get(0));
    }

    /** Scrolls to the end the finger starts at (the bottom to pull up), then pulls. */
    private static void pull(PullToRefreshListView list, float dy) {
        ListView listView = list.getRefreshableView();
        // A negative dy drags the finger up, which is a pull-up, so the list must first reach its
        // bottom (direction 1); a positive dy needs the top (direction -1).
        int direction = dy < 0 ? 1 : -1;
        Backend.await(() -> {
            // Scrolls 200 pixels on each check until the list cannot scroll any further that way.
            listView.scrollListBy(direction * 200);
            return !listView.canScrollVertically(direction);
        });
        Backend.drag(list, dy);
    }

    @Test
    public void allOrdersComeTenAPageAndPullingDownStartsOver() {
        Backend.logIn("13904000001", "123456");
        MyOrderAct orders = open("");
        PullToRefreshListView list = orders.findViewById(R.id.order_listview);
        Backend.await(() -> rows(orders).size() == 10);
        assertEquals("咖啡豆 ￥78.00 待评价", rows(orders).get(0));
        // Page one holds ten orders, so this pull-up loads page two, which holds two more: 10 + 2
        // = 12 rows.
        pull(list, -300);
        Backend.await(() -> rows(orders).size() == 12);
        assertEquals("运动水壶 ￥45.00 待付款", rows(orders).get(11));
        // A further pull-up finds no page three: the toast says there are no more orders and the
        // count stays at 12.
        pull(list, -300);
        Backend.await(() -> "没有更多订单了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(orders).size());
        // Pulling down from the top starts over with page one, so the 12 rows drop back to 10.
        pull(list, 300);
        Backend.await(() -> rows(orders).size() == 10);
    }

    @Test
    public void noOrdersInTheStateShowsTheEmptyView() {
        // This member has no refund orders.
        Backend.logIn("13904000002", "123456");
        MyOrderAct orders = open("refund");
        Backend.await(() -> orders.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(orders).size());
    }
}
