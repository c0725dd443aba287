package com.caltavio.app.store;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.store.fragment.StoreSearchFragment;
import com.caltavio.app.view.activity.BasicFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Nothing in the app hosts the search yet: the test hosts it in an activity that names the shop. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchFragmentTest {

    public static class Host extends BasicFragmentActivity<StoreSearchFragment> {
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static Host open() {
        return Robolectric.buildActivity(Host.class, new Intent().putExtra("store_id", "901")).setup().get();
    }

    @Test
    public void theShopsGoodsComeInPagesOfFifteenInTwoColumns() {
        RecyclerView list = open().findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("红富士苹果", StoreTests.rows(list, R.id.goods_name).get(0));
        assertEquals("￥39.90", StoreTests.rows(list, R.id.goods_price).get(0));
        Backend.drag(list, -400);
        Backend.await(() -> list.getAdapter().getItemCount() == 17);
        list.scrollToPosition(0);
        Backend.await(() -> !list.canScrollVertically(-1));
        Backend.drag(list, 400);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aSearchNarrowsTheGoodsAndNoMatchShowsTheEmptyView() {
        Host host = open();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        EditText search = host.findViewById(R.id.search_edit);
        search.setText("苹果");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("红富士苹果", "青苹果", "苹果干"), StoreTests.rows(list, R.id.goods_name));
        search.setText("榴莲");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> host.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
