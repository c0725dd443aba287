/*
 * Fills a second sale layout like the other sale screen, but strikes the market price through in
 * one place only and shows the favourite as an icon. It adds a page counter over the banner, the
 * promotion type, the spec count and the sale's start and end times, and hides the normal and
 * group-buy blocks. Loading and the shared views are left to GoodsDetailAct.
 */
package com.caltavio.app.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;

/**
 * A sale goods' detail: the goods detail with the sale price, its limit and its time.
 */
public class TeMaiActivity1 extends GoodsDetailAct {

    @BindView(R.id.spec_spec_txt)
    TextView spec_select_txt;
    @BindView(R.id.select_spec_view)
    LinearLayout selectSpecView;
    @BindView(R.id.fanye1)
    TextView fanye1;
    @BindView(R.id.dianpu_buttom)
    ImageView dianpu_buttom;
    @BindView(R.id.huodong_view)
    RelativeLayout huodongView;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.collect_btn)
    ImageView collectBtn;
    @BindView(R.id.nomal_view)
    LinearLayout nomalView;
    @BindView(R.id.market_price2)
    TextView marketPrice2;
    @BindView(R.id.huodong_txt1)
    TextView huodong_txt1;
    @BindView(R.id.huodong_txt2)
    TextView huodong_txt2;
    @BindView(R.id.hd_type_txt)
    TextView hd_type_txt;
    @BindView(R.id.buy_now2)
    TextView buyNow2;
    @BindView(R.id.continue_bargain_btn)
    TextView continueBargainBtn;
    @BindView(R.id.pintuan_view)
    LinearLayout pintuan_view;

    @Override
    int layout() {
        return R.layout.activity_temai1;
    }

    @Override
    void show(ProductDetailBean.GoodsBean goods) {
        // With 2 pictures the counter starts at 1/2.
        showPages(integralFlybanner, fanye1, goods.getImages().size());
        showMarketPrice(marketPrice2, goods.getGoods_marketprice());
        hd_type_txt.setText(goods.getPromotion_type());
        spec_select_txt.setText("共" + goods.getSpecs().size() + "种规格");
        // The start and end times are shown as the server sends them, after 开始： and 结束：.
        huodong_txt1.setText("开始：" + goods.getStart_time());
        huodong_txt2.setText("结束：" + goods.getEnd_time());
        nomalView.setVisibility(View.GONE);
        pintuan_view.setVisibility(View.GONE);
    }

    @Override
    void showFavorite(boolean favorite) {
        // Same icons as the plain detail screen: collect_on for a favourite, collect_off
        // otherwise.
        collectBtn.setImageResource(favorite ? R.mipmap.collect_on : R.mipmap.collect_off);
    }
}
