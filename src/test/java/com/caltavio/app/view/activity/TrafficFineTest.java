/*
 * Exercises traffic fines. It adds a car through AddCarAct, with its city dialog and input checks,
 * and lists a car's fines in CarInquiryDetailAct. A picked fine becomes an order in
 * MyTrafficVQApplyOrderAct that goes to PayAct directly, goes through the paper upload screen
 * first, or is refused. order logs car owner 1 in, loads car 1101's three fines and opens the
 * order screen for one row, so the three order tests differ only in the position they pass. row
 * lays a list out before looking up a holder, and PhoneRechargeTest uses it as well.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CarInquiryDeailBean;
import com.caltavio.app.bean.WeiZhangOrderInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class TrafficFineTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The list's row at the position, laid out first. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates no view holders until it has been measured and laid out. The exact
        // 1080 by 4000 specs give room for the short lists used here; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CarInquiryDetailAct fines(int carId) {
        return Robolectric.buildActivity(CarInquiryDetailAct.class, new Intent().putExtra("carId", carId)).setup().get();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** Logs car owner 1 in, picks the fine at the position of car 1101 and opens its order screen. */
    private static MyTrafficVQApplyOrderAct order(int position) {
        Backend.logIn("13911000001", "123456");
        CarInquiryDetailAct screen = fines(1101);
        // Car 1101 has three fines. Position 0 is paid directly, position 1 needs papers and
        // position 2 is refused, as the tests that use each one show.
        Backend.await(() -> list(screen).getAdapter().getItemCount() == 3);
        Backend.tap(row(list(screen), position));
        Backend.tap(screen.findViewById(R.id.pay_btn));
        // The intent started by pay_btn carries the picked fine, and the order screen is built
        // from it without a class check, which aPickedFineOfACarGoesToItsOrder makes.
        return Robolectric.buildActivity(MyTrafficVQApplyOrderAct.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** The next screen the screen opens, past the pickers it started. */
    private static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        // Intents without a component, such as a picker's implicit intent, are taken and dropped
        // inside the condition; the one-slot array lets the lambda keep the first intent that
        // names a screen.
        Backend.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private static void fill(AddCarAct form, String carNo, String phone, String vin, String engine) {
        // Every field is typed even when the value is empty, so each step replaces the previous
        // step's values in all four fields.
        Backend.type(form, R.id.et_car_num, carNo);
        Backend.type(form, R.id.et_phone, phone);
        Backend.type(form, R.id.et_car_shibie_num, vin);
        Backend.type(form, R.id.et_fadongji_num, engine);
    }

    private static AddCarAct carForm(String city) {
        AddCarAct form = Robolectric.buildActivity(AddCarAct.class).setup().get();
        // The city field opens a list dialog, and item 2 is picked; the city argument is only
        // checked against the field afterwards, not used to pick.
        Backend.tap(form.findViewById(R.id.city_location));
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        cities.getListView().performItemClick(null, 2, 2);
        assertEquals(city, Backend.text(form, R.id.city_location));
        return form;
    }

    @Test
    public void aBigCarIsAddedOnceInTheCityPicked() {
        Backend.logIn("13911000002", "123456");
        AddCarAct form = carForm("广州");
        // Tapping big_car selects the large-car type, which shows as the selected icon on
        // big_car_select.
        Backend.tap(form.findViewById(R.id.big_car));
        ImageView big = form.findViewById(R.id.big_car_select);
        assertEquals(R.mipmap.xuanze_lan, shadowOf(big.getDrawable()).getCreatedFromResId());
        // The plate is typed with a lower-case letter here and an upper-case one below. The second
        // attempt is refused as a duplicate, so a change of case does not make a new car.
        fill(form, "粤a11021", "13911000002", "LSVAB11021", "EA11021");
        Backend.tap(form.findViewById(R.id.confirm_btn));
        Backend.await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        AddCarAct again = carForm("广州");
        fill(again, "粤A11021", "13911000002", "LSVAB11021", "EA11021");
        Backend.tap(again.findViewById(R.id.confirm_btn));
        // The refusal arrives as a toast, and the form stays open.
        Backend.await(() -> "该车辆已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void aCarIsRefusedWithoutItsCityPlatePhoneVinOrEngineAWrongPlateOrALogIn() {
        AddCarAct form = Robolectric.buildActivity(AddCarAct.class).setup().get();
        // Without a city, the city check fires first. Each following step empties or shortens one
        // field, and the message names the first failing one in form order: plate, phone (7 digits
        // is too short), VIN, then engine.
        assertEquals("请选择车辆所在城市", Backend.tap(form.findViewById(R.id.confirm_btn)));
        form = carForm("广州");
        String[][] steps = {{"", "13911000002", "V", "E", "请输入车牌号"}, {"粤A11022", "1391100", "V", "E", "请输入正确的手机号"},
                {"粤A11022", "13911000002", "", "E", "请输入车辆识别代号"}, {"粤A11022", "13911000002", "V", "", "请输入发动机号"}};
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2], step[3]);
            assertEquals(step[4], Backend.tap(form.findViewById(R.id.confirm_btn)));
        }
        // A plate with no province prefix passes the checks made on the form. Logged out, the form
        // starts Login2Act; only after logging in does the format refusal arrive as a toast.
        fill(form, "A11022", "13911000002", "V", "E");
        Backend.tap(form.findViewById(R.id.confirm_btn));
        assertEquals(Login2Act.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        Backend.logIn("13911000002", "123456");
        Backend.tap(form.findViewById(R.id.confirm_btn));
        Backend.await(() -> "车牌号格式有误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPickedFineOfACarGoesToItsOrder() {
        Backend.logIn("13911000001", "123456");
        CarInquiryDetailAct screen = fines(1101);
        Backend.await(() -> list(screen).getAdapter().getItemCount() == 3);
        assertEquals("车辆查询", Backend.text(screen, R.id.title_name));
        // Nothing is picked yet, so pay_btn is refused; tapping row 1 sets its check icon.
        assertEquals("请选择违章记录", Backend.tap(screen.findViewById(R.id.pay_btn)));
        Backend.tap(row(list(screen), 1));
        ImageView check = row(list(screen), 1).findViewById(R.id.wz_check);
        assertEquals(R.mipmap.icon_check_true, shadowOf(check.getDrawable()).getCreatedFromResId());
        Backend.tap(screen.findViewById(R.id.pay_btn));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyTrafficVQApplyOrderAct.class.getName(), next.getComponent().getClassName());
        // The fine goes to the order screen as the Serializable wzInfo extra, and row 1 is record
        // WZ1102.
        CarInquiryDeailBean.DataBean fine = (CarInquiryDeailBean.DataBean) next.getSerializableExtra("wzInfo");
        assertEquals("WZ1102", fine.getRecordId());
        assertEquals("超速行驶", fine.getBehavior());
        // Pressing pay again is refused with the same message, so the pick does not carry over
        // once the order screen has been started.
        assertEquals("请选择违章记录", Backend.tap(screen.findViewById(R.id.pay_btn)));
    }

    @Test
    public void finesAreNotListedForACarWithNoneAnotherMembersCarOrNoLogIn() {
        // Logged out, the fine list starts Login2Act when it is created.
        CarInquiryDetailAct loggedOut = fines(1101);
        assertEquals(Login2Act.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Backend.logIn("13911000001", "123456");
        // Car 1102 has no fines: the empty view shows, the list is hidden and pay_btn reports
        // there is nothing to pay.
        CarInquiryDetailAct none = fines(1102);
        Backend.await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("该车辆暂无违规信息", Backend.text(none, R.id.nodata_txt));
        assertEquals(View.GONE, list(none).getVisibility());
        assertEquals("暂无订单支付", Backend.tap(none.findViewById(R.id.pay_btn)));

        // Car id 1 gives a toast instead of a list.
        fines(1);
        Backend.await(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFineWithoutPapersBecomesOneOrderToPay() {
        MyTrafficVQApplyOrderAct order = order(0);
        assertEquals("京A11001", Backend.text(order, R.id.wz_car_num));
        assertEquals("北京长安街西单路口", Backend.text(order, R.id.wz_place));
        // A 200 fine with 6 points; the total of 220.0 is 20 more than the fine itself.
        assertEquals("扣分：6       罚款：￥200", Backend.text(order, R.id.wz_koufen));
        assertEquals("总计: ￥220.0", Backend.text(order, R.id.money_all));
        Backend.tap(order.findViewById(R.id.recharge));
        // Recharge starts PayAct with an order number. Pressing it again starts PayAct with that
        // same number, so one fine yields one order.
        Intent pay = next(order);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        String orderno = ((WeiZhangOrderInfo) pay.getSerializableExtra("weizhang_order")).getOrderno();

        Backend.tap(order.findViewById(R.id.recharge));
        assertEquals(orderno, ((WeiZhangOrderInfo) next(order).getSerializableExtra("weizhang_order")).getOrderno());
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥220.00"));
    }

    @Test
    public void aFineThatNeedsPapersIsPaidOnceEachIsUploaded() throws Exception {
        MyTrafficVQApplyOrderAct order = order(1);
        // This fine needs papers: recharge opens the upload screen, which lists two papers and
        // refuses submit while one lacks an image, naming the first missing one.
        assertEquals("合计: ￥120.0", Backend.text(order, R.id.wz_total_money));
        Backend.tap(order.findViewById(R.id.recharge));
        Intent upload = next(order);
        assertEquals(UploadDocumentsAct.class.getName(), upload.getComponent().getClassName());
        UploadDocumentsAct papers = Robolectric.buildActivity(UploadDocumentsAct.class, upload).setup().get();
        LinearLayout rows = papers.findViewById(R.id.paper_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("总计: ￥120.0", Backend.text(papers, R.id.money_all));
        assertEquals("请上传驾驶证", Backend.tap(papers.findViewById(R.id.submit_btn)));

        // A real 40 by 30 PNG is written so that each paper receives a readable image file.
        File png = File.createTempFile("paper", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int i = 0; i < 2; i++) {
            // Clicking a paper row starts a picker for a result, and the test answers it with
            // RESULT_OK and the PNG's file URI.
            rows.getChildAt(i).performClick();
            ShadowActivity.IntentForResult gallery = shadowOf(papers).getNextStartedActivityForResult();
            shadowOf(papers).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // After the first upload the refusal moves on to the second paper.
            if (i == 0) {
                assertEquals("请上传行驶证", Backend.tap(papers.findViewById(R.id.submit_btn)));
            }
        }
        Backend.tap(papers.findViewById(R.id.submit_btn));
        // next skips any picker intents still queued and returns PayAct, which shows the fine's
        // 120.00.
        Intent pay = next(papers);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥120.00"));
    }

    @Test
    public void aFineThatCannotBeHandledHereIsNotOrdered() {
        MyTrafficVQApplyOrderAct order = order(2);
        // Position 2 is refused by toast, and nothing is started.
        assertEquals("该订单暂不支持支付，如有疑问，请咨询客服", Backend.tap(order.findViewById(R.id.recharge)));
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aFailureWithoutAMessageIsToastedNotThrown() throws Exception {
        MyTrafficVQApplyOrderAct order = order(0);
        // Recharge is clicked, and then Backend.fail is handed a SocketTimeoutException with no
        // message; the screen must toast the empty message rather than throw.
        order.findViewById(R.id.recharge).performClick();
        Backend.fail(order, new SocketTimeoutException());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
