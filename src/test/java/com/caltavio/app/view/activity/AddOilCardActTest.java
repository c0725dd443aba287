/*
 * Drives the oil-card form against the test backend and checks its results. It does this once for
 * a card that is accepted and later listed, and once for a card the form refuses step by step and
 * the server refuses at the end. Both tests depend on Backend.start in startBackend having run
 * first. They also depend on the logged-in member that OilCards.logIn sets for each test.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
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
public class AddOilCardActTest {

    /**
     * Runs once before both tests, so the backend is up before any activity is built or any field
     * is typed into.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Fills all four text fields in one call, in the order card, confirmation, holder, phone. An
     * empty string is typed as-is, which is how the refusal steps leave a field blank.
     */
    private static void fill(AddOilCardAct form, String cardno, String again, String holder, String phone) {
        Backend.type(form, R.id.oidcard_num_edit, cardno);
        Backend.type(form, R.id.oidcard_num_edit_confirm, again);
        Backend.type(form, R.id.cardholder_edit, holder);
        Backend.type(form, R.id.phone_num_edit, phone);
    }

    @Test
    public void aPetroChinaCardIsAddedOnceConfirmedAndListed() {
        OilCards.logIn(1);
        AddOilCardAct form = Robolectric.buildActivity(AddOilCardAct.class).setup().get();
        // Picking PetroChina flips the two check icons. The next two assertions read which
        // drawable resource each icon was last built from.
        Backend.tap(form.findViewById(R.id.r2_zhongshiyou));
        assertEquals(R.mipmap.icon_check_true, shadowOf(((ImageView) form.findViewById(R.id.icon_shiyou)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_check_false, shadowOf(((ImageView) form.findViewById(R.id.icon_shihua)).getDrawable()).getCreatedFromResId());
        fill(form, "9030200000001001", "9030200000001001", "孙油一", "13910000001");
        Backend.tap(form.findViewById(R.id.protocol_view));
        // A refusal returns its message from tap, so null here means the form let the tap through
        // to the confirmation dialog.
        assertNull(Backend.tap(form.findViewById(R.id.confirm_btn)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请确认您要添加的油卡卡号\n9030200000001001", dialogText(dialog, R.id.dialog_hint));
        dialog.findViewById(R.id.dialog_ensure).performClick();
        // The add request is asynchronous, so the test waits until the form closes itself before
        // reading the success toast.
        Backend.await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Opens the card list for member 1. It proves the card was stored on the server, not only
        // acknowledged.
        MyOilCardListAct list = OilCards.cards(new Intent(), 1);
        assertEquals("中国石油加油卡", OilCards.text(OilCards.row(list, R.id.recycler_view, 0), R.id.oid_card_name));
        assertEquals("9030200000001001", OilCards.text(OilCards.row(list, R.id.recycler_view, 0), R.id.oid_card_num));
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCheckRefusesInTurnAndTheServerRefusesACardAlreadyAdded() {
        OilCards.logIn(5);
        AddOilCardAct form = Robolectric.buildActivity(AddOilCardAct.class).setup().get();
        // Each row holds card, confirmation, holder, phone and the expected refusal. Each row
        // clears one more check, so the rows show the order of the checks. In the fifth row the
        // phone has ten digits, so only the format check fails.
        String[][] steps = {
                {"", "", "", "", "请先输入油卡"},
                {"1000113300005000001", "", "", "", "请再次输入油卡"},
                {"1000113300005000001", "1000113300005000001", "", "", "请输入持卡人姓名"},
                {"1000113300005000001", "1000113300005000001", "赵油五", "", "请输入持卡人手机号"},
                {"1000113300005000001", "1000113300005000001", "赵油五", "1391000000", "手机号格式不正确"},
                {"1000113300005000001", "1000113300005000002", "赵油五", "13910000005", "两次油卡号码不一致"},
                {"1000113300005000001", "1000113300005000001", "赵油五", "13910000005", "请先同意服务协议"}};
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2], step[3]);
            assertEquals(step[4], Backend.tap(form.findViewById(R.id.confirm_btn)));
        }
        // Two taps on the agreement leave it unaccepted, so the refusal below still fires. The
        // third tap accepts it.
        Backend.tap(form.findViewById(R.id.protocol_view));
        Backend.tap(form.findViewById(R.id.protocol_view));
        assertEquals("请先同意服务协议", Backend.tap(form.findViewById(R.id.confirm_btn)));
        Backend.tap(form.findViewById(R.id.protocol_view));
        Backend.tap(form.findViewById(R.id.confirm_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        // Every local check passes here, so the request reaches the server, which says the card is
        // already added; the form stays open.
        Backend.await(() -> "该油卡已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
