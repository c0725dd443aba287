/*
 * Robolectric checks of the flight and coach lists, run against the backend started once for the
 * class, reusing the list, row and tap helpers from TrainTicketsTest. A day's flights open to
 * their cabins, and a cabin is booked and sent to PayAct. The coach list shows its rows. A refresh
 * refused for a missing date ends with the pull indicator reset, and a refresh that returns no
 * flights empties rows the list was already showing.
 */
package com.caltavio.app.view.activity.airlinetickets;

import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.TOMORROW;
import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.adapter;
import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.open;
import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.row;
import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.rows;
import static com.caltavio.app.view.activity.trainticket.TrainTicketsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllAirLineListBean;
import com.caltavio.app.view.activity.carTickets.CheckAllCarTicketsActivity;
import com.caltavio.app.view.activity.trainticket.TrainTicketsTest;
import com.caltavio.app.view.adapter.ChecAirLineTicketListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FlightAndCoachTicketsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void flightsOfADayOpenTheirCabinsAndACabinIsBookedAndPaid() {
        Backend.logIn("13912000001", "123456");
        // The flight list reads its route from the airport codes and date; the city names and
        // item_id are also passed with the intent.
        CheckAllAirLineTicketsActivity list = open(CheckAllAirLineTicketsActivity.class, new Intent().putExtra("start_addr", "北京")
                .putExtra("end_addr", "上海").putExtra("airStartCode", "PEK").putExtra("airEndCode", "SHA").putExtra("date", TOMORROW).putExtra("item_id", "12"));
        // The wait ends only once the backend reply has filled the adapter with both of the day's
        // flights.
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        assertEquals("中国国际航空 CA1501  08:00 首都机场T3 → 10:15 虹桥机场T2\n经济舱 ￥1240.0 余50张  头等舱 ￥4300.0 余8张", row(list, R.id.listview, 0));
        // Position 1 in the outer ListView is the first flight, because the pull header takes
        // position 0.
        Intent next = tapRow(list, rows(list, R.id.listview), 1);
        // The flight handed to the detail screen carries the same item_id, 12, that the list was
        // opened with.
        assertEquals("12", ((CheckAllAirLineListBean.DataBean) next.getSerializableExtra("seatsList")).getItem_id());
        AirLineCheCiDetailActivity detail = open(AirLineCheCiDetailActivity.class, next);
        // The cabin list on the detail screen has no pull header, so position 0 is its first
        // cabin, shown as 经济舱 on the booking screen.
        AirLineTicketReServerActivity book = open(AirLineTicketReServerActivity.class, tapRow(detail, detail.findViewById(R.id.ticket_list), 0));
        assertEquals("经济舱", Backend.text(book, R.id.train_reserve_type));

        Backend.tap(book.findViewById(R.id.cangwei_view));
        // The cabin picker is an alert dialog list; clicking its item 1 switches the booking to
        // 头等舱.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("头等舱", Backend.text(book, R.id.train_reserve_type));
        assertEquals("选择乘机人", Backend.text(TrainTicketsTest.pickPassengers(book, 1), R.id.title_name));
        // With one passenger picked in 头等舱, the total shown is ￥4350.00.
        assertEquals("￥4350.00", Backend.text(book, R.id.money_all));
        TrainTicketsTest.contactAndAgree(book);
        Backend.tap(book.findViewById(R.id.recharge));
        // The total is then expected to reach PayAct unchanged, and its amount appears only after
        // PayAct's own reply arrives.
        PayAct payAct = open(PayAct.class, Backend.started(book, PayAct.class));
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥4350.00"));
    }

    @Test
    public void coachesOfADayAreListed() {
        // The coach list is opened without logging in and with city names only.
        CheckAllCarTicketsActivity list = open(CheckAllCarTicketsActivity.class, new Intent().putExtra("start_addr", "南京")
                .putExtra("end_addr", "扬州").putExtra("date", TOMORROW));
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        assertEquals("南京-扬州", Backend.text(list, R.id.title_name));
        // Row 1 is the second coach, shown with 无票 where the flight rows list seat counts.
        assertEquals("13:00 南京中央门汽车站 → 扬州汽车西站\n￥45.0 无票", row(list, R.id.listview, 1));
    }

    private static Intent flights(String from, String to, String date) {
        // This intent carries only the airport codes and date, with no city names, which is all
        // the flight list needs to query.
        return new Intent().putExtra("airStartCode", from).putExtra("airEndCode", to).putExtra("date", date);
    }

    @Test
    public void aRefusedRefreshEndsAndAnEmptyRefreshEmptiesTheFlights() {
        // With an empty date, both the first load and the pull-down refresh toast 请选择出行日期, and the
        // indicator reading 下拉刷新 afterwards shows the refused refresh ended.
        assertEquals("下拉刷新", TrainTicketsTest.refreshAfter(open(CheckAllAirLineTicketsActivity.class, flights("PEK", "SHA", "")), R.id.listview, "请选择出行日期"));
        assertEquals("下拉刷新", TrainTicketsTest.refreshAfter(open(CheckAllCarTicketsActivity.class, new Intent().putExtra("start_addr", "南京")
                .putExtra("end_addr", "扬州").putExtra("date", "")), R.id.listview, "请选择出行日期"));

        CheckAllAirLineTicketsActivity shown = open(CheckAllAirLineTicketsActivity.class, flights("PEK", "SHA", TOMORROW));
        Backend.await(() -> adapter(shown, R.id.listview).getCount() == 2);
        // No flights run on this route, so the first load shows the no-data view with an empty
        // adapter.
        CheckAllAirLineTicketsActivity none = open(CheckAllAirLineTicketsActivity.class, flights("LXA", "SYX", TOMORROW));
        Backend.await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // a flight the list showed before the refresh
        ((ChecAirLineTicketListAdapter) adapter(none, R.id.listview)).add((CheckAllAirLineListBean.DataBean) adapter(shown, R.id.listview).getItem(0));
        Backend.drag(none.findViewById(R.id.listview), 400);
        // The empty refresh reply is expected to clear the added row, leaving 0 rows, rather than
        // keep what was shown before.
        Backend.await(() -> adapter(none, R.id.listview).getCount() == 0);
    }
}
