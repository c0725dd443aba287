/*
 * Drives the fuel-card claim screen under Robolectric against the backend that Backend.start
 * launches once for the class. The first test reads member 4's claim screen and picks the second
 * card. It then swaps the delivery address through the address list and picks a package through
 * the package screen. Each child screen is built from the intent the claim screen started for a
 * result, and its result is fed back through OilCards.answer, so request must hold that intent
 * between the two calls. The second test checks member 5's screen, which has a hidden second card
 * row and no address.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.caltavio.app.Backend;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GetOilCardActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theSecondCardIsClaimedToThePickedAddressWithAPackageAndGoesToPayment() {
        OilCards.logIn(4);
        GetOilCardAct claim = Robolectric.buildActivity(GetOilCardAct.class).setup().get();
        // Waiting on the address block's visibility gives the screen's loaded data time to arrive
        // before any field is read.
        Backend.await(() -> claim.findViewById(R.id.have_Address_view).getVisibility() == View.VISIBLE);
        assertEquals("周油四", Backend.text(claim, R.id.consignee_name));
        assertEquals("广东省深圳市南山区 科技园8号", Backend.text(claim, R.id.consignee_address));
        assertEquals("剩余120张", Backend.text(claim, R.id.kapian1_rest));
        assertEquals("剩余80张", Backend.text(claim, R.id.kapian2_rest));
        // Picking the second card sets the 8.00 postage but no package, so confirming is refused
        // with a toast asking for a package first.
        Backend.tap(claim.findViewById(R.id.kapian2_icon));
        assertEquals("8.00元", Backend.text(claim, R.id.postfee_txt));
        assertEquals("请先选择套餐", Backend.tap(claim.findViewById(R.id.confirm_exchange_btn)));

        // One-slot array so OilCards.started can hand back the for-result request, which
        // OilCards.answer later needs to route the result to the claim screen; the slot is reused
        // for the package screen.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        Backend.tap(claim.findViewById(R.id.have_Address_view));
        ConsigeeAddressListAct addresses = OilCards.started(claim, ConsigeeAddressListAct.class, request);
        ListView rows = ((PullToRefreshListView) addresses.findViewById(R.id.pl_listview)).getRefreshableView();
        // The refreshable list wraps its adapter, so the count of 2 is read from the wrapped
        // adapter, while performItemClick takes ListView positions, which count any header views.
        Backend.await(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 2);
        rows.performItemClick(null, 1, 1);
        // Once the address screen's result is delivered, the claim screen shows the picked address
        // in place of the default one.
        OilCards.answer(claim, request[0], addresses);
        assertEquals("钱油四", Backend.text(claim, R.id.consignee_name));
        assertEquals("广东省 广州市 天河区 体育西路7号", Backend.text(claim, R.id.consignee_address));

        Backend.tap(claim.findViewById(R.id.select_plan));
        OilCardPackageAct pack = OilCards.started(claim, OilCardPackageAct.class, request);
        // A total of 98.0 marks the package list as loaded; here recharge is expected to end the
        // package screen with a result for the claim screen, not to start payment.
        Backend.await(() -> Backend.text(pack, R.id.money_all).equals("总计：￥98.0"));
        Backend.tap(pack.findViewById(R.id.recharge));
        OilCards.answer(claim, request[0], pack);
        assertEquals("月充100  1个月", Backend.text(claim, R.id.select_oidpac));
        assertEquals("8.00元", Backend.text(claim, R.id.postfee_txt));

        Backend.tap(claim.findViewById(R.id.confirm_exchange_btn));
        Intent pay = shadowOf(claim).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The order extra is serialized with Gson only so its fields can be checked by substring,
        // which makes the check independent of field order; the message argument prints the whole
        // JSON on failure.
        String order = new Gson().toJson(pay.getSerializableExtra("getOilcardInfo"));
        assertTrue(order, order.contains("\"oil_id\":\"1002\"") && order.contains("\"addr_id\":\"1001\"") && order.contains("\"oil_item_id\":\"21\"") && order.contains("\"type\":\"2\""));
        PayAct payAct = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        // PayAct loads the amount itself, and it must equal the package total of 98.0 seen on the
        // package screen.
        Backend.await(() -> Backend.text(payAct, R.id.pay_money).equals("￥98.00"));
    }

    @Test
    public void aMemberHoldingOneCompanysCardIsOfferedOnlyTheOtherAndNeedsAnAddress() {
        OilCards.logIn(5);
        GetOilCardAct claim = Robolectric.buildActivity(GetOilCardAct.class).setup().get();
        // Member 5's first card slot shows the count that the other test saw on the second slot,
        // and the second row ce_r2 is expected hidden.
        Backend.await(() -> Backend.text(claim, R.id.kapian1_rest).equals("剩余80张"));
        assertEquals(View.GONE, claim.findViewById(R.id.ce_r2).getVisibility());
        assertEquals(View.VISIBLE, claim.findViewById(R.id.no_Address_view).getVisibility());
        assertEquals("8.00元", Backend.text(claim, R.id.postfee_txt));
        // Postage still reads 8.00, but with no default address and no package the refusal names
        // the address, so the address check runs before the package check.
        assertEquals("请先设置默认地址", Backend.tap(claim.findViewById(R.id.confirm_exchange_btn)));
    }
}
