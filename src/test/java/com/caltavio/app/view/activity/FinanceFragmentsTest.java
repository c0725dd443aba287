/*
 * Tests the finance screens against the test backend: asset details, bank card, guarantee page,
 * card binding, recharge and fund history. Two helpers do the shared work. pick drives a picker
 * activity started for a result and hands its result back to the host. awaitNext waits for the
 * host to start a given screen, skipping any started before it. Several tests log in a member
 * first, because the screens load that member's data.
 */
package com.caltavio.app.view.activity;

import static com.caltavio.app.view.activity.ZiJinRecordTest.row;
import static com.caltavio.app.view.activity.ZiJinRecordTest.rows;
import static com.caltavio.app.view.activity.ZiJinRecordTest.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.utils.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The fragments the BasicFragmentActivity hosts show. */
@RunWith(RobolectricTestRunner.class)
public class FinanceFragmentsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Opens the picker the click asked for, lets the pick click choose, and hands its result back. */
    private static void pick(Activity host, int click, Class<? extends Activity> pickerClass, int pickId) {
        // The click must start the picker for a result. The assertion checks which class was asked
        // for.
        host.findViewById(click).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(pickerClass.getName(), request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(pickerClass, request.intent).setup().get();
        // ChoosePriceAct lists prices, so pickId is used as both the list position and the item
        // id. Other pickers are chosen by clicking the view with that id.
        if (picker instanceof ChoosePriceAct) {
            ListView prices = picker.findViewById(R.id.price_list);
            prices.performItemClick(null, pickId, pickId);
        } else {
            picker.findViewById(pickId).performClick();
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Feeds the picker's result intent back to the host as if the picker had returned, so the
        // host's result handling runs.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Waits on a condition that holds at once. It puts the host's handling of the result
        // through Backend.await before the caller reads its views.
        Backend.await(() -> true);
    }

    /** The next screen of the class that the activity starts, passing over the ones started before. */
    static Intent awaitNext(Activity act, Class<? extends Activity> screen) {
        // A one-slot array holds the match because the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        Backend.await(() -> {
            // Drains the started intents one by one until one matches. A non-matching intent sets
            // the slot back to null, so it is skipped and dropped. With X then WebViewHuiFuAct
            // queued, X is skipped and the second is returned.
            for (Intent next; found[0] == null && (next = shadowOf(act).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void assetDetailsShowTheProjectsAsset() {
        AssetDetailsAct act = Robolectric.buildActivity(AssetDetailsAct.class, new Intent().putExtra("id", 601)).setup().get();
        Backend.await(() -> !Backend.text(act, R.id.info_text).isEmpty());
        assertEquals("资产明细", Backend.text(act, R.id.title_name));
        assertEquals("项目名称：车贷项目A\n借款金额：50000.00\n年化利率：8.5%\n借款期限：6个月\n资产信息：抵押车辆一台，评估价8万元",
                Backend.text(act, R.id.info_text));

        // Project 699 is unknown to the backend, so the screen shows a not-found toast instead of
        // details.
        Robolectric.buildActivity(AssetDetailsAct.class, new Intent().putExtra("id", 699)).setup();
        Backend.await(() -> "项目不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBankScreenShowsTheMembersCardOrSaysThereIsNone() {
        Backend.logIn("13906000001", "123456");
        BankAct act = Robolectric.buildActivity(BankAct.class).setup().get();
        Backend.await(() -> !Backend.text(act, R.id.info_text).isEmpty());
        assertEquals("开户银行：招商银行\n银行卡号：**** **** **** 5678\n持卡人：周六一", Backend.text(act, R.id.info_text));

        // The second member has no card, so the screen answers with a toast and fills no details.
        Backend.logIn("13906000002", "123456");
        Robolectric.buildActivity(BankAct.class).setup();
        Backend.await(() -> "您尚未绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGuaranteePageShowsTheServersContent() {
        BaoZhangAct act = Robolectric.buildActivity(BaoZhangAct.class).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        Backend.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>安全保障</h3>"));
        assertEquals("安全保障", Backend.text(act, R.id.title_name));
    }

    @Test
    public void bindingACardTakesThePickedAccountTypeAndRole() {
        Backend.logIn("13906000001", "123456");
        BindBankAct act = Robolectric.buildActivity(BindBankAct.class).setup().get();
        act.findViewById(R.id.bind_btn).performClick();
        // The account type is checked before the role, so with neither picked, the account-type
        // refusal is the toast shown.
        assertEquals("请选择账户类型", ShadowToast.getTextOfLatestToast());
        pick(act, R.id.account_type_view, BindCardAccountTypeAct.class, R.id.qiye);
        assertEquals("企业用户", Backend.text(act, R.id.account_type_view));
        act.findViewById(R.id.bind_btn).performClick();
        assertEquals("请选择用户角色", ShadowToast.getTextOfLatestToast());
        pick(act, R.id.role_type_view, BindCardUserRoleAct.class, R.id.daichang);
        assertEquals("代偿角色", Backend.text(act, R.id.role_type_view));

        act.findViewById(R.id.bind_btn).performClick();
        Intent next = awaitNext(act, WebViewHuiFuAct.class);
        // Picking the company account and the compensation role adds account_type=200204 and
        // role_type=3 to the bind URL after member_id=601.
        assertTrue(next.getStringExtra("url").endsWith("type=bindcard&member_id=601&account_type=200204&role_type=3"));
        assertEquals("绑定银行卡", next.getStringExtra("title"));
    }

    @Test
    public void aChosenAmountIsRechargedThroughThePaymentPage() {
        Backend.logIn("13906000001", "123456");
        ChongZhiAct act = Robolectric.buildActivity(ChongZhiAct.class).setup().get();
        act.findViewById(R.id.recharge_btn).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Position 1 in the price list fills the amount field with "500".
        pick(act, R.id.choose_price, ChoosePriceAct.class, 1);
        assertEquals("500", Backend.text(act, R.id.recharge_amount));

        act.findViewById(R.id.recharge_btn).performClick();
        Intent next = awaitNext(act, WebViewHuiFuAct.class);
        assertTrue(next.getStringExtra("url").contains("huifu/page?type=recharge&recharge_id="));
        assertEquals("充值", next.getStringExtra("title"));

        // An amount of "0" passes the form but is refused asynchronously with the amount-wrong
        // toast.
        Backend.type(act, R.id.recharge_amount, "0");
        act.findViewById(R.id.recharge_btn).performClick();
        Backend.await(() -> "充值金额有误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fundHistoryPagesAndDepositHistoryHoldsOnlyRechargesAndWithdrawals() {
        Backend.logIn("13906000001", "123456");
        ZiJinHistoryAct act = Robolectric.buildActivity(ZiJinHistoryAct.class).setup().get();
        PullToRefreshListView list = act.findViewById(R.id.cd_record_listview);
        // The first page holds 10 rows. Pulling up at the bottom loads 2 more for 12, and pulling
        // down at the top reloads the first page of 10.
        Backend.await(() -> rows(list).getCount() == 10);
        scrollTo(list, true);
        Backend.drag(list, -400);
        Backend.await(() -> rows(list).getCount() == 12);
        scrollTo(list, false);
        Backend.drag(list, 400);
        Backend.await(() -> rows(list).getCount() == 10);

        DepositsHistoryAct deposits = Robolectric.buildActivity(DepositsHistoryAct.class).setup().get();
        PullToRefreshListView depositList = deposits.findViewById(R.id.cd_record_listview);
        // The deposit history shows 4 rows. Row 1 is a withdrawal, shown as a negative amount.
        Backend.await(() -> rows(depositList).getCount() == 4);
        assertEquals("充值提现记录", Backend.text(deposits, R.id.title_name));
        assertEquals("提现", row(depositList, 1, R.id.record_title));
        assertEquals("-500.00", row(depositList, 1, R.id.record_money));
    }
}
