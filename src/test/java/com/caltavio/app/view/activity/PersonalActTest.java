/*
 * Checks the personal centre: reaching it from the main screen's head icon, and the custody web
 * pages it opens in WebViewHuiFuAct. It also checks how the bank entry is gated on the open and
 * bank preference flags, and how it refuses when logged out. next waits for a started intent and
 * removes it from the queue, so each call returns a newer screen. assertPage checks a web page
 * intent's class, its title and the start of its URL, which holds the flow type and member 303.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.utils.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalActTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Logs the seeded member in and forgets the screens the log-in opened. */
    private static void logIn() {
        // Logging in starts screens of its own. Draining the application's queue keeps them from
        // being taken for the screens the tests expect; the loop body is empty because each
        // getNextStartedActivity call removes one intent.
        Backend.logIn("13903000003", "pass303");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The next screen the activity starts, waiting for the reply that starts it. */
    private static Intent next(android.app.Activity activity) {
        // peek leaves the intent queued, so the get that follows returns that same intent and
        // removes it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPage(Intent page, String title, String flow) {
        assertEquals(WebViewHuiFuAct.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        // Only the URL's start is fixed, so anything the screen appends after member_id is not
        // checked; the message argument prints the full URL on failure.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url")
                .startsWith("http://service.lender.example/api/huifu/page?type=" + flow + "&member_id=303"));
    }

    @Test
    public void theMineScreensHeadOpensThePersonalCentreAndItsCustodyPages() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.head_icon_view).performClick();
        Intent personalIntent = next(main);
        assertEquals(PersonalAct.class.getName(), personalIntent.getComponent().getClassName());

        PersonalAct personal = Robolectric.buildActivity(PersonalAct.class, personalIntent).setup().get();
        assertEquals("个人中心", Backend.text(personal, R.id.title_name));
        // This member has no account yet, so open_account_view leads to the real-name page, sent
        // with type bindcard.
        assertEquals("未开户", Backend.text(personal, R.id.open_account_txt));
        Backend.tap(personal.findViewById(R.id.cunguan_guanli_view));
        assertPage(next(personal), "存管密码管理", "password");
        Backend.tap(personal.findViewById(R.id.open_account_view));
        Intent open = next(personal);
        assertPage(open, "实名认证", "bindcard");
        assertEquals("bindcard", open.getStringExtra("type"));
        Backend.tap(personal.findViewById(R.id.my_address_view));
        assertEquals(ConsigeeAddressListAct.class.getName(), next(personal).getComponent().getClassName());
    }

    @Test
    public void myBankAsksToOpenAnAccountThenToBindACardFirst() {
        logIn();
        // Built without an intent; the bank entry's behaviour depends on two flags read from
        // preferences.
        PersonalAct personal = Robolectric.buildActivity(PersonalAct.class).setup().get();
        Backend.tap(personal.findViewById(R.id.my_bank_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With neither flag set, the bank entry asks first to open an account, and confirming
        // opens the same real-name page as open_account_view.
        assertEquals("您尚未开户,是否去开户", ((TextView) dialog.findViewById(R.id.dialog_hint)).getText().toString());
        Backend.tap(dialog.findViewById(R.id.dialog_ensure));
        assertPage(next(personal), "实名认证", "bindcard");

        // Setting open to 1 makes open_account_view refuse with a toast. The bank entry then asks
        // to bind a card, whose page uses flow bind_card but still carries type bindcard.
        SPUtil.putAndApply(personal, "open", 1);
        assertEquals("您已经实名认证了哦", Backend.tap(personal.findViewById(R.id.open_account_view)));
        Backend.tap(personal.findViewById(R.id.my_bank_view));
        dialog = ShadowDialog.getLatestDialog();
        Backend.tap(dialog.findViewById(R.id.dialog_ensure));
        Intent card = next(personal);
        assertPage(card, "绑定银行卡", "bind_card");
        assertEquals("bindcard", card.getStringExtra("type"));

        // With bank also set to 1, the bank entry opens BankAct with no dialog in between.
        SPUtil.putAndApply(personal, "bank", 1);
        Backend.tap(personal.findViewById(R.id.my_bank_view));
        assertEquals(BankAct.class.getName(), next(personal).getComponent().getClassName());
    }

    @Test
    public void loggedOutThePersonalCentreSaysSoAndItsPagesAreRefused() {
        // Without a log-in the screen toasts at creation.
        PersonalAct personal = Robolectric.buildActivity(PersonalAct.class).setup().get();
        assertEquals("您尚未登陸", ShadowToast.getTextOfLatestToast());
        Backend.tap(personal.findViewById(R.id.cunguan_guanli_view));
        // The refusal toast for the custody page is awaited rather than read at once, and
        // assertNull then shows no page was started.
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(personal).getNextStartedActivity());
    }
}
