/*
 * Tests BrandJoinDetailActivity, opened by "store_id" through GoodsDetailTest.open, which waits
 * for the comment count as the sign that the store has loaded. For store 801 the test checks its
 * details, tags, VIP flag and comment count, that the phone and customer service buttons start the
 * right screens, and that a logged-in member's favourite toggles on and off. Store 802 has no
 * tags, no VIP flag and no comments.
 */
package com.caltavio.app.goods;

import static com.caltavio.app.goods.GoodsDetailTest.click;
import static com.caltavio.app.goods.GoodsDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.view.activity.MyKeFuCenterAct;
import com.caltavio.app.mine.activity.BrandJoinDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandJoinDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theBrandsStoreShowsItsTagsAndCommentAndIsCalledOrKept() {
        BrandJoinDetailActivity screen = open(BrandJoinDetailActivity.class, "store_id", 801);
        assertEquals("山野茶舍", Backend.text(screen, R.id.store_name));
        assertEquals("加盟费￥29800", Backend.text(screen, R.id.join_price));
        ViewGroup tags = screen.findViewById(R.id.label_tag);
        assertEquals(3, tags.getChildCount());
        // The three tags are laid out in the order of the store's data, and the second of them is
        // read here.
        assertEquals("老字号", ((TextView) tags.getChildAt(1)).getText());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vip_flg).getVisibility());
        assertEquals("评价(2)", Backend.text(screen, R.id.comment_num_txt));

        click(screen, R.id.store_phone);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL only fills the dialler with the store's number; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188880001", dial.getDataString());
        click(screen, R.id.store_kefu);
        assertEquals(MyKeFuCenterAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The screen is opened again after the log-in, and that new screen is the one that
        // favourites the store.
        Backend.logIn("13908000001", "123456");
        BrandJoinDetailActivity member = open(BrandJoinDetailActivity.class, "store_id", 801);
        click(member, R.id.store_collect);
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second click on the same button undoes the first, so favouriting works as a toggle.
        click(member, R.id.store_collect);
        Backend.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStoreWithoutTagsOrCommentsSaysSo() {
        BrandJoinDetailActivity screen = open(BrandJoinDetailActivity.class, "store_id", 802);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.label_tag)).getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.vip_flg).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_comment_txt).getVisibility());
    }
}
