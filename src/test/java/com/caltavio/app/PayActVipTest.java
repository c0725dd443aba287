/*
 * Tests the VIP payment screen PayActVip, reusing MyOrderActTest.mine and the helpers of
 * PayActTest. The first test opens VIP from the Mine screen and checks that PayActVip is started
 * with the price and a new order number. The second opens PayActVip with an existing order, checks
 * the amount and the three payment methods, and makes a payment that fails.
 */
package com.caltavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayActVipTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void openingVipOnTheMineScreenMakesAnOrderToPay() {
        MainActivity main = MyOrderActTest.mine("13904000002");
        // Waits until the member's name is shown, so the Mine screen has loaded before the click.
        Backend.await(() -> Backend.text(main, R.id.account_uesr_name).equals("魏敏"));
        main.findViewById(R.id.open_vip_view).performClick();
        Intent next = Backend.started(main, PayActVip.class);
        assertEquals("99.00", next.getStringExtra("price"));
        assertFalse(next.getStringExtra("order_sn").isEmpty());
        // The order number must be newly made, not the one 400000000413 that the next test pays.
        assertFalse(next.getStringExtra("order_sn").equals("400000000413"));
    }

    @Test
    public void aVipOrderLoadsItsPaymentMethodsAndPays() {
        Intent intent = new Intent().putExtra("order_sn", "400000000413").putExtra("price", "99");
        PayActVip pay = Robolectric.buildActivity(PayActVip.class, intent).setup().get();
        Backend.await(() -> Backend.text(pay, R.id.pay_money).equals("￥99.00"));
        assertEquals(3, ((RecyclerView) pay.findViewById(R.id.pay_type_recyclerview)).getAdapter().getItemCount());
        // Position 1 is WeChat Pay, as the pay button then reads.
        PayActTest.choose(pay, 1);
        assertEquals("微信支付:￥99.00", Backend.text(pay, R.id.pay_btn));
        pay.findViewById(R.id.pay_btn).performClick();
        PayActTest.awaitToast("用户没有支付成功");
    }
}
