/*
 * Tests the payment screen PayAct against the backend, with the order named by whichever extra the
 * caller uses: "pay_sn", "weizhang_order", "orderno" with "price", "train_orderno" with
 * "trainPrice", or "getOilcardInfo". loaded() opens the screen and waits until pay_money shows the
 * expected amount. choose() lays out the payment method list and ticks one method, and
 * awaitToast() waits for a given toast text. The tests cover paying with two methods, the
 * countdown formats, every caller's extras, a fuel card claim that turns into a pending order, and
 * the three cases in which paying is refused.
 */
package com.caltavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltavio.app.bean.OrderInfoBean;
import com.caltavio.app.bean.WeiZhangOrderInfo;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.unionpay.UPPayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static PayAct open(Intent intent) {
        return Robolectric.buildActivity(PayAct.class, intent).setup().get();
    }

    private static PayAct loaded(Intent intent, String amount) {
        PayAct pay = open(intent);
        // The order's amount appears some time after setup, so the other checks wait for it.
        Backend.await(() -> Backend.text(pay, R.id.pay_money).equals(amount));
        return pay;
    }

    /** Lays the payment methods out and ticks the one at the position. */
    static void choose(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.pay_type_recyclerview);
        // A RecyclerView that has not been measured and laid out has no child views, so getChildAt
        // would find nothing to click.
        layOut(list);
        list.getChildAt(position).findViewById(R.id.check).performClick();
        // Laid out again so that the rows and the pay button show the choice before the test reads
        // them.
        layOut(list);
    }

    private static void layOut(View view) {
        // A fixed 1080 by 1500 pixel size gives the list room for its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1500);
    }

    static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payAnOrderWithAlipayThenUnionPayAndNeitherPays() {
        // Order 400000000401 costs ￥45.00, and its screen offers three payment methods.
        PayAct pay = loaded(new Intent().putExtra("pay_sn", "400000000401"), "￥45.00");
        assertEquals(3, ((RecyclerView) pay.findViewById(R.id.pay_type_recyclerview)).getAdapter().getItemCount());

        // Position 0 is Alipay, and the pay button names it with the amount.
        choose(pay, 0);
        assertEquals("支付宝:￥45.00", Backend.text(pay, R.id.pay_btn));
        pay.findViewById(R.id.pay_btn).performClick();
        awaitToast("用户没有支付成功");
        // The screen sets result code 100 after the payment attempt, even though the toast reports
        // the payment as not made.
        assertEquals(100, shadowOf(pay).getResultCode());

        // Position 2 starts UPPayActivity for a result instead of paying in place.
        choose(pay, 2);
        pay.findViewById(R.id.pay_btn).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The one-slot array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        Backend.await(() -> (started[0] = shadowOf(pay).getNextStartedActivityForResult()) != null);
        assertEquals(UPPayActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // The UnionPay activity is only created, not resumed, and its result code and data are
        // then handed back to pay as if it had returned, which the screen reports as a cancelled
        // payment.
        UPPayActivity unionPay = Robolectric.buildActivity(UPPayActivity.class, started[0].intent).create().get();
        shadowOf(pay).receiveResult(started[0].intent, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        assertEquals("用户取消了云闪付支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCountdownShowsDaysOverADayElseMinutesAndSeconds() {
        PayAct days = loaded(new Intent().putExtra("pay_sn", "400000000401"), "￥45.00");
        // The pattern allows for one tick of the clock: a deadline of three days shows as
        // 03天00时00分 and can fall to 02天23时59分.
        Backend.await(() -> Backend.text(days, R.id.end_time).matches("03天00时00分|02天23时\\d\\d分"));
        PayAct minutes = loaded(new Intent().putExtra("pay_sn", "400000000402"), "￥199.00");
        // A deadline under a day shows as minutes and seconds, so 30 minutes reads 30:00 and then
        // 29:59.
        Backend.await(() -> Backend.text(minutes, R.id.end_time).matches("30:00|29:\\d\\d"));
    }

    @Test
    public void eachCallersNameForItsOrderReachesPayment() {
        WeiZhangOrderInfo fine = new WeiZhangOrderInfo();
        fine.setPrice("220.0");
        fine.setOrderno("400000000410");
        // Each caller passes its price in its own form, such as "220.0" or "98.5", and the screen
        // shows it with two decimals: ￥220.00 and ￥98.50.
        loaded(new Intent().putExtra("weizhang_order", fine), "￥220.00");
        loaded(new Intent().putExtra("orderno", "400000000408").putExtra("price", "98.5"), "￥98.50");
        loaded(new Intent().putExtra("train_orderno", "400000000409").putExtra("trainPrice", "553.0"), "￥553.00");
    }

    @Test
    public void aFuelCardClaimBecomesAnOrderToPay() {
        // The claim becomes an order of this member, which the order list reads after the payment
        // fails.
        Backend.logIn("13904000003", "123456");
        OrderInfoBean claim = new OrderInfoBean();
        claim.setTitle("领取油卡");
        claim.setPrice("300.0");
        claim.setMoney("300.0");
        claim.setAmount("100");
        claim.setTotal_periods("3");
        claim.setNum("1");
        PayAct pay = loaded(new Intent().putExtra("getOilcardInfo", claim), "￥300.00");
        // Even though the payment fails, the order made for the claim stays behind as one to pay,
        // listed by title and price.
        choose(pay, 1);
        pay.findViewById(R.id.pay_btn).performClick();
        awaitToast("用户没有支付成功");

        MyOrderAct orders = Robolectric.buildActivity(MyOrderAct.class, new Intent().putExtra("intentType", "wait_pay")).setup().get();
        Backend.await(() -> MyOrderActTest.rows(orders).size() == 1);
        assertEquals("领取油卡 ￥300.00 待付款", MyOrderActTest.rows(orders).get(0));
    }

    @Test
    public void payingIsRefusedUnloadedWithoutAMethodAndPastTheDeadline() {
        // Order 400000000404 is not waiting for payment, so it never loads and the pay button
        // answers at once with a failure toast.
        PayAct shipped = open(new Intent().putExtra("pay_sn", "400000000404"));
        awaitToast("该订单不是待付款订单");
        shipped.findViewById(R.id.pay_btn).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        PayAct pay = loaded(new Intent().putExtra("pay_sn", "400000000402"), "￥199.00");
        // With no method ticked, the click only asks for a payment method.
        pay.findViewById(R.id.pay_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // Order 400000000403 is past its deadline, so the countdown already reads 00:00.
        PayAct late = loaded(new Intent().putExtra("pay_sn", "400000000403"), "￥68.00");
        assertEquals("00:00", Backend.text(late, R.id.end_time));
        choose(late, 0);
        late.findViewById(R.id.pay_btn).performClick();
        awaitToast("订单已超过支付时间，请重新下单");
        // The refusal sets no result code of 100 and starts no payment activity.
        assertNotEquals(100, shadowOf(late).getResultCode());
        assertNull(shadowOf(late).getNextStartedActivityForResult());
    }
}
