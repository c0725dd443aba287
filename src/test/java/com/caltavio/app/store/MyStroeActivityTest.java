/*
 * Checks the shop home screen against the test Backend: the Mine screen opens it, it loads the
 * logged-in member's shop or the one named by a shop_id extra, and each entry starts its own
 * screen or swaps in the message list. The click helper taps a view, idles the main looper and
 * returns the next started intent, or null when there is none. The edit test pauses the home while
 * the form is open and resumes it afterwards, and that resume is what makes the home show the
 * saved edit.
 */
package com.caltavio.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.MyBankListActivity;
import com.caltavio.app.mine.activity.RechargeActivity;
import com.caltavio.app.store.activity.ShopInfoEditActivity;
import com.caltavio.app.store.activity.StoreClassifyActivity;
import com.caltavio.app.store.fragment.StoreMsgListragment;
import com.caltavio.app.view.activity.fenxiao.AddFengXiaoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyStroeActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static Intent click(MyStroeActivity store, int id) {
        store.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(store).getNextStartedActivity();
    }

    @Test
    public void theMineScreenOpensTheShopsHomeAndItsScreens() {
        Backend.logIn("13909000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_shop_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyStroeActivity.class.getName(), next.getComponent().getClassName());

        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, next).setup().get();
        // The shop name is waited for because it arrives with the load; the other fields are read
        // only after it has arrived.
        Backend.await(() -> Backend.text(store, R.id.uesr_name).equals("周记果园"));
        assertEquals("当季水果，产地直发", Backend.text(store, R.id.content));
        // The four counts are this seeded shop's orders, one count per state.
        assertEquals("2", Backend.text(store, R.id.wait_pay_count));
        assertEquals("1", Backend.text(store, R.id.wait_fahuo_count));
        assertEquals("0", Backend.text(store, R.id.wait_shouhuo_count));
        assertEquals("1", Backend.text(store, R.id.tuikuan_count));

        assertEquals(ShopInfoEditActivity.class.getName(), click(store, R.id.my_store_info_view).getComponent().getClassName());
        Intent classify = click(store, R.id.my_store_classify_view);
        assertEquals(StoreClassifyActivity.class.getName(), classify.getComponent().getClassName());
        // Only the category screen is checked for an extra, the shop's id 901 from the load.
        assertEquals("901", classify.getStringExtra("store_id"));
        assertEquals(RechargeActivity.class.getName(), click(store, R.id.my_recharge_view).getComponent().getClassName());
        assertEquals(MyBankListActivity.class.getName(), click(store, R.id.my_bank_view).getComponent().getClassName());
        assertEquals(AddFengXiaoActivity.class.getName(), click(store, R.id.my_fenxiao_view).getComponent().getClassName());
        click(store, R.id.my_message_view);
        // The message entry swaps StoreMsgListragment into fragment_container instead of starting
        // an activity.
        assertTrue(store.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StoreMsgListragment);
        // Back pops the fragment and the home reloads its name; the idle lets the pop finish
        // before ic_back is tapped.
        store.onBackPressed();
        Backend.await(() -> Backend.text(store, R.id.uesr_name).equals("周记果园"));
        shadowOf(Looper.getMainLooper()).idle();
        click(store, R.id.ic_back);
        assertTrue(store.isFinishing());
    }

    @Test
    public void theShopsInfoEditsTheShopTheHomeShowsAndTheHomeShowsTheEdit() {
        Backend.logIn("13909000003", "123456");
        // The controller is kept so the home can be paused and resumed around the edit form.
        ActivityController<MyStroeActivity> home = Robolectric.buildActivity(MyStroeActivity.class).setup();
        MyStroeActivity store = home.get();
        Backend.await(() -> Backend.text(store, R.id.uesr_name).equals("郑家小铺"));
        Intent edit = click(store, R.id.my_store_info_view);
        // Pausing stands for the form covering the home; the later resume brings the reload
        // checked at the end.
        home.pause();

        ShopInfoEditActivity form = Robolectric.buildActivity(ShopInfoEditActivity.class, edit).setup().get();
        // The form opens filled with the shop's five fields: name, owner, phone, qq and intro.
        assertEquals(Arrays.asList("郑家小铺", "郑宇", "13909000003", "90100003", "刚开张"), Arrays.asList(
                Backend.text(form, R.id.store_name_edit), Backend.text(form, R.id.user_name_edit),
                Backend.text(form, R.id.phone_num_edit), Backend.text(form, R.id.qq_edit), Backend.text(form, R.id.intro_edit)));
        // the shop's picture, where the form starts with its own icon
        ImageView picture = form.findViewById(R.id.store_icon);
        // The wait ends only when the image is a bitmap not decoded from add_store_info_icon, so
        // the placeholder alone never satisfies it.
        Backend.await(() -> picture.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getCreatedFromResId() != R.mipmap.add_store_info_icon);
        Backend.type(form, R.id.intro_edit, "新到一批干货");
        form.findViewById(R.id.finish).performClick();
        Backend.await(form::isFinishing);
        // The form returns result code 101 with the shop's id 902.
        assertEquals(101, shadowOf(form).getResultCode());
        assertEquals("902", shadowOf(form).getResultIntent().getStringExtra("shop_id"));

        home.resume();
        // After the resume the intro shows the edited text, while the name stays as it was.
        Backend.await(() -> Backend.text(store, R.id.content).equals("新到一批干货"));
        assertEquals("郑家小铺", Backend.text(store, R.id.uesr_name));
    }

    @Test
    public void aMemberWithoutAShopAndAnUnknownShopAreRefused() {
        Backend.logIn("13909000002", "123456");
        // Without a shop_id extra the home loads the member's own shop, and this member has none.
        Robolectric.buildActivity(MyStroeActivity.class).setup();
        Backend.await(() -> "您还没有开店".equals(ShadowToast.getTextOfLatestToast()));
        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, new Intent().putExtra("shop_id", "999")).setup().get();
        Backend.await(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown shop_id brings its own toast and leaves the name empty.
        assertEquals("", Backend.text(store, R.id.uesr_name));
    }
}
