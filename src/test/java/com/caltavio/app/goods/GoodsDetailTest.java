/*
 * Tests the goods detail screens for plain goods, group-buy goods and sale goods, and provides
 * open() and click(), which other test classes import. open() starts a screen with one int extra
 * and waits until comment_num_txt has text, taking that as the sign that the goods have loaded.
 * click() runs the main looper before and after each click, so the bound views take the click and
 * its results are on screen when it returns. The tests check the shown fields, spec choice, the
 * screens that buttons start, the address result, favourite and cart for a member, and goods that
 * are missing.
 */
package com.caltavio.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.mine.activity.BrandJoinDetailActivity;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.shoppingmall.activity.ProductDetailAct;
import com.caltavio.app.shoppingmall.activity.ProductDetailActPinTuan;
import com.caltavio.app.shoppingmall.activity.TeMaiActivity;
import com.caltavio.app.view.activity.Login2Act;
import com.caltavio.app.view.activity.MyKeFuCenterAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    static <T extends Activity> T open(Class<T> screen, String key, int id) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra(key, id)).setup().get();
        // A screen whose goods never load keeps this text empty and would never return, so the
        // missing-goods case builds its screen itself.
        Backend.await(() -> !Backend.text(activity, R.id.comment_num_txt).isEmpty());
        return activity;
    }

    /** Clicks and lets the bound views take the next click, which they refuse until the looper runs. */
    static void click(Activity activity, int id) {
        // Running queued tasks first lets the bound views accept this click; running them again
        // afterwards lets the screen finish what the click posted before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGoodsDetailShowsPricesSalesSpecsTheFirstCommentAndTheDetailPage() {
        ProductDetailAct screen = open(ProductDetailAct.class, "goods_id", 801);
        assertEquals("明前龙井", Backend.text(screen, R.id.product_name));
        assertEquals("￥128.00", Backend.text(screen, R.id.product_price));
        assertEquals("￥168.00", Backend.text(screen, R.id.market_price));
        assertEquals("已售320件", Backend.text(screen, R.id.sell_count));
        assertEquals("运费￥8.00", Backend.text(screen, R.id.posage_money));
        // Before any choice, the spec shown is 100g at the price of ￥128.00.
        assertEquals("已选：100g", Backend.text(screen, R.id.spec_info));
        assertEquals("评价(2)", Backend.text(screen, R.id.comment_num_txt));
        assertEquals("好评率50%", Backend.text(screen, R.id.haoping_txt));
        assertEquals("香气很足", Backend.text(screen, R.id.comment_content));
        assertEquals("商家回复：感谢支持", Backend.text(screen, R.id.business_reply_txt));
        assertEquals(5, ((android.view.ViewGroup) screen.findViewById(R.id.product_commit_star_view)).getChildCount());
        WebView page = screen.findViewById(R.id.imgWebview);
        // The detail page is handed to the WebView as HTML data, so the test searches that data
        // for its text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("明前采摘"));

        click(screen, R.id.select_spec_view);
        // Clicking the spec view switches the choice to 250g, which changes the price to ￥298.00
        // and shows a stock of 20.
        assertEquals("已选：250g", Backend.text(screen, R.id.spec_info));
        assertEquals("￥298.00", Backend.text(screen, R.id.product_price));
        assertEquals("库存20件", Backend.text(screen, R.id.kucun));

        click(screen, R.id.peic_intro_view);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.peic_intro_txt).getVisibility());

        click(screen, R.id.more_brand_view);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrandJoinDetailActivity.class.getName(), next.getComponent().getClassName());
        // The screen passes store 801 as the int extra that BrandJoinDetailActivity is opened
        // with.
        assertEquals(801, next.getIntExtra("store_id", 0));

        click(screen, R.id.kefu_btn);
        assertEquals(MyKeFuCenterAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.select_address_view);
        assertEquals(ConsigeeAddressListAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Stands in for the address list returning RESULT_OK, and the screen joins the two address
        // parts into one line.
        shadowOf(screen).receiveResult(new Intent(screen, ConsigeeAddressListAct.class), Activity.RESULT_OK,
                new Intent().putExtra("county_address", "浙江省杭州市").putExtra("county_address_detail", "文三路1号"));
        assertEquals("浙江省杭州市文三路1号", Backend.text(screen, R.id.address_info));
    }

    @Test
    public void favouriteAndCartAskForALogInThenChangeTheMembersFavouritesAndCart() {
        ProductDetailAct screen = open(ProductDetailAct.class, "goods_id", 802);
        click(screen, R.id.collect_btn);
        // Favouriting without a log-in opens Login2Act instead of changing anything.
        assertEquals(Login2Act.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Backend.logIn("13908000001", "123456");
        ProductDetailAct member = open(ProductDetailAct.class, "goods_id", 802);
        // The count is read first so the check holds for any cart: 3 items before the click expect
        // 4 after it.
        int cart = Integer.parseInt(Backend.text(member, R.id.shop_cart_count));
        click(member, R.id.add_shopcart_btn);
        Backend.await(() -> Backend.text(member, R.id.shop_cart_count).equals(String.valueOf(cart + 1)));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());

        ImageView collect = member.findViewById(R.id.collect_btn);
        // getCreatedFromResId tells which mipmap the icon was loaded from, which is how the
        // favourite state is checked.
        assertEquals(R.mipmap.collect_off, shadowOf(collect.getDrawable()).getCreatedFromResId());
        click(member, R.id.collect_btn);
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened screen reads the favourite and the cart from the backend, so both
        // changes must have been kept there.
        ProductDetailAct again = open(ProductDetailAct.class, "goods_id", 802);
        ImageView kept = again.findViewById(R.id.collect_btn);
        assertEquals(R.mipmap.collect_on, shadowOf(kept.getDrawable()).getCreatedFromResId());
        assertEquals(String.valueOf(cart + 1), Backend.text(again, R.id.shop_cart_count));
        click(again, R.id.collect_btn);
        Backend.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // kept is the icon of the screen that was just unfavourited, and it switches back to
        // collect_off in place.
        assertEquals(R.mipmap.collect_off, shadowOf(kept.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void groupBuyAndSaleScreensShowTheirPricesAndPlainGoodsShowNoSaleNorComment() {
        ProductDetailActPinTuan group = open(ProductDetailActPinTuan.class, "goods_id", 801);
        assertEquals("￥88.00 拼团价", Backend.text(group, R.id.ping_prise2));
        assertEquals("3人成团", Backend.text(group, R.id.cantuan_num));
        assertEquals("已拼57件", Backend.text(group, R.id.tv_yiping));
        // The group-buy screen hides the plain goods' bottom bar.
        assertEquals(View.GONE, group.findViewById(R.id.botoom_nomal_view).getVisibility());

        TeMaiActivity sale = open(TeMaiActivity.class, "goods_id", 801);
        assertEquals("特卖", Backend.text(sale, R.id.hd_type_txt));
        assertEquals("￥99.00", Backend.text(sale, R.id.product_price2));
        assertEquals("限购2件", Backend.text(sale, R.id.limit_txt));
        assertEquals("开始：2025-05-01 10:00", Backend.text(sale, R.id.huodong_txt1));
        assertEquals("1/2", Backend.text(sale, R.id.fanye1));
        // The sale screen hides the plain price view.
        assertEquals(View.GONE, sale.findViewById(R.id.nomal_view).getVisibility());

        // Goods 812 has no promotion and no comments, and its shipping is free.
        ProductDetailAct plain = open(ProductDetailAct.class, "goods_id", 812);
        assertEquals(View.GONE, plain.findViewById(R.id.act_view).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.no_comment_txt).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.comment_view).getVisibility());
        assertEquals("免运费", Backend.text(plain, R.id.posage_money));

        // Built without open() because the comment count of goods 899 never fills in; the screen
        // shows a toast that the goods do not exist and leaves the name empty.
        ProductDetailAct missing = Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("goods_id", 899)).setup().get();
        Backend.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Backend.text(missing, R.id.product_name));
    }
}
