/*
 * Robolectric tests cover the favourites page and the goods search. The favourites page loads 15
 * items, then 2 more on a load-more pull, for 17. It switches into an edit mode where tapped rows
 * are chosen and removed with one button, and it opens the search screen from its search box.
 * Further tests cover an offline refresh, the empty page, and SearchAct's keyword search, whose
 * results are maps keyed by field name.
 */
package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.ProductCollectAct;
import com.caltavio.app.mine.adapter.ProductCollectAdapter;
import com.caltavio.app.view.activity.SearchAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theFavouritesPageOnAndTheChosenOnesAreRemoved() {
        Intent next = MineScreens.openFromMine("13907000005", R.id.collect_view, ProductCollectAct.class);
        ProductCollectAct page = Robolectric.buildActivity(ProductCollectAct.class, next).setup().get();
        SuperRecyclerView list = page.findViewById(R.id.rcyview);
        ProductCollectAdapter adapter = (ProductCollectAdapter) list.getAdapter();
        // The first page holds 15 favourites.
        Backend.await(() -> adapter.getItemCount() == 15);
        // Row 14, the last of the first page, is fetched through MineScreens.row before the drag.
        // A negative distance pulls from the bottom for the next page: 15 plus 2 gives 17.
        MineScreens.row(list, 14);
        Backend.drag(list, -300);
        Backend.await(() -> adapter.getItemCount() == 17);
        assertEquals("帽子", adapter.mData.get(16).getGoods_name());

        // The first tap on tv_clearing enters edit mode. It shows the select-all bar and removes
        // nothing.
        page.findViewById(R.id.tv_clearing).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_all_view).getVisibility());
        assertEquals(17, adapter.getItemCount());
        MineScreens.row(list, 0).itemView.performClick();
        MineScreens.row(list, 1).itemView.performClick();
        // The second tap removes the two chosen rows: 17 minus 2 gives 15, and goods 703 becomes
        // the first item.
        page.findViewById(R.id.tv_clearing).performClick();
        Backend.await(() -> adapter.getItemCount() == 15 && adapter.mData.get(0).getGoods_id() == 703);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        // The search box opens SearchAct instead of taking input here.
        page.findViewById(R.id.search_edit).performClick();
        assertEquals(SearchAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshEndsSoThatTheListCanBePulledAgain() {
        Backend.logIn("13907000005", "777777");
        ProductCollectAct page = Robolectric.buildActivity(ProductCollectAct.class).setup().get();
        SuperRecyclerView list = page.findViewById(R.id.rcyview);
        Backend.await(() -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 0);
        // The second offline drag can start only if the first refresh ended. The network-error
        // toast is read after both drags.
        Backend.dragOffline(list, 300);
        Backend.dragOffline(list, 300);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFavouritesShowTheEmptyPage() {
        Backend.logIn("13907000003", "777777");
        ProductCollectAct page = Robolectric.buildActivity(ProductCollectAct.class).setup().get();
        Backend.await(() -> page.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂时没有收藏的商品,快去收藏吧~", Backend.text(page, R.id.nodata_txt));
        // With no favourites, the empty page replaces the list, which is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.rcyview).getVisibility());
    }

    @Test
    public void theSearchListsTheGoodsNamingTheKeyword() {
        SearchAct search = Robolectric.buildActivity(SearchAct.class).setup().get();
        ListView results = search.findViewById(R.id.search_list);
        // An empty keyword is refused on the device, with a toast, before any search is sent.
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        Backend.type(search, R.id.search_key, "龙井");
        search.findViewById(R.id.search_btn).performClick();
        Backend.await(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        // Every result's goods_name must contain the keyword, and the empty label stays blank
        // while results exist.
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            assertEquals(true, ((Map<?, ?>) results.getAdapter().getItem(i)).get("goods_name").toString().contains("龙井"));
        }
        assertEquals("", Backend.text(search, R.id.search_empty));

        Backend.type(search, R.id.search_key, "没有这种商品");
        search.findViewById(R.id.search_btn).performClick();
        // A keyword with no matches leaves zero rows and sets the empty label.
        Backend.await(() -> results.getAdapter().getCount() == 0);
        assertEquals("没有找到相关商品", Backend.text(search, R.id.search_empty));
    }
}
