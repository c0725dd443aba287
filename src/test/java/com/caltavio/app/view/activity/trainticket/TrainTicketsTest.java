/*
 * Robolectric checks of the train-ticket flow against the backend started once for the class:
 * listing a day's trains, stepping or picking the day, opening a train's seats, picking
 * passengers, booking, and then paying for, viewing the stops of, or cancelling the resulting
 * order. Its public static helpers open screens, unwrap the PullToRefreshListView adapters, tap
 * rows, and pass activity results between screens by hand. FlightAndCoachTicketsTest reuses them.
 * pickPassengers and contactAndAgree fill in the booking screen in the order the booking needs
 * before its submit button is tapped. The order and confirm helpers build an order screen from
 * Gson-parsed beans and accept its dialogs.
 */
package com.caltavio.app.view.activity.trainticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.bean.RUserInfoBean;
import com.caltavio.app.bean.TainOrderInfo;
import com.caltavio.app.bean.TrainPassengerInfo;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.CheckAllTicketListAdapter;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrainTicketsTest {

    /**
     * Both dates are computed once, when the class loads, as ISO yyyy-MM-dd strings from
     * LocalDate.toString; the date label and the "date" extra use the same format in the
     * assertions.
     */
    public static final String TODAY = LocalDate.now().toString();
    public static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so each screen has made its
        // first request before the caller waits on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static CheckAllTicketsActivity trains(String from, String to, String date) {
        return open(CheckAllTicketsActivity.class, new Intent().putExtra("start_addr", from).putExtra("end_addr", to).putExtra("date", date));
    }

    public static ListView rows(Activity screen, int id) {
        // The pull-to-refresh view wraps a plain ListView; item clicks and positions go to that
        // inner list, where the pull header is at position 0.
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    public static ListAdapter adapter(Activity screen, int id) {
        // Unwrapping the HeaderViewListAdapter drops the header, so counts and item positions here
        // cover the data rows only.
        return ((HeaderViewListAdapter) rows(screen, id).getAdapter()).getWrappedAdapter();
    }

    public static String row(Activity screen, int id, int position) {
        // Each list row is a single TextView, so its text, newlines included, is the whole row as
        // the assertions spell it out.
        return ((TextView) adapter(screen, id).getView(position, null, rows(screen, id))).getText().toString();
    }

    /** Taps the row and returns the screen it opens. */
    public static Intent tapRow(Activity screen, ListView list, int position) {
        // The position is in the outer list, so 1 is the first data row after the header; no row
        // view is passed to the click.
        list.performItemClick(null, position, position);
        // The queued intent is taken, so a second call returns a newer start or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    public static View passengerRow(Activity pick, int position) {
        // The row view is built fresh from the adapter with no view to reuse, so it is not the
        // view shown on screen.
        return adapter(pick, R.id.select_passenger_listview).getView(position, null, rows(pick, R.id.select_passenger_listview));
    }

    /** Picks the member's first passengers on TrainSelectPassengerActivity, as the booking screen asks, and returns that screen. */
    public static TrainSelectPassengerActivity pickPassengers(Activity book, int count) {
        Backend.tap(book.findViewById(R.id.train_reserve_add_user));
        // The booking screen starts the picker for a result. The picker is then built separately
        // from the intent it asked with, because these activities are not linked to each other.
        ShadowActivity.IntentForResult asked = shadowOf(book).getNextStartedActivityForResult();
        TrainSelectPassengerActivity pick = open(TrainSelectPassengerActivity.class, asked.intent);
        // At least count passengers must be loaded before the first count rows are ticked; the
        // member may have more, and those stay unticked.
        Backend.await(() -> adapter(pick, R.id.select_passenger_listview).getCount() >= count);
        for (int i = 0; i < count; i++) {
            ((CheckBox) passengerRow(pick, i).findViewById(R.id.passenger_check)).setChecked(true);
        }
        Backend.tap(pick.findViewById(R.id.confirm_btn));
        // The picker's result code and intent are fed into the booking screen's result handling by
        // hand; without this the booking never sees the picked passengers.
        shadowOf(book).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return pick;
    }

    public static void contactAndAgree(Activity book) {
        Backend.type(book, R.id.edit_name, "王一");
        // The phone number has 11 digits; the refused-booking test shows that a 7-digit number is
        // rejected.
        Backend.type(book, R.id.edit_phone, "13912000031");
        // The agreement is tapped once here, so calling this twice would toggle it back.
        Backend.tap(book.findViewById(R.id.book_agreement_btn));
    }

    @Test
    public void trainsOfADayAreListedSteppedRefreshedAndOpenWithTheirSeats() {
        CheckAllTicketsActivity list = trains("北京", "上海", TODAY);
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        assertEquals("北京-上海", Backend.text(list, R.id.title_name));
        assertEquals("G101  07:00 北京南 → 12:30 上海虹桥  5小时30分\n二等座 ￥553.0 余100张  一等座 ￥933.0 余20张  商务座 ￥1748.0 余5张",
                row(list, R.id.listview, 0));

        // Stepping to the next day changes the date label at once and queries again, and the test
        // then waits for the new day's 2 trains.
        Backend.tap(list.findViewById(R.id.train_day_next));
        assertEquals(TOMORROW, Backend.text(list, R.id.train_day_rili));
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        ((CheckAllTicketListAdapter) adapter(list, R.id.listview)).clearData();
        Backend.drag(list.findViewById(R.id.listview), 400);
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);

        // Position 2 is the second train, G103, because the header sits at position 0.
        Intent next = tapRow(list, rows(list, R.id.listview), 2);
        assertEquals("G103", ((CheckAllTicketsBean.DataBean) next.getSerializableExtra("seatsList")).getTrainNumber());
        TrainCheCiDetailActivity detail = open(TrainCheCiDetailActivity.class, next);
        assertEquals("G103 " + TOMORROW, Backend.text(detail, R.id.title_name));
        ListView seats = detail.findViewById(R.id.ticket_list);
        // The seat list's items are plain strings, and item 1 is the 一等座 line.
        assertEquals("一等座 ￥933.0 余20张", seats.getAdapter().getItem(1));
        assertEquals(TrainTicketReServerActivity.class.getName(), tapRow(detail, seats, 1).getComponent().getClassName());
    }

    /** Pulls the list down once its first reply has shown the toast; returns what its pull indicator shows after the refresh's reply. */
    public static String refreshAfter(Activity screen, int id, String toast) {
        Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toast record stops the second wait from matching the toast left by the
        // first load, so it waits for the refresh's own reply.
        ShadowToast.reset();
        Backend.drag(screen.findViewById(id), 400);
        Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // This reads the outer adapter, not the unwrapped one, so view 0 is the pull header and
        // its text is the indicator's state after the refresh.
        return ((TextView) rows(screen, id).getAdapter().getView(0, null, rows(screen, id))).getText().toString();
    }

    @Test
    public void aRefusedRefreshOfTrainsOrPassengersEnds() {
        // An empty date makes both the first load and the refresh toast 请选择出行日期; the indicator is
        // expected back at 下拉刷新.
        assertEquals("下拉刷新", refreshAfter(trains("北京", "上海", ""), R.id.listview, "请选择出行日期"));
        // A user bean is parsed with only its token set, to the string "ended"; the passenger
        // list's load and refresh are then expected to answer 请先登录.
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{\"result\":{\"token\":\"ended\"}}", RUserInfoBean.class));
        assertEquals("下拉刷新", refreshAfter(open(TrainSelectPassengerActivity.class, new Intent()), R.id.select_passenger_listview, "请先登录"));
    }

    @Test
    public void theDayBeforeStopsAtTodayAndADayWithoutTrainsShowsNoData() {
        CheckAllTicketsActivity list = trains("北京", "上海", TOMORROW);
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        // Going from tomorrow back to today is allowed, and the test expects the tap to return
        // null, meaning no message.
        assertNull(Backend.tap(list.findViewById(R.id.train_day_before)));
        assertEquals(TODAY, Backend.text(list, R.id.train_day_rili));
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        // From today a further step back is refused with 过去的票无法获取, and the label stays on today.
        assertEquals("过去的票无法获取", Backend.tap(list.findViewById(R.id.train_day_before)));
        assertEquals(TODAY, Backend.text(list, R.id.train_day_rili));

        CheckAllTicketsActivity none = trains("拉萨", "三亚", TOMORROW);
        // This route has no trains, so the no-data view is shown and the adapter holds 0 rows.
        Backend.await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, adapter(none, R.id.listview).getCount());
    }

    @Test
    public void theDateLabelPicksAnotherDayAndThePickerKeepsPastDaysOut() {
        CheckAllTicketsActivity list = trains("北京", "上海", TODAY);
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        Backend.tap(list.findViewById(R.id.train_day_rili));
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // Tapping the date label asks for SelectCalendarAct for a result, so the same intent can
        // be used to build the picker twice below.
        assertEquals(SelectCalendarAct.class.getName(), asked.intent.getComponent().getClassName());

        LocalDate yesterday = LocalDate.now().minusDays(1);
        SelectCalendarAct past = open(SelectCalendarAct.class, asked.intent);
        ((DatePicker) past.findViewById(R.id.date_picker)).updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        past.findViewById(R.id.confirm_btn).performClick();
        // Confirming yesterday returns today as the date, so a past pick is clamped rather than
        // refused.
        assertEquals(TODAY, shadowOf(past).getResultIntent().getStringExtra("date"));

        LocalDate later = LocalDate.now().plusDays(3);
        SelectCalendarAct calendar = open(SelectCalendarAct.class, asked.intent);
        ((DatePicker) calendar.findViewById(R.id.date_picker)).updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        calendar.findViewById(R.id.confirm_btn).performClick();
        // The calendar's result is delivered to the list by hand, which updates the label to the
        // picked day and loads that day's trains.
        shadowOf(list).receiveResult(asked.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        assertEquals(later.toString(), Backend.text(list, R.id.train_day_rili));
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 2);
        // Three days ahead, one step back lands on two days ahead, which is still not past, so the
        // test expects no message and the label moves by one day.
        assertNull(Backend.tap(list.findViewById(R.id.train_day_before)));
        assertEquals(later.minusDays(1).toString(), Backend.text(list, R.id.train_day_rili));
    }

    @Test
    public void aSeatIsBookedForThePickedPassengersAndTheOrderOpens() {
        Backend.logIn("13912000003", "123456");
        CheckAllTicketsActivity list = trains("南京", "杭州", TOMORROW);
        Backend.await(() -> adapter(list, R.id.listview).getCount() == 1);
        // This route has one train, and position 1 is that train because of the header.
        TrainCheCiDetailActivity detail = open(TrainCheCiDetailActivity.class, tapRow(list, rows(list, R.id.listview), 1));
        TrainTicketReServerActivity book = open(TrainTicketReServerActivity.class, tapRow(detail, detail.findViewById(R.id.ticket_list), 0));
        assertEquals("D311", Backend.text(book, R.id.train_banci_txt));
        // The train's run time of 90 minutes is shown as 1小时30分.
        assertEquals("1小时30分", Backend.text(book, R.id.train_experence_time));
        assertEquals("二等座", Backend.text(book, R.id.train_reserve_type));

        pickPassengers(book, 2);
        assertEquals("共2人", Backend.text(book, R.id.total_people_count));
        // Two passengers at 117.5 each on 二等座 give the ￥235.00 total.
        assertEquals("￥235.00", Backend.text(book, R.id.money_all));
        assertEquals(2, ((ListView) book.findViewById(R.id.train_reserve_listview)).getCount());
        contactAndAgree(book);
        Backend.tap(book.findViewById(R.id.recharge));
        // A successful booking opens the order detail screen with the order and the train as
        // serializable extras, then finishes the booking screen.
        Intent next = Backend.started(book, TrainTickersOrderDetailActivity.class);
        TainOrderInfo order = (TainOrderInfo) next.getSerializableExtra("tainOrderInfo");
        assertEquals("235.00", order.getData().getTotal_pay_cash());
        // The order's second passenger is 王二, so the order holds both picked passengers.
        assertEquals("王二", order.getData().getPassenger().get(1).getName());
        assertEquals("D311", ((CheckAllTicketsBean.DataBean) next.getSerializableExtra("train_trip_info")).getTrainNumber());
        assertTrue(book.isFinishing());
    }

    @Test
    public void bookingIsRefusedWithoutPassengersContactOrAgreementAndBeyondTheTicketsLeft() {
        Backend.logIn("13912000003", "123456");
        // The train is parsed by Gson from JSON rather than loaded from the backend; seat 1, 商务座,
        // has num set to 1.
        CheckAllTicketsBean.DataBean train = new Gson().fromJson("{\"trainNumber\":\"D311\",\"runTime\":\"90\",\"date\":\"" + TOMORROW
                + "\",\"seats\":[{\"name\":\"二等座\",\"price\":\"117.5\"},{\"name\":\"商务座\",\"price\":\"350.0\",\"num\":1}]}", CheckAllTicketsBean.DataBean.class);
        TrainTicketReServerActivity book = open(TrainTicketReServerActivity.class, new Intent().putExtra("train_trip_info", train).putExtra("seat", 1));
        View submit = book.findViewById(R.id.recharge);
        // Each check below is answered by the string Backend.tap returns, in this order:
        // passengers, contact name, phone format, then the agreement; each later check is reached
        // only once the earlier ones pass.
        assertEquals("请添加乘客", Backend.tap(submit));
        pickPassengers(book, 2);
        assertEquals("请填写联系人姓名", Backend.tap(submit));
        Backend.type(book, R.id.edit_name, "王一");
        Backend.type(book, R.id.edit_phone, "1391200");
        assertEquals("请输入正确的手机号", Backend.tap(submit));
        Backend.type(book, R.id.edit_phone, "13912000031");
        assertEquals("请阅读并同意预订须知", Backend.tap(submit));
        Backend.tap(book.findViewById(R.id.book_agreement_btn));
        // With everything valid, the submit goes ahead for two passengers on a seat whose num is
        // 1. The 余票不足 toast is awaited rather than returned by the tap, and the booking screen is
        // expected to stay open.
        Backend.tap(submit);
        Backend.await(() -> "余票不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(book.isFinishing());
    }

    @Test
    public void passengersAreListedDeletedAddedAndThePickedOnesReturned() {
        Backend.logIn("13912000002", "123456");
        TrainSelectPassengerActivity pick = open(TrainSelectPassengerActivity.class, new Intent());
        assertEquals("选择乘客", Backend.text(pick, R.id.title_name));
        Backend.await(() -> adapter(pick, R.id.select_passenger_listview).getCount() == 2);
        // The delete button is tapped on a freshly built row view and still reaches the adapter's
        // data, since the wait below sees the count drop from 2 to 1.
        passengerRow(pick, 0).findViewById(R.id.passenger_delete).performClick();
        Backend.await(() -> adapter(pick, R.id.select_passenger_listview).getCount() == 1);
        // A passenger's check box text is the name, two spaces, then the ID card number.
        assertEquals("李二  110101199002021222", ((CheckBox) passengerRow(pick, 0).findViewById(R.id.passenger_check)).getText().toString());

        Backend.tap(pick.findViewById(R.id.select_passenger_add_view));
        ShadowActivity.IntentForResult add = shadowOf(pick).getNextStartedActivityForResult();
        TrainEditPassengerActivity edit = open(TrainEditPassengerActivity.class, add.intent);
        Backend.type(edit, R.id.passenger_name, "李三");
        Backend.type(edit, R.id.passenger_idcard, "11010119900303122X");
        edit.findViewById(R.id.save_btn).performClick();
        Backend.await(edit::isFinishing);
        // The editor's result is passed back with no intent; the picker is expected to load its
        // passengers again, growing the list to 2.
        shadowOf(pick).receiveResult(add.intent, shadowOf(edit).getResultCode(), null);
        Backend.await(() -> adapter(pick, R.id.select_passenger_listview).getCount() == 2);

        ((CheckBox) passengerRow(pick, 1).findViewById(R.id.passenger_check)).setChecked(true);
        Backend.tap(pick.findViewById(R.id.confirm_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked passengers come back as a serializable List under "passengerList", with
        // RESULT_OK.
        List<TrainPassengerInfo.DataBean> picked = (List<TrainPassengerInfo.DataBean>) shadowOf(pick).getResultIntent().getSerializableExtra("passengerList");
        assertEquals(1, picked.size());
        assertEquals("李三", picked.get(0).getName());
    }

    @Test
    public void aWrongOrKnownIdCardIsRefusedAndDeletingTheLastPassengerEmptiesTheList() {
        Backend.logIn("13912000005", "123456");
        TrainEditPassengerActivity edit = open(TrainEditPassengerActivity.class, new Intent());
        Backend.type(edit, R.id.passenger_name, "赵二");
        // An ID card number of 10 characters is refused with 请输入正确的身份证号.
        Backend.type(edit, R.id.passenger_idcard, "1101011990");
        edit.findViewById(R.id.save_btn).performClick();
        Backend.await(() -> "请输入正确的身份证号".equals(ShadowToast.getTextOfLatestToast()));
        // This number has the right form but belongs to a passenger the member already has, so
        // saving is refused with 该乘客已存在 and the editor stays open.
        Backend.type(edit, R.id.passenger_idcard, "110101199001011251");
        edit.findViewById(R.id.save_btn).performClick();
        Backend.await(() -> "该乘客已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        TrainSelectPassengerActivity pick = open(TrainSelectPassengerActivity.class, new Intent());
        // The wait is for a laid-out row inside the ListView, not just for adapter data, so the
        // later check that no row remains is meaningful.
        Backend.await(() -> rows(pick, R.id.select_passenger_listview).findViewById(R.id.passenger_check) != null);
        passengerRow(pick, 0).findViewById(R.id.passenger_delete).performClick();
        Backend.await(() -> adapter(pick, R.id.select_passenger_listview).getCount() == 0);
        // Running the main looper for 100 ms lets the list lay out again after its last row is
        // removed, before the view lookup.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(rows(pick, R.id.select_passenger_listview).findViewById(R.id.passenger_check));
    }

    public static TrainTickersOrderDetailActivity order(String orderno) {
        // The order is built in place with Gson: two 二等座 passengers at 117.5 each, totalling
        // 235.00.
        TainOrderInfo order = new Gson().fromJson("{\"data\":{\"orderno\":\"" + orderno + "\",\"total_pay_cash\":\"235.00\",\"passenger\":["
                + "{\"name\":\"孙一\",\"idcard\":\"110101199001011241\",\"seat_name\":\"二等座\",\"price\":\"117.5\"},"
                + "{\"name\":\"孙二\",\"idcard\":\"110101199002021242\",\"seat_name\":\"二等座\",\"price\":\"117.5\"}]}}", TainOrderInfo.class);
        CheckAllTicketsBean.DataBean train = new Gson().fromJson("{\"trainNumber\":\"D311\",\"startTime\":\"09:00\",\"endTime\":\"10:30\","
                + "\"currentStartStationName\":\"南京南\",\"currentEndStationName\":\"杭州东\",\"runTime\":\"90\",\"date\":\"2030-01-01\"}", CheckAllTicketsBean.DataBean.class);
        // The order detail screen reads the order and the train only from these two extras, under
        // the same keys the booking screen sends.
        return open(TrainTickersOrderDetailActivity.class, new Intent().putExtra("tainOrderInfo", order).putExtra("train_trip_info", train));
    }

    public static void confirm() {
        // Accepting goes through the dialog_ensure button of the latest dialog, which is assumed
        // to be the one the previous tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
    }

    @Test
    public void anOrderShowsItsTripPassengersAndPriceAndIsPaidTimedOrCancelled() {
        Backend.logIn("13912000004", "123456");
        TrainTickersOrderDetailActivity detail = order("120400000001");
        assertEquals("235.00", Backend.text(detail, R.id.price));
        assertEquals("南京南", Backend.text(detail, R.id.train_start_city));
        assertEquals("1小时30分", Backend.text(detail, R.id.train_experence_time));
        assertEquals("孙二  110101199002021242\n二等座 ￥117.5",
                ((TextView) ((ListView) detail.findViewById(R.id.train_order_listview)).getAdapter().getView(1, null, null)).getText().toString());

        Backend.tap(detail.findViewById(R.id.pay_btn));
        // The pay button starts PayAct directly, and the amount PayAct shows is expected to match
        // the order's 235.00.
        PayAct pay = open(PayAct.class, shadowOf(detail).getNextStartedActivity());
        Backend.await(() -> Backend.text(pay, R.id.pay_money).equals("￥235.00"));

        Backend.tap(detail.findViewById(R.id.huochepiao_jiantou_hui));
        TrainScheduleActivity schedule = open(TrainScheduleActivity.class, shadowOf(detail).getNextStartedActivity());
        ListView stops = schedule.findViewById(R.id.ticket_list);
        // The stop list's adapter exists only once the schedule reply arrives, so the wait is on
        // the adapter rather than on a count.
        Backend.await(() -> stops.getAdapter() != null);
        assertEquals(4, stops.getAdapter().getCount());
        assertEquals("溧阳  到 09:32  开 09:34", stops.getAdapter().getItem(1));

        Backend.tap(detail.findViewById(R.id.cancel_order_btn));
        confirm();
        // Cancelling after confirmation finishes the order screen and toasts 取消成功.
        Backend.await(detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesTheOrderToPayAndAnOrderNotThereIsNotCancelled() {
        Backend.logIn("13912000004", "123456");
        TrainTickersOrderDetailActivity detail = order("120400000002");
        Backend.tap(detail.findViewById(R.id.ic_back));
        // Confirming the back dialog only closes the order screen; the order itself stays payable,
        // as the PayAct check below shows.
        confirm();
        assertTrue(detail.isFinishing());
        // PayAct opened with just the order number and a price extra shows that price, ￥117.50,
        // once its reply arrives.
        PayAct pay = open(PayAct.class, new Intent().putExtra("train_orderno", "120400000002").putExtra("trainPrice", "117.50"));
        Backend.await(() -> Backend.text(pay, R.id.pay_money).equals("￥117.50"));

        TrainTickersOrderDetailActivity none = open(TrainTickersOrderDetailActivity.class, new Intent());
        Backend.tap(none.findViewById(R.id.cancel_order_btn));
        confirm();
        // With no order extras, the cancel is refused at once with 订单异常，请重试, without waiting for a
        // reply, and the screen stays open.
        assertEquals("订单异常，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());

        TrainTickersOrderDetailActivity gone = order("120400009999");
        Backend.tap(gone.findViewById(R.id.cancel_order_btn));
        confirm();
        // An order number the backend does not know is refused by the backend's reply with 订单不存在,
        // and the screen stays open.
        Backend.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gone.isFinishing());
    }
}
