/*
 * Loads one goods' detail from Goods/goods_detail_app when a screen opens and fills the views its
 * four subclasses share, while each subclass supplies its layout, its own views in show() and its
 * favourite mark in showFavorite(). One listener takes every reply and tells them apart by the
 * what code: 0 is the detail, 1 a favourite, 2 a cart add. The parsed result is kept in info.
 * Until it arrives, every click but back is ignored. specIndex picks the spec that is shown and
 * sent with cart adds.
 */
package com.caltavio.app.shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.activity.BrandJoinDetailActivity;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.Login2Act;
import com.caltavio.app.view.activity.MyKeFuCenterAct;
import com.caltavio.app.view.customview.FlyBanner;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.List;

/**
 * What the four goods detail screens share: the goods of the "goods_id" extra from
 * Goods/goods_detail_app, shown in the views all four bind, and the clicks they share. Each screen
 * shows its own views in show() and its favourite mark in showFavorite().
 */
public abstract class GoodsDetailAct extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.integral_flybanner)
    FlyBanner integralFlybanner;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.sell_count)
    TextView sellCount;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_lable)
    TextView productLable;
    @BindView(R.id.product_more_img)
    TextView product_more_img;
    @BindView(R.id.exchange_btn)
    TextView exchangeBtn;
    @BindView(R.id.spec_info)
    TextView spec_info;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.comment_num_txt)
    TextView commentNumTxt;
    @BindView(R.id.haoping_txt)
    TextView haopingTxt;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.product_commit_star_view)
    LinearLayout productCommitStarView;
    @BindView(R.id.comment_time_and_spec)
    TextView commentTimeAndSpec;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.commit_product_img_view)
    LinearLayout commitProductImgView;
    @BindView(R.id.brand_img)
    ImageView brandImg;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_count)
    TextView brandCount;
    @BindView(R.id.more_brand_view)
    RelativeLayout moreBrandView;
    @BindView(R.id.shop_cart_count)
    TextView shopCartCount;
    @BindView(R.id.add_shopcart_btn)
    TextView addShopcartBtn;
    @BindView(R.id.no_comment_txt)
    TextView noCommentTxt;
    @BindView(R.id.comment_view)
    LinearLayout comment_view;
    @BindView(R.id.comment_img_recyclerview)
    RecyclerView comment_img_recyclerview;
    @BindView(R.id.product_price2)
    TextView productPrice2;
    @BindView(R.id.limit_txt)
    TextView limitTxt;
    @BindView(R.id.act_view)
    LinearLayout actView;
    @BindView(R.id.comment_num_view)
    LinearLayout commentNumView;
    @BindView(R.id.business_reply_txt)
    TextView businessReplyTxt;
    @BindView(R.id.shipping_txt)
    TextView shipping_txt;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.peic_intro_view)
    LinearLayout peic_intro_view;
    @BindView(R.id.peic_intro_txt)
    TextView peic_intro_txt;
    @BindView(R.id.huodong_txt)
    TextView huodong_txt;
    @BindView(R.id.posage_money)
    TextView posage_money;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.imgWebview)
    WebView imgWebview;
    @BindView(R.id.select_address_view)
    LinearLayout select_address_view;
    @BindView(R.id.get_voucher_view)
    LinearLayout get_voucher_view;
    @BindView(R.id.pintuan_btn)
    TextView pintuan_btn;
    @BindView(R.id.voucher_txt)
    TextView voucher_txt;
    @BindView(R.id.bottom_bargain_view)
    LinearLayout bottomBargainView;
    @BindView(R.id.botoom_nomal_view)
    LinearLayout botoomNomalView;
    @BindView(R.id.cantuan_btn)
    TextView cantuan_btn;

    /**
     * The result of the detail request; null until case 0 of the listener parses it, and every
     * click but back waits on it.
     */
    ProductDetailBean.ResultBean info;
    /**
     * Index into the goods' spec list of the spec shown and sent with cart adds; starts at 0 and
     * only moves modulo the list size.
     */
    private int specIndex;

    /**
     * Set as the content view before ButterKnife binds, since binding finds the fields' views by
     * id in this layout.
     */
    abstract int layout();

    /** Shows what only this screen binds. */
    abstract void show(ProductDetailBean.GoodsBean goods);

    /**
     * Called when the detail loads and again when a favourite request replies.
     */
    abstract void showFavorite(boolean favorite);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/Goods/goods_detail_app", RequestMethod.POST);
        // A missing extra sends goods_id 0.
        request.add("goods_id", getIntent().getIntExtra("goods_id", 0));
        // gettToken gives an empty string when no member is logged in, so the detail still loads
        // when logged out.
        request.add("token", SharedInfo.getInstance().gettToken());
        // What code 0 routes the reply to showGoods; passing this signs the request with the
        // screen, and the two trues ask for a cancellable loading dialog.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Handles the replies of all three requests this screen sends; the what code each was queued
     * with picks the branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 10000 counts as a refusal: the server's message is shown and
            // nothing else changes, so info keeps its earlier value.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            switch (what) {
                case 0:
                    // Gson maps the whole reply, not just result, onto ProductDetailBean, whose
                    // getResult then gives the detail.
                    info = new Gson().fromJson(jsonObject.toString(), ProductDetailBean.class).getResult();
                    showGoods();
                    break;
                case 1:
                    // An is_favorite of 1 sets the mark; any other value clears it.
                    showFavorite(result.optInt("is_favorite") == 1);
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 2:
                    // The count shown here is what the cart button's toast later reads back.
                    shopCartCount.setText(String.valueOf(result.optInt("cart_count")));
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure, of any of the three requests, only shows the exception's message.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Fills the shared views from info in one pass; show(goods) runs last, so a screen's own
     * visibility changes win over these.
     */
    private void showGoods() {
        ProductDetailBean.GoodsBean goods = info.getGoods();
        integralFlybanner.setImagesUrl(goods.getImages());
        productName.setText(goods.getGoods_name());
        productLable.setText(goods.getPromotion_type());
        productContent.setText(goods.getGoods_jingle());
        sellCount.setText("已售" + goods.getGoods_salenum() + "件");
        // Only the exact string 0.00 counts as free shipping: 0.00 shows 免运费, while 12.50 shows
        // 运费￥12.50.
        posage_money.setText("0.00".equals(goods.getGoods_freight()) ? "免运费" : "运费￥" + goods.getGoods_freight());
        shipping_txt.setText("发货地：" + goods.getArea());
        peic_intro_txt.setText(goods.getDelivery());
        huodong_txt.setText(goods.getPromotion());
        voucher_txt.setText(goods.getVoucher());
        // The promotion row is shown only when a promotion price exists; its text is set either
        // way.
        actView.setVisibility(goods.getPromotion_price() == null ? View.GONE : View.VISIBLE);
        productPrice2.setText("￥" + goods.getPromotion_price());
        // An upper limit of 0 or less means no limit: 3 shows 限购3件, while 0 shows 不限购.
        limitTxt.setText(goods.getUpper_limit() > 0 ? "限购" + goods.getUpper_limit() + "件" : "不限购");
        showSpec();
        ProductDetailBean.StoreBean store = info.getStore();
        brandName.setText(store.getStore_name());
        brandCount.setText("在售商品" + store.getGoods_count() + "件");
        Glide.with(this).load(store.getStore_avatar()).error(R.mipmap.nodata_img).into(brandImg);
        // The content root is passed so that the static showComment can find the comment views by
        // id.
        showComment(findViewById(android.R.id.content), info.getComment_count(), info.getGood_rate(), info.getComment());
        shopCartCount.setText(String.valueOf(info.getCart_count()));
        // The goods body is HTML text, loaded with no base URL.
        imgWebview.loadDataWithBaseURL(null, goods.getGoods_body(), "text/html", "utf-8", null);
        showFavorite(info.getIs_favorite() == 1);
        show(goods);
    }

    /**
     * Called on load and on each spec click.
     */
    private void showSpec() {
        List<ProductDetailBean.SpecBean> specs = info.getGoods().getSpecs();
        ProductDetailBean.SpecBean spec = specs.get(specIndex);
        spec_info.setText("已选：" + spec.getName());
        productPrice.setText("￥" + spec.getPrice());
        kucun.setText("库存" + spec.getStorage() + "件");
    }

    /** Shows which picture of the banner is on screen, as "1/3". */
    static void showPages(FlyBanner banner, final TextView pages, final int count) {
        pages.setText("1/" + count);
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so with 4 pictures position 2 shows 3/4.
                pages.setText((position + 1) + "/" + count);
            }
        });
    }

    /** Strikes the market price through. */
    static void showMarketPrice(TextView view, String price) {
        view.setText("￥" + price);
        // ORs the strike flag into the existing flags, so the view's other paint flags stay set.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** Shows the comment count, the share of good ones and the first comment, or that there is none. */
    public static void showComment(View root, int count, int goodRate, ProductDetailBean.CommentBean comment) {
        ((TextView) root.findViewById(R.id.comment_num_txt)).setText("评价(" + count + ")");
        ((TextView) root.findViewById(R.id.haoping_txt)).setText("好评率" + goodRate + "%");
        // Exactly one of the empty note and the comment block is shown.
        root.findViewById(R.id.no_comment_txt).setVisibility(comment == null ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.comment_view).setVisibility(comment == null ? View.GONE : View.VISIBLE);
        if (comment == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.user_name)).setText(comment.getMember_name());
        ((TextView) root.findViewById(R.id.comment_time_and_spec)).setText(comment.getTime() + "  " + comment.getSpec());
        ((TextView) root.findViewById(R.id.comment_content)).setText(comment.getContent());
        // The reply text is set even when there is no reply; the view is then hidden.
        TextView reply = root.findViewById(R.id.business_reply_txt);
        reply.setText("商家回复：" + comment.getReply());
        reply.setVisibility(comment.getReply() == null ? View.GONE : View.VISIBLE);
        ImageView icon = root.findViewById(R.id.user_icon);
        Glide.with(icon.getContext()).load(comment.getMember_avatar()).error(R.drawable.head_placeholder).into(icon);
        LinearLayout stars = root.findViewById(R.id.product_commit_star_view);
        // Clears stars from an earlier call before adding one per score, so a score of 4 shows 4
        // stars however often this runs.
        stars.removeAllViews();
        for (int i = 0; i < comment.getScores(); i++) {
            ImageView star = new ImageView(stars.getContext());
            star.setImageResource(R.mipmap.icon_star);
            stars.addView(star);
        }
    }

    /** Whether a member is logged in; opens the log-in screen when not. */
    public static boolean loggedIn(Activity activity) {
        // Logged in means a member is stored in SharedInfo; when this returns false, the caller
        // sends nothing, since the log-in screen has opened.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(activity, Login2Act.class);
            return false;
        }
        return true;
    }

    /**
     * Posts goods_id and token to the given path under the same API and queues the request with
     * what, so the shared listener routes the reply. A quantity above 0 also sends the selected
     * spec's name and the quantity: favourites pass 0 and send neither, cart adds pass 1.
     */
    private void post(int what, String path, int quantity) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/" + path, RequestMethod.POST);
        request.add("goods_id", info.getGoods().getGoods_id());
        request.add("token", SharedInfo.getInstance().gettToken());
        if (quantity > 0) {
            request.add("spec", info.getGoods().getSpecs().get(specIndex).getName());
            request.add("quantity", quantity);
        }
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    /**
     * A view that is invisible counts as not shown, so it becomes visible.
     */
    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The delivery address picked in the address list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the address list opened from select_address_view; a cancelled
        // pick or missing data leaves the address as it was. The two extras are joined with no
        // separator.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            address_info.setText(data.getStringExtra("county_address") + data.getStringExtra("county_address_detail"));
        }
    }

    @OnClick({R.id.ic_back, R.id.select_spec_view, R.id.exchange_btn, R.id.huodong_view, R.id.more_brand_view, R.id.kefu_btn, R.id.gouwuche_btn, R.id.collect_btn, R.id.add_shopcart_btn, R.id.peic_intro_view, R.id.select_address_view, R.id.get_voucher_view, R.id.buy_now2, R.id.pintuan_btn, R.id.continue_bargain_btn, R.id.cantuan_btn, R.id.iv1, R.id.dianpu_buttom, R.id.iv_zhibouzhong})
    public void onViewClicked(View view) {
        // The cases below can read info without a null check, because this return covers the time
        // before the detail loads.
        if (info == null && view.getId() != R.id.ic_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.select_spec_view:
                // Cycles through the specs: with 3 specs the index goes 0, 1, 2, 0.
                specIndex = (specIndex + 1) % info.getGoods().getSpecs().size();
                showSpec();
                break;
            case R.id.peic_intro_view:
                toggle(peic_intro_txt);
                break;
            case R.id.huodong_view:
                toggle(huodong_txt);
                break;
            case R.id.get_voucher_view:
                toggle(voucher_txt);
                break;
            case R.id.kefu_btn:
                ActivityUtils.push(this, MyKeFuCenterAct.class);
                break;
            case R.id.select_address_view:
                // The pick comes back through onActivityResult with request code 100.
                startActivityForResult(new Intent(this, ConsigeeAddressListAct.class).putExtra("is_order", true), 100);
                break;
            case R.id.more_brand_view:
            case R.id.dianpu_buttom:
                Intent intent = new Intent();
                // Both the store row and the bottom store button open the store by its id.
                intent.putExtra("store_id", info.getStore().getStore_id());
                ActivityUtils.push(this, BrandJoinDetailActivity.class, intent);
                break;
            case R.id.collect_btn:
                // Favourite and cart requests need a logged-in member; otherwise loggedIn opens
                // the log-in screen and nothing is posted.
                if (loggedIn(this)) {
                    post(1, "Memberfavorites/favorites_add", 0);
                }
                break;
            case R.id.add_shopcart_btn:
                if (loggedIn(this)) {
                    post(2, "membercart/cart_add", 1);
                }
                break;
            case R.id.gouwuche_btn:
                if (loggedIn(this)) {
                    // Reads the count from the view, as set on load or by the last cart add.
                    AppTools.toast("购物车中有" + shopCartCount.getText() + "件商品");
                }
                break;
            case R.id.buy_now2:
            case R.id.exchange_btn:
            case R.id.pintuan_btn:
            case R.id.cantuan_btn:
            case R.id.continue_bargain_btn:
                if (loggedIn(this)) {
                    // Every buy button only shows the selected spec and its price as a toast, once
                    // a member is logged in.
                    AppTools.toast(spec_info.getText() + "，" + productPrice.getText());
                }
                break;
        }
    }
}
