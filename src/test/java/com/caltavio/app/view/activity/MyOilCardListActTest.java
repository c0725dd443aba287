/*
 * Covers the member's fuel-card list and the card detail screen: listing, deleting through the
 * confirm dialog, opening the add form, and starting a recharge or a delete from a card's detail.
 * OilCards.cards builds the list and waits until it holds the expected number of rows. Each test
 * logs in its own member and counts only that member's cards.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOilCardListActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theMembersCardsAreListedOneIsDeletedAndAddOpensTheForm() {
        OilCards.logIn(2);
        MyOilCardListAct list = OilCards.cards(new Intent(), 2);
        assertEquals("中国石化加油卡", OilCards.text(OilCards.row(list, R.id.recycler_view, 0), R.id.oid_card_name));
        assertEquals("持卡人：王油二", OilCards.text(OilCards.row(list, R.id.recycler_view, 0), R.id.holder_card_name));

        // Delete asks first through a dialog. After dialog_ensure the count drops from 2 to 1, and
        // row 0 then holds the remaining card.
        OilCards.row(list, R.id.recycler_view, 0).itemView.findViewById(R.id.delete_btn).performClick();
        assertEquals("确认删除当前油卡吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Backend.await(() -> OilCards.count(list, R.id.recycler_view) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("9030200000002002", OilCards.text(OilCards.row(list, R.id.recycler_view, 0), R.id.oid_card_num));

        // Only the intent started by title_right_btn is checked; the add form itself is not built.
        Backend.tap(list.findViewById(R.id.title_right_btn));
        assertEquals(AddOilCardAct.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardsDetailShowsItStartsItsRechargeAndDeletesIt() {
        OilCards.logIn(3);
        MyOilCardListAct list = OilCards.cards(new Intent(), 1);
        // Tapping the row starts the detail screen, and the detail is built from that same intent,
        // so the card's data travels in its extras.
        OilCards.row(list, R.id.recycler_view, 0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OilCardDetailAct.class.getName(), next.getComponent().getClassName());
        OilCardDetailAct detail = Robolectric.buildActivity(OilCardDetailAct.class, next).setup().get();
        assertEquals("中国石化加油卡", Backend.text(detail, R.id.oid_card_name));
        assertEquals("1000113300003000001", Backend.text(detail, R.id.oid_card_num));
        assertEquals("李油三", Backend.text(detail, R.id.holder_card_name));
        assertEquals("13910000003", Backend.text(detail, R.id.phone));

        // open_btn starts the package screen with oilId 1003 and oilType 1 as extras, the same
        // keys OilCardPackageActTest passes in by hand.
        Backend.tap(detail.findViewById(R.id.open_btn));
        Intent recharge = shadowOf(detail).getNextStartedActivity();
        assertEquals(OilCardPackageAct.class.getName(), recharge.getComponent().getClassName());
        assertEquals("1003", recharge.getStringExtra("oilId"));
        assertEquals(1, recharge.getIntExtra("oilType", 0));

        // Deleting from the detail screen finishes it without a confirm dialog.
        Backend.tap(detail.findViewById(R.id.iv_delete));
        Backend.await(detail::isFinishing);
        // The final cards call waits for 0 rows, so member 3's only card must be gone from the
        // backend, not merely from the closed detail screen.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        OilCards.cards(new Intent(), 0);
    }
}
