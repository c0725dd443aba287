/*
 * Checks the shop's message list, a RecyclerView inside StoreMsgListragment, opened by tapping
 * my_message_view on shop 901's home. Rows are read through StoreTests.rows after it forces a
 * layout.
 */
package com.caltavio.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreMsgListragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The shop's home with its message list opened. */
    private static MyStroeActivity messages() {
        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, new Intent().putExtra("shop_id", "901")).setup().get();
        store.findViewById(R.id.my_message_view).performClick();
        // The idle lets the fragment transaction commit, so recycler_view exists when the caller
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return store;
    }

    @Test
    public void theMessagesLoadOnOpenAndAgainOnRefresh() {
        Backend.logIn("13909000001", "123456");
        RecyclerView list = messages().findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("订单消息", "订单消息"), StoreTests.rows(list, R.id.msg_type));
        List<String> rows = StoreTests.rows(list, R.id.msg_content);
        // Rows are sorted before the compare, so only which rows appear is checked; each content
        // line is an order number, two spaces, then the goods name.
        Collections.sort(rows);
        assertEquals(Arrays.asList("900000000905  电饭煲", "900000000906  保鲜袋"), rows);

        Backend.logIn("13909000003", "123456");
        // The pull down refreshes as whoever is logged in at that moment, so switching to
        // 13909000003 first turns 2 rows into 4.
        Backend.drag(list, 400);
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(StoreTests.rows(list, R.id.msg_content).contains("900000000901  红富士苹果"));
    }

    @Test
    public void noMessagesShowTheEmptyView() {
        Backend.logIn("13909000002", "123456");
        MyStroeActivity store = messages();
        // With no messages the empty view shows, the list is hidden and its adapter holds nothing.
        Backend.await(() -> store.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(0, ((RecyclerView) store.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
