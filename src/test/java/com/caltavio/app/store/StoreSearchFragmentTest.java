/*
 * Checks the brand store's goods list. open enters it from BrandJoinDetailActivity for store 801,
 * as a user would, then builds the StoreSearchActivity that the tap started. Goods load in pages
 * of 15 into a two-column grid: pulling up at the bottom appends the next page, and pulling down
 * at the top reloads the first. The search field narrows the list by keyword.
 */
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
import com.caltavio.app.mine.activity.BrandJoinDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Enters the brand's store from its screen, as a user does. */
    private static StoreSearchActivity open() {
        BrandJoinDetailActivity brand = Robolectric.buildActivity(BrandJoinDetailActivity.class,
                new Intent().putExtra("store_id", 801)).setup().get();
        Backend.await(() -> Backend.text(brand, R.id.store_name).equals("山野茶舍"));
        Backend.tap(brand.findViewById(R.id.enter_shop_btn));
        return Robolectric.buildActivity(StoreSearchActivity.class, Backend.started(brand, StoreSearchActivity.class)).setup().get();
    }

    @Test
    public void theBrandsStoreGoodsComeInPagesOfFifteenInTwoColumns() {
        RecyclerView list = open().findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("龙井茶", StoreTests.rows(list, R.id.goods_name).get(0));
        assertEquals("￥10.00", StoreTests.rows(list, R.id.goods_price).get(0));
        Backend.drag(list, -400);
        // The store has 23 goods, so the second page adds 8 to the first 15.
        Backend.await(() -> list.getAdapter().getItemCount() == 23);
        list.scrollToPosition(0);
        Backend.await(() -> !list.canScrollVertically(-1));
        Backend.drag(list, 400);
        // A refresh from the top replaces both pages with the first 15.
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aFailedLoadMoreOrRefreshEndsAndTheNextPullAsksAgain() {
        RecyclerView list = open().findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        list.scrollToPosition(14);
        Backend.await(() -> !list.canScrollVertically(1));
        // The offline pull fails; the online pull right after is expected to load the second page,
        // so the failed one must not leave the list still loading.
        Backend.dragOffline(list, -400);
        Backend.drag(list, -400);
        Backend.await(() -> list.getAdapter().getItemCount() == 23);
        list.scrollToPosition(0);
        Backend.await(() -> !list.canScrollVertically(-1));
        // The same holds for a refresh at the top: the offline pull fails and the next one brings
        // back 15.
        Backend.dragOffline(list, 400);
        Backend.drag(list, 400);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aSearchNarrowsTheGoodsAndNoMatchShowsTheEmptyView() {
        StoreSearchActivity host = open();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 15);
        EditText search = host.findViewById(R.id.search_edit);
        search.setText("茶");
        // The search runs on the keyboard's search action; five goods contain the keyword, in the
        // order the list shows them.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("龙井茶", "普洱茶", "茶杯", "安吉白茶", "茉莉花茶"), StoreTests.rows(list, R.id.goods_name));
        search.setText("榴莲");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> host.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // A keyword with no match shows ll_no_data and hides the list.
        assertEquals(View.GONE, list.getVisibility());
    }
}
