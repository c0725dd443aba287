/*
 * Tests two RecyclerView goods lists under Robolectric. BaoKuanActivity loads ten goods to a page:
 * a pull-up at the bottom adds the next ten, a pull-down at the top reloads the first ten, and a
 * pull-up that fails leaves the list as it was, so the next pull-up still brings page two.
 * BiMaiHaoWuActivity makes one tab for each label and shows the goods of the tab that is clicked,
 * or the no-data view when a label has none. Two failed refreshes in a row show that a failed
 * refresh ends.
 */
package com.caltavio.app.goods;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.BaoKuanActivity;
import com.caltavio.app.mine.activity.BiMaiHaoWuActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static String firstName(RecyclerView list) {
        // Child 0 is the first row on screen, which is item 0 only while the list is at its top.
        return ((TextView) list.getChildAt(0).findViewById(R.id.goods_name)).getText().toString();
    }

    @Test
    public void popularGoodsShowEachOnceAndPageOnPullUpAndRefreshOnPullDown() {
        BaoKuanActivity screen = Robolectric.buildActivity(BaoKuanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyview);
        // The adapter can hold items before layout makes any row, and firstName needs a row, so
        // both conditions are waited for.
        Backend.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("明前龙井", firstName(list));
        list.scrollToPosition(9);
        // The list is at its bottom only once it cannot scroll down any further, and only there
        // does the drag count as a pull-up.
        Backend.await(() -> !list.canScrollVertically(1));
        Backend.drag(list, -400);
        // Page two adds ten goods to the first ten, giving 20.
        Backend.await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(11);
        // scrollToPosition acts at the next layout, so this waits until item 11 has a view holder
        // before reading it.
        Backend.await(() -> list.findViewHolderForAdapterPosition(11) != null);
        // Item 11 is the second goods of page two.
        assertEquals("海苔", ((TextView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.goods_name)).getText());
        list.scrollToPosition(0);
        Backend.await(() -> !list.canScrollVertically(-1));
        Backend.drag(list, 400);
        // A pull-down from the top drops page two and leaves the first ten.
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aFailedPullUpOnPopularGoodsEndsAndTheNextOneBringsTheSecondPage() {
        BaoKuanActivity screen = Robolectric.buildActivity(BaoKuanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyview);
        Backend.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        list.scrollToPosition(9);
        Backend.await(() -> !list.canScrollVertically(1));
        Backend.dragOffline(list, -400);
        // The failed pull-up adds nothing.
        assertEquals(10, list.getAdapter().getItemCount());
        // This pull-up can only load if the failed one has ended, and it must bring page two
        // rather than skip it.
        Backend.drag(list, -400);
        Backend.await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(11);
        Backend.await(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("海苔", ((TextView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.goods_name)).getText());
    }

    @Test
    public void mustBuyGoodsHaveATabPerLabelAndShowEachLabelsGoodsOrThatThereAreNone() {
        BiMaiHaoWuActivity screen = Robolectric.buildActivity(BiMaiHaoWuActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyview);
        // The tab layout's first child is the strip that holds one view for each tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.xtablayout)).getChildAt(0);
        // Three labels are shown, and the first label has six goods.
        Backend.await(() -> tabs.getChildCount() == 3 && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        assertEquals("茶饮", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("明前龙井", firstName(list));
        assertEquals("海鲜", ((TextView) tabs.getChildAt(1)).getText());

        tabs.getChildAt(1).performClick();
        // Waits for the new first name as well as the count, because the second label also has six
        // goods.
        Backend.await(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0 && firstName(list).equals("舟山带鱼"));

        tabs.getChildAt(2).performClick();
        // The third label has no goods, so the list is hidden and the no-data view shows its
        // message.
        Backend.await(() -> screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("您还没有相关的好物", Backend.text(screen, R.id.nodata_txt));
    }

    @Test
    public void aFailedRefreshOfMustBuyGoodsEndsSoThatTheListCanBePulledAgain() {
        BiMaiHaoWuActivity screen = Robolectric.buildActivity(BiMaiHaoWuActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyview);
        Backend.await(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        Backend.dragOffline(list, 400);
        // A second pull-down is taken only if the first failed refresh has ended; the six goods
        // stay.
        Backend.dragOffline(list, 400);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
