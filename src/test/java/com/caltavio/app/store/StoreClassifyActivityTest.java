/*
 * Checks the shop category screen, which takes a store_id extra and shows two pager pages, each a
 * fragment whose class_list holds category names. The fragments fill from their own loads, so the
 * tests idle the looper to attach them and then wait until both are present and filled before
 * reading names.
 */
package com.caltavio.app.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.store.activity.StoreClassifyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreClassifyActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static StoreClassifyActivity open(String storeId) {
        return Robolectric.buildActivity(StoreClassifyActivity.class, new Intent().putExtra("store_id", storeId)).setup().get();
    }

    /** The category names on the pager's page. */
    private static List<String> names(StoreClassifyActivity activity, int page) {
        // The manager's fragment order matches the pager pages here: page 0 holds goods categories
        // and page 1 holds campaigns, each item a name string.
        ListView list = activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.class_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }

    @Test
    public void theTabsShowTheShopsGoodsAndCampaignCategories() {
        StoreClassifyActivity classify = open("901");
        assertEquals("店铺分类", Backend.text(classify, R.id.title_name));
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> classify.getSupportFragmentManager().getFragments().size() == 2
                && names(classify, 0).size() == 2 && names(classify, 1).size() == 1);
        assertEquals(Arrays.asList("鲜果", "干果"), names(classify, 0));
        assertEquals(Arrays.asList("满100减10"), names(classify, 1));
        XTabLayout tabs = classify.findViewById(R.id.xtablayout);
        tabs.getTabAt(1).select();
        // The tab layout is tied to the pager, so selecting the second tab moves it to page 1.
        assertEquals(1, ((ViewPager) classify.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aShopWithoutCategoriesShowsTheEmptyText() {
        StoreClassifyActivity classify = open("902");
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> classify.getSupportFragmentManager().getFragments().size() == 2);
        // Shop 902 has no categories: page 0 shows nodata_txt and page 1 has no rows.
        View empty = classify.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.nodata_txt);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, names(classify, 1).size());
    }
}
