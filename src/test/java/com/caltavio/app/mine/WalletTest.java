/*
 * Drives the wallet screens under Robolectric against the test Backend, logging a seeded member in
 * before each flow. Each test opens a screen, waits for the reply that fills it, then acts through
 * the helpers. click idles the main looper after a tap, open waits for the loading dialog to
 * close, pick hands a card result back, withdraw types and confirms an amount, and awaitStarted
 * drains started intents until the wanted screen appears. Most tests log in their own phone, so a
 * balance or card one test changes on the backend is not read by the others.
 */
package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.AddBankActivity;
import com.caltavio.app.mine.activity.MyBankListActivity;
import com.caltavio.app.mine.activity.RechargeActivity;
import com.caltavio.app.mine.activity.RechargeRecordAct;
import com.caltavio.app.mine.activity.WithdrawActivity;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.activity.WithDrawSuccessAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs once per class, before any test, since every test logs in and talks to the Backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Clicks the view and lets the screen settle, so that the next click counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so a dialog, toast or started
        // activity is in place before the next assertion or click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and waits for its load (the loading dialog closes when the reply is in). */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup runs create, start and resume; the wait then reads getLatestDialog on every check,
        // so it relies on the screen having shown its loading dialog.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Hands the screen the card the member picked, as MyBankListActivity returns it. */
    private static void pick(Activity activity, String bankId) {
        // Reads the request the screen made with startActivityForResult, so a click on change_bank
        // must come first; receiveResult then delivers the reply with that request's code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("bankName", "招商银行").putExtra("bankNum", "**** 1234").putExtra("bankId", bankId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the amount and confirms it in the dialog. */
    private static void withdraw(Activity activity, String amount) {
        Backend.type(activity, R.id.tx_et_money, amount);
        click(activity, R.id.tx_go);
        // The confirm is clicked without idling, so callers wait for whatever follows it, a
        // started screen or a validation toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
    }

    /** Waits for the screen to start an activity of the type, passing over the others started before. */
    private static Intent awaitStarted(Activity activity, Class<?> type) {
        // A one-element array lets the lambda store the match, since a local it captures must be
        // effectively final.
        Intent[] next = new Intent[1];
        Backend.await(() -> {
            // Each check drains every started intent, so non-matching ones are dropped and, if
            // several match, the last one is kept.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static int rows(ListView list) {
        // The adapter count includes header views such as the pull-to-refresh header, so they are
        // subtracted to count data rows; 11 items with one header give 10 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    @Test
    public void theWalletWithdrawsToAPickedCardAndLowersTheBalance() {
        Backend.logIn("13905000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.my_wallet);
        // The wallet entry may start other activities first, so awaitStarted skips them until
        // WithdrawActivity appears.
        WithdrawActivity screen = open(WithdrawActivity.class, awaitStarted(main, WithdrawActivity.class));

        click(screen, R.id.change_bank);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The select_bank extra puts the card list in pick mode; without it a row click leaves the
        // list open, as aCardBoundWithItsSmsCodeJoinsTheList shows.
        assertTrue(request.intent.getBooleanExtra("select_bank", false));
        MyBankListActivity cards = open(MyBankListActivity.class, request.intent);
        ListView list = cards.findViewById(R.id.bank_list);
        assertEquals(1, rows(list));
        // In pick mode a row click finishes the list and returns the card with RESULT_OK, its
        // number masked to the last four digits and its bank id 501.
        list.performItemClick(null, 0, 0);
        assertTrue(cards.isFinishing());
        Intent card = shadowOf(cards).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        assertEquals("招商银行", card.getStringExtra("bankName"));
        assertEquals("**** **** **** 1234", card.getStringExtra("bankNum"));
        assertEquals("501", card.getStringExtra("bankId"));
        // The two activities are built separately, so the card list's result is handed to the
        // withdraw screen here.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, card);
        assertEquals("招商银行", Backend.text(screen, R.id.bank_name));

        withdraw(screen, "100");
        Intent next = awaitStarted(screen, WithDrawSuccessAct.class);
        WithDrawSuccessAct success = Robolectric.buildActivity(WithDrawSuccessAct.class, next).setup().get();
        // The text is built from the amount with two decimals, the bank name and the last four
        // digits of the picked card.
        assertEquals("提现100.00元至招商银行(尾号1234)的申请已提交，预计1-3个工作日到账", Backend.text(success, R.id.withdraw_content));
        // Only the yyyy-MM-dd HH:mm:ss shape is checked, since the value depends on when the test
        // runs.
        assertTrue(Backend.text(success, R.id.withdraw_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main screen loads the member's balance again; the wait ends only once it reads
        // 400.00 after the 100 withdrawal.
        Backend.await(() -> Backend.text(again, R.id.banlance_num).equals("400.00"));
    }

    @Test
    public void aWithdrawalNeedsAnAmountACardAndEnoughBalance() {
        Backend.logIn("13905000002", "123456");
        WithdrawActivity screen = open(WithdrawActivity.class, new Intent());
        // With the amount empty the check fails before any dialog opens, so the plain click is
        // used instead of withdraw and the toast is already there.
        click(screen, R.id.tx_go);
        assertEquals("请输入要提现的金额", ShadowToast.getTextOfLatestToast());

        // An amount alone passes the first check and the dialog opens; the missing card is
        // reported only after confirming, hence the wait.
        withdraw(screen, "5");
        Backend.await(() -> "请选择银行卡".equals(ShadowToast.getTextOfLatestToast()));

        click(screen, R.id.change_bank);
        // With card 502 picked, the amount of 20 is checked against this member's balance.
        pick(screen, "502");
        withdraw(screen, "20");
        Backend.await(() -> "提现金额超出可用余额10.00元".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRechargeScreenWithdrawsAndTheRecordShowsIt() {
        Backend.logIn("13905000003", "123456");
        RechargeActivity screen = open(RechargeActivity.class, new Intent());
        // This screen is driven with the same helpers and view ids as WithdrawActivity; the title
        // marks it apart.
        assertEquals("充值", Backend.text(screen, R.id.title_name));
        click(screen, R.id.change_bank);
        pick(screen, "503");
        withdraw(screen, "50.5");
        Intent success = awaitStarted(screen, WithDrawSuccessAct.class);
        // The amount 50.5 is shown as 50.50, the same two-decimal form as in the first test.
        assertTrue(success.getStringExtra("content").startsWith("提现50.50元至招商银行(尾号1234)"));

        click(screen, R.id.withdraw_record);
        Intent next = awaitStarted(screen, RechargeRecordAct.class);
        // Opened from this screen the record list gets no extras, while from WithdrawActivity it
        // gets type "1", as the next test asserts.
        assertNull(next.getExtras());
        RechargeRecordAct records = open(RechargeRecordAct.class, next);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.pl_listview)).getRefreshableView();
        Backend.await(() -> rows(list) == 1);
        // getView is asked for the first position past the header views, which builds that row
        // without a layout pass.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("提现至招商银行(尾号1234)", ((TextView) row.findViewById(R.id.record_title)).getText().toString());
        assertEquals("-50.50", ((TextView) row.findViewById(R.id.record_money)).getText().toString());
        assertEquals("审核中", ((TextView) row.findViewById(R.id.record_status)).getText().toString());
    }

    @Test
    public void recordsPageByPullingAndAnEmptyListSaysSo() {
        Backend.logIn("13905000004", "123456");
        WithdrawActivity screen = open(WithdrawActivity.class, new Intent());
        click(screen, R.id.withdraw_record);
        Intent next = awaitStarted(screen, RechargeRecordAct.class);
        assertEquals("1", next.getStringExtra("type"));
        RechargeRecordAct records = Robolectric.buildActivity(RechargeRecordAct.class, next).setup().get();
        PullToRefreshListView pull = records.findViewById(R.id.pl_listview);
        ListView list = pull.getRefreshableView();
        // This member's first page holds 10 rows.
        Backend.await(() -> rows(list) == 10);
        Backend.await(() -> {
            // The list is scrolled until it cannot go further down, since a pull up loads more
            // only at the bottom.
            list.scrollListBy(list.getHeight());
            return !list.canScrollVertically(1);
        });
        Backend.drag(pull, -200);
        // Dragging up by 200 at the bottom loads the next page, which adds 2 rows to make 12.
        Backend.await(() -> rows(list) == 12);
        // Adapter items are maps of the reply's fields, so cash_money is read by its key from the
        // last position.
        assertEquals("-1.00", ((Map<?, ?>) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).get("cash_money"));

        Backend.await(() -> {
            list.scrollListBy(-list.getHeight());
            // The list is scrolled back until it cannot go further up, since a pull down refreshes
            // only at the top.
            return !list.canScrollVertically(-1);
        });
        Backend.drag(pull, 200);
        // The refresh starts again from the first page, so the 12 rows drop back to 10 instead of
        // the page being appended.
        Backend.await(() -> rows(list) == 10);

        Backend.logIn("13905000005", "123456");
        // Built with no extras, as the recharge screen opens it; this member has no records.
        RechargeRecordAct empty = Robolectric.buildActivity(RechargeRecordAct.class).setup().get();
        Backend.await(() -> empty.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // The empty view shows and the list itself is hidden.
        assertEquals(View.GONE, ((PullToRefreshListView) empty.findViewById(R.id.pl_listview)).getRefreshableView().getVisibility());
    }

    @Test
    public void aCardBoundWithItsSmsCodeJoinsTheList() {
        Backend.logIn("13905000006", "123456");
        WithdrawActivity screen = open(WithdrawActivity.class, new Intent());
        // With no card bound the withdraw screen offers no_bank_view, whose click starts
        // AddBankActivity.
        click(screen, R.id.no_bank_view);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, awaitStarted(screen, AddBankActivity.class)).setup().get();
        Backend.type(add, R.id.et_name, "钱包6");
        Backend.type(add, R.id.et_idcard, "110101199001016234");
        Backend.type(add, R.id.ed_bank_num, "6222020000001234567");
        Backend.type(add, R.id.ed_phone, "13905000011");
        click(add, R.id.vf_code);
        // The countdown label shows that the send request came back, so the code can be read from
        // Backend after it.
        Backend.await(() -> Backend.text(add, R.id.vf_code).endsWith("秒后重新获取"));
        Backend.type(add, R.id.login_et_code, Backend.smsCode("13905000011"));
        click(add, R.id.bind_go);
        // The form finishes once the bind succeeds.
        Backend.await(add::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        MyBankListActivity cards = open(MyBankListActivity.class, new Intent());
        ListView list = cards.findViewById(R.id.bank_list);
        assertEquals(1, rows(list));
        View row = list.getAdapter().getView(0, null, list);
        // The bank name is not typed in the form; it comes back with the saved card, whose number
        // is masked to its last four digits.
        assertEquals("工商银行", ((TextView) row.findViewById(R.id.bank_name)).getText().toString());
        assertEquals("**** **** **** 4567", ((TextView) row.findViewById(R.id.bank_num)).getText().toString());
        list.performItemClick(null, 0, 0);
        // Opened without select_bank the list stays open on a row click, unlike the pick mode in
        // the first test.
        assertFalse(cards.isFinishing());
    }

    @Test
    public void aCardNeedsItsFieldsAndTheRightSmsCode() {
        Backend.logIn("13905000005", "123456");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        Backend.type(add, R.id.ed_phone, "1390500");
        click(add, R.id.vf_code);
        // A seven-digit phone is refused before any code is requested.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(add, R.id.bind_go);
        // With the other fields still empty, the name is checked first, so its toast is the one
        // shown.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        Backend.type(add, R.id.et_name, "钱包5");
        Backend.type(add, R.id.et_idcard, "110101199001015234");
        Backend.type(add, R.id.ed_bank_num, "6222020000005555");
        click(add, R.id.bind_go);
        // Name, id card and card number now pass, so the next check reports the too-short bank
        // phone.
        assertEquals("请输入正确的银行预留手机号", ShadowToast.getTextOfLatestToast());
        Backend.type(add, R.id.ed_phone, "13905000012");
        Backend.type(add, R.id.login_et_code, "000000");
        click(add, R.id.bind_go);
        // A code that was never sent is refused only after a reply, so the toast is waited for and
        // the form stays open.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        MyBankListActivity cards = open(MyBankListActivity.class, new Intent());
        // Nothing was bound, so this member's card list shows no_data.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.no_data).getVisibility());
    }
}
