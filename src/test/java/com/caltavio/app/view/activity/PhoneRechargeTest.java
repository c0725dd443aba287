/*
 * Exercises phone top-up. On the charge screen it covers package pricing, month limits and input
 * checks up to PayAct. On the order detail screen it covers pay, cancel, copy, the plan popup and
 * the customer-service call for orders in different states. It also covers unknown order ids and a
 * failure with no message. Small helpers build the two screens, wait for the charge screen's two
 * packages, open and check the plan popup, and confirm the latest dialog. Rows are laid out
 * through TrafficFineTest.row so that their holders exist before they are tapped.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.utils.SPUtil;

import java.net.SocketTimeoutException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static RecyclerView packages(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    private static PhoneChargeAct charge() {
        PhoneChargeAct screen = Robolectric.buildActivity(PhoneChargeAct.class).setup().get();
        // Two rows on the first tab is the loaded state; the second tab lists one package.
        Backend.await(() -> packages(screen).getAdapter().getItemCount() == 2);
        return screen;
    }

    private static PhoneRechargeOrderDetailAct detail(int id) {
        // Builds without waiting: callers wait on the status text or, where a toast is expected,
        // on that toast.
        return Robolectric.buildActivity(PhoneRechargeOrderDetailAct.class, new Intent().putExtra("id", id)).setup().get();
    }

    /** The popup the view opened: its plan list's rows. */
    private static RecyclerView planPop(View planView) {
        // The tap must open a popup; callers that expect a refusal tap the view themselves, since
        // getLatestPopupWindow would then have nothing to return.
        Backend.tap(planView);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("充值计划", ((TextView) pop.getContentView().findViewById(R.id.title)).getText().toString());
        return pop.getContentView().findViewById(R.id.pop_recyview);
    }

    private static void confirm() {
        // Takes the most recent dialog, so it must be called right after the tap that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend.tap(dialog.findViewById(R.id.dialog_ensure));
    }

    @Test
    public void aPhoneIsRechargedForMonthsOfAPackageAndTheOrderGoesToPayment() {
        Backend.logIn("13911000004", "123456");
        PhoneChargeAct screen = charge();
        assertEquals("充值说明：按月到账，每月同日充值一次，充值号码不可更改。", Backend.text(screen, R.id.recharge_intro));
        // Row 1 of the phone-fee tab is the 100 package, and the two pluses take the months from 1
        // to 3.
        Backend.tap(TrafficFineTest.row(packages(screen), 1));
        assertEquals("话费100元", Backend.text(screen, R.id.select_taocan_name));
        Backend.tap(screen.findViewById(R.id.jia_btn));
        Backend.tap(screen.findViewById(R.id.jia_btn));
        assertEquals("3", Backend.text(screen, R.id.yuechong_account));
        // Three months of 100 is 300 at list price; the screen charges 294 and shows 6 saved,
        // which is 2% of 300.
        assertEquals("每月到账￥100.00，共3个月", Backend.text(screen, R.id.recharge_plan));
        assertEquals("￥294.00", Backend.text(screen, R.id.money_all));
        assertEquals("已省￥6.00", Backend.text(screen, R.id.economy_txt));
        // The plan popup holds one row per month, so 3 rows, with the last labelled as the third
        // period.
        RecyclerView plan = planPop(screen.findViewById(R.id.plan_view));
        assertEquals(3, plan.getAdapter().getItemCount());
        assertEquals("第3期", ((TextView) TrafficFineTest.row(plan, 2).findViewById(R.id.plan_no)).getText().toString());

        // Up to here no number was typed, so picking and pricing a package does not need one; only
        // recharge checks it.
        Backend.type(screen, R.id.recharge_et_phone, "13911000004");
        Backend.tap(screen.findViewById(R.id.recharge));
        Intent pay = Backend.started(screen, PayAct.class);
        // The price extra is the total as a string with two decimals.
        assertEquals("294.00", pay.getStringExtra("price"));
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥294.00"));
    }

    @Test
    public void aRechargeIsRefusedWithoutAPhoneAPackageMonthsInRangeOrALogIn() {
        // No log-in in this test: each refusal below comes from an input check, and the missing
        // log-in only shows once every input passes.
        PhoneChargeAct screen = charge();
        // The checks run in a fixed order: phone number first, then package.
        assertEquals("请输入正确的手机号", Backend.tap(screen.findViewById(R.id.recharge)));
        Backend.type(screen, R.id.recharge_et_phone, "13911000004");
        assertEquals("请选择充值套餐", Backend.tap(screen.findViewById(R.id.recharge)));
        // plan_view refuses with the same package message as recharge.
        assertEquals("请选择充值套餐", Backend.tap(screen.findViewById(R.id.plan_view)));
        assertEquals("最少充值1个月", Backend.tap(screen.findViewById(R.id.jian_btn)));
        // Typing 12 into the month field reaches the upper limit without twelve taps, and plus is
        // then refused.
        Backend.type(screen, R.id.yuechong_account, "12");
        assertEquals("最多充值12个月", Backend.tap(screen.findViewById(R.id.jia_btn)));

        ((XTabLayout) screen.findViewById(R.id.xtablayout)).getTabAt(1).select();
        // Selecting the second tab reloads the list with its single package.
        Backend.await(() -> packages(screen).getAdapter().getItemCount() == 1);
        Backend.tap(TrafficFineTest.row(packages(screen), 0));
        assertEquals("流量3GB", Backend.text(screen, R.id.select_taocan_name));
        assertEquals("￥336.00", Backend.text(screen, R.id.money_all));
        // An empty month field is refused on recharge by the 1 to 12 range check.
        Backend.type(screen, R.id.yuechong_account, "");
        assertEquals("充值月数为1到12个月", Backend.tap(screen.findViewById(R.id.recharge)));
        // With the months back at 1 every input is valid, so the missing log-in stops the order by
        // starting Login2Act.
        Backend.type(screen, R.id.yuechong_account, "1");
        Backend.tap(screen.findViewById(R.id.recharge));
        assertEquals(Login2Act.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidPhoneOrderIsShownCopiedPlannedAndPaid() {
        Backend.logIn("13911000003", "123456");
        // Order 1101 belongs to this member and is unpaid, so both pay and cancel are shown.
        PhoneRechargeOrderDetailAct order = detail(1101);
        Backend.await(() -> Backend.text(order, R.id.order_status_txt).equals("待付款"));
        // These amounts match the first test's three-month order of the 100 package: 300 at list
        // price, 294 to pay, and no coupon.
        assertEquals("￥300.00", Backend.text(order, R.id.pc_price));
        assertEquals("13911000003", Backend.text(order, R.id.pc_phone));
        assertEquals("无", Backend.text(order, R.id.pc_coupon));
        assertEquals("￥294.00", Backend.text(order, R.id.pc_total_price));
        assertEquals(View.VISIBLE, order.findViewById(R.id.pay_btn).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.cancel_order_btn).getVisibility());

        // Copy puts the order number on the system clipboard, which is read back through
        // ClipboardManager.
        assertEquals("已复制", Backend.tap(order.findViewById(R.id.copy_btn)));
        ClipboardManager clipboard = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("110000001101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        RecyclerView plan = planPop(order.findViewById(R.id.plan_view));
        assertEquals("2026-05-01", ((TextView) TrafficFineTest.row(plan, 2).findViewById(R.id.plan_time)).getText().toString());

        // Pay from the detail screen starts PayAct, which loads the same 294.00.
        Backend.tap(order.findViewById(R.id.pay_btn));
        Intent pay = shadowOf(order).getNextStartedActivity();
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥294.00"));
    }

    @Test
    public void anUnpaidPhoneOrderIsCancelledAndThenOffersNeitherButton() {
        Backend.logIn("13911000003", "123456");
        // A separate unpaid order, 1103, is cancelled here, leaving 1101 unpaid for the test
        // above.
        PhoneRechargeOrderDetailAct order = detail(1103);
        Backend.await(() -> Backend.text(order, R.id.order_status_txt).equals("待付款"));
        Backend.tap(order.findViewById(R.id.plan_view));
        // Tapping plan_view on this order opened no popup, and none was opened earlier in this
        // test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Backend.tap(order.findViewById(R.id.cancel_order_btn));
        assertEquals("确定取消该订单吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint)).getText().toString());
        confirm();
        // A successful cancel starts MyOrderAct, and the toast is read after that intent has been
        // taken.
        Backend.started(order, MyOrderAct.class);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // A fresh detail screen reads the order back from the backend, now cancelled, with neither
        // button shown.
        PhoneRechargeOrderDetailAct cancelled = detail(1103);
        Backend.await(() -> Backend.text(cancelled, R.id.order_status_txt).equals("已取消"));
        assertEquals(View.GONE, cancelled.findViewById(R.id.pay_btn).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.cancel_order_btn).getVisibility());
    }

    @Test
    public void aPaidOrderCallsCustomerServiceWhenItsPhoneIsKnownAndOthersOrdersAreNotShown() {
        // Logged out, the detail screen toasts when it is created.
        detail(1102);
        assertEquals("您尚未登录，请先登录", ShadowToast.getTextOfLatestToast());

        Backend.logIn("13911000003", "123456");
        PhoneRechargeOrderDetailAct order = detail(1102);
        Backend.await(() -> Backend.text(order, R.id.order_status_txt).equals("充值中"));
        // Order 1102 is paid with a 5 coupon. Its cancel button becomes the customer-service
        // button, and it opens a confirm dialog both before and after the number is stored.
        assertEquals("-￥5", Backend.text(order, R.id.pc_coupon));
        assertEquals(View.GONE, order.findViewById(R.id.pay_btn).getVisibility());
        assertEquals("客服", Backend.text(order, R.id.cancel_order_btn));
        Backend.tap(order.findViewById(R.id.cancel_order_btn));
        confirm();
        // Without a kefu_phone preference the call is refused by toast; once the preference is
        // stored, confirming starts ACTION_DIAL with a tel URI of that number.
        assertEquals("客服电话暂时拨打不了 请稍后拨打", ShadowToast.getTextOfLatestToast());
        SPUtil.putAndApply(order, "kefu_phone", "4008007000");
        Backend.tap(order.findViewById(R.id.cancel_order_btn));
        confirm();
        Intent dial = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008007000", dial.getDataString());

        // Id 1 matches no order, and the screen reports this by toast.
        detail(1);
        Backend.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailureWithoutAMessageIsToastedNotThrown() throws Exception {
        Backend.logIn("13911000003", "123456");
        // Backend.fail is handed a SocketTimeoutException with no message, and the test passes
        // when the screen toasts the empty message rather than throwing.
        Backend.fail(detail(1101), new SocketTimeoutException());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
