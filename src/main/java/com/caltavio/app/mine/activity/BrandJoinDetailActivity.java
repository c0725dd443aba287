/*
 * Sends one POST per action to the shop service, and the shared listener routes each reply by its
 * what: 0 for the store details asked for on create, 1 for the favourite toggle. A code of 10000
 * means success; any other code only shows the server's message. The parsed store is kept in info,
 * which show paints onto the bound views. Every click except back also needs info, so taps before
 * the first reply are ignored. The favourite icon is set both from the details and from the
 * toggle's reply.
 */
package com.caltavio.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.caltavio.app.bean.StoreInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.shoppingmall.activity.GoodsDetailAct;
import com.caltavio.app.store.StoreSearchActivity;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.MyKeFuCenterAct;
import com.caltavio.app.view.customview.FlyBanner;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONObject;

/**
 * A brand's store from Store/store_info for the "store_id" extra: pictures, joining price, tags,
 * address, first comment and opening hours; the member calls it, keeps it as a favourite or enters
 * it to search its goods.
 */
public class BrandJoinDetailActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.flybanner)
    FlyBanner flybanner;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.join_txt)
    TextView joinTxt;
    @BindView(R.id.join_price)
    TextView joinPrice;
    @BindView(R.id.store_content)
    TextView storeContent;
    @BindView(R.id.label_tag)
    TagFlowLayout labelTag;
    @BindView(R.id.vip_flg)
    ImageView vipFlg;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.address_view)
    RelativeLayout addressView;
    @BindView(R.id.store_intro_recycler)
    RecyclerView storeIntroRecycler;
    @BindView(R.id.comment_num_txt)
    TextView commentNumTxt;
    @BindView(R.id.haoping_txt)
    TextView haopingTxt;
    @BindView(R.id.comment_num_view)
    LinearLayout commentNumView;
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
    @BindView(R.id.comment_img_recyclerview)
    RecyclerView commentImgRecyclerview;
    @BindView(R.id.business_reply_txt)
    TextView businessReplyTxt;
    @BindView(R.id.commit_product_img_view)
    LinearLayout commitProductImgView;
    @BindView(R.id.comment_view)
    LinearLayout commentView;
    @BindView(R.id.brand_img)
    ImageView brandImg;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.store_business_time)
    TextView storeBusinessTime;
    @BindView(R.id.more_brand_view)
    RelativeLayout moreBrandView;
    @BindView(R.id.enter_shop_btn)
    TextView enterShopBtn;
    @BindView(R.id.store_phone)
    ImageView storePhone;
    @BindView(R.id.store_kefu)
    ImageView storeKefu;
    @BindView(R.id.store_comment)
    ImageView storeComment;
    @BindView(R.id.store_collect)
    ImageView storeCollect;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;

    /**
     * Null until the store_info reply is parsed; onViewClicked relies on that to ignore taps made
     * too early.
     */
    private StoreInfoBean.ResultBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_join_detail);
        ButterKnife.bind(this);
        titleName.setText("品牌详情");
        callHttp(0, "Store/store_info");
    }

    /**
     * Both requests carry the store id from the intent, 0 when the extra is absent, and the saved
     * token; what tells the shared listener which request answered.
     */
    private void callHttp(int what, String path) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/" + path, RequestMethod.POST);
        request.add("store_id", getIntent().getIntExtra("store_id", 0));
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The code is checked before what, so a rejected favourite toggle leaves the icon as
            // it was and only shows the message.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
            } else if (what == 0) {
                // The whole reply is parsed through Gson into StoreInfoBean and its result kept;
                // show must come after this, as it reads every field from info.
                info = new Gson().fromJson(jsonObject.toString(), StoreInfoBean.class).getResult();
                show();
            } else {
                // Any reply other than the details is taken as the favourite toggle:
                // result.is_favorite of 1 lights the icon, any other value turns it off, and the
                // server's message is shown as well.
                showFavorite(jsonObject.optJSONObject("result").optInt("is_favorite") == 1);
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request only shows the exception's message; info and the icon
            // stay as they were.
            AppTools.toast(exception.getMessage());
        }
    };

    private void show() {
        flybanner.setImagesUrl(info.getImages());
        storeName.setText(info.getStore_name());
        joinTxt.setText(info.getJoin_txt());
        // The price is shown with its prefix exactly as sent, so a join_price of 5000 reads
        // 加盟费￥5000.
        joinPrice.setText("加盟费￥" + info.getJoin_price());
        storeContent.setText(info.getStore_content());
        // Only an is_vip of 1 shows the badge; 0 or any other value hides it and frees its space.
        vipFlg.setVisibility(info.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        addressTxt.setText(info.getAddress());
        brandName.setText(info.getBrand_name());
        storeBusinessTime.setText("营业时间：" + info.getBusiness_time());
        // If the brand image fails to load, the nodata picture is drawn in its place.
        Glide.with(this).load(info.getBrand_img()).error(R.mipmap.nodata_img).into(brandImg);
        // Each label becomes a plain TextView on the page background; the padding is in pixels, as
        // setPadding takes it.
        labelTag.setAdapter(new TagAdapter<String>(info.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tag = new TextView(BrandJoinDetailActivity.this);
                tag.setText(s);
                tag.setPadding(16, 6, 16, 6);
                tag.setBackgroundResource(R.color.page_bg);
                return tag;
            }
        });
        // The comment block under parent_view is filled by GoodsDetailAct's shared helper from
        // this store's comment count, good rate and comment.
        GoodsDetailAct.showComment(parent_view, info.getComment_count(), info.getGood_rate(), info.getComment());
        // The icon starts from is_favorite as loaded; each later toggle reply replaces it.
        showFavorite(info.getIs_favorite() == 1);
    }

    private void showFavorite(boolean favorite) {
        storeCollect.setImageResource(favorite ? R.mipmap.collect_on : R.mipmap.collect_off);
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.address_view, R.id.comment_view, R.id.enter_shop_btn, R.id.store_phone, R.id.store_kefu, R.id.store_comment, R.id.store_collect})
    public void onViewClicked(View view) {
        // Back works at once; every other listed view waits for info, since the cases below read
        // from it.
        if (info == null && view.getId() != R.id.ic_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.store_phone:
                AppTools.callTel(this, info.getPhone());
                break;
            case R.id.address_view:
                // Tapping the address copies it rather than opening anything.
                AppTools.copy(this, info.getAddress());
                break;
            case R.id.store_kefu:
                ActivityUtils.push(this, MyKeFuCenterAct.class);
                break;
            case R.id.enter_shop_btn:
                Intent intent = new Intent();
                // The store id passed on comes from the details reply, not from the extra this
                // screen was opened with.
                intent.putExtra("store_id", info.getStore_id());
                ActivityUtils.push(this, StoreSearchActivity.class, intent);
                break;
            case R.id.store_collect:
                // A toggle is sent only when GoodsDetailAct.loggedIn says the member is logged in;
                // its reply comes back with what 1.
                if (GoodsDetailAct.loggedIn(this)) {
                    callHttp(1, "memberfavoritesstore/favorites_add");
                }
                break;
        }
    }
}
