/*
 * Tests the fuel-card package screen in its two roles. Opened with intentType 200, it returns the
 * chosen package and months as a result. Opened with a card's extras, it can swap the card through
 * the card list and starts payment. loaded builds the screen from the given intent and waits for
 * the default total of 98.0, which both tests treat as the sign that the package data arrived.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OilCardPackageActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static OilCardPackageAct loaded(Intent intent) {
        OilCardPackageAct pack = Robolectric.buildActivity(OilCardPackageAct.class, intent).setup().get();
        Backend.await(() -> Backend.text(pack, R.id.money_all).equals("总计：￥98.0"));
        return pack;
    }

    @Test
    public void aPackageAmountAndMonthsWithinThePackageGoBackToTheClaim() {
        OilCards.logIn(4);
        OilCardPackageAct pack = loaded(new Intent().putExtra("intentType", 200));
        // With intentType 200 the card picker block is expected hidden.
        assertEquals(View.GONE, pack.findViewById(R.id.oilcard_slect_view).getVisibility());
        // Each package has a minimum month count; the default package's minimum is 1, so minus is
        // refused at 1 month.
        assertEquals("该套餐最少充值1个月", Backend.tap(pack.findViewById(R.id.jian_btn)));
        // Picking row 1 of the package list raises the months to that package's minimum of 3, and
        // minus is refused there too.
        OilCards.row(pack, R.id.recycler_view, 1).itemView.performClick();
        assertEquals("3", Backend.text(pack, R.id.yuechong_account));
        assertEquals("该套餐最少充值3个月", Backend.tap(pack.findViewById(R.id.jian_btn)));
        // The second price row is 200 a month, and plus takes the months to 4: 200 × 4 = 800 at
        // list price, less 40 saved, is 760, which is 800 × 0.95 and matches the sale value 9.5.
        OilCards.row(pack, R.id.price_recycler, 1).itemView.performClick();
        Backend.tap(pack.findViewById(R.id.jia_btn));
        assertEquals("季季充：月充200元 × 4个月", Backend.text(pack, R.id.recharge_plan_txt));
        assertEquals("总计：￥760.0", Backend.text(pack, R.id.money_all));

        Backend.tap(pack.findViewById(R.id.recharge));
        // assertEquals compares the boxed values Bundle.get returns, so packageMoney must be
        // stored as a Double and month and the item ids as Integer; the same numbers stored as
        // other types fail these checks.
        assertEquals(Activity.RESULT_OK, shadowOf(pack).getResultCode());
        Bundle result = shadowOf(pack).getResultIntent().getExtras();
        assertEquals(760.0, result.get("packageMoney"));
        assertEquals(40.0, result.get("sparePrice"));
        assertEquals(800.0, result.get("sorcePrice"));
        assertEquals(4, result.get("month"));
        assertEquals(12, result.get("oil_item_id"));
        assertEquals(22, result.get("zsy_oil_item_id"));
        assertEquals("1002", result.get("packageId"));
        assertEquals("9.5", result.get("sale"));
        assertEquals("200", result.get("yuechongMoney"));
        assertEquals("", result.get("coupon_id"));
        assertEquals("0", result.get("integral"));
    }

    @Test
    public void aRechargeOfACardPickedFromTheListIsPaidInPayAct() {
        OilCards.logIn(6);
        OilCardPackageAct pack = loaded(new Intent().putExtra("name", "孙油六").putExtra("num", "9030200000006001")
                .putExtra("imgUrl", "").putExtra("oilId", "1005").putExtra("oilType", 2));
        // The label joins a company name with the name extra.
        assertEquals("中国石油加油卡  孙油六", Backend.text(pack, R.id.oidcard_name));

        // Tapping the card block opens the member's card list for a result. Tapping its row 1 sets
        // oilId 1006 on the list's result, and answer delivers it, so the number shown changes to
        // the second card's.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        Backend.tap(pack.findViewById(R.id.have_oidcard_view));
        MyOilCardListAct list = OilCards.started(pack, MyOilCardListAct.class, request);
        Backend.await(() -> OilCards.count(list, R.id.recycler_view) == 2);
        OilCards.row(list, R.id.recycler_view, 1).itemView.performClick();
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("1006", picked.getStringExtra("oilId"));
        OilCards.answer(pack, request[0], list);
        assertEquals("1000113300006000002", Backend.text(pack, R.id.oidcard_num));

        // Without intentType, recharge starts PayAct directly, and the payment shows the default
        // package's 98.00.
        Backend.tap(pack.findViewById(R.id.recharge));
        Intent pay = shadowOf(pack).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥98.00"));
    }
}
