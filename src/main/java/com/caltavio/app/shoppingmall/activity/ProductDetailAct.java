/*
 * Fills the plain goods detail: the market price struck through in two places, the promotion type
 * and how many specs there are, with the group-buy block hidden. GoodsDetailAct loads the goods
 * and calls show once the shared views are filled, and showFavorite swaps the favourite icon.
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
 * A goods' detail: its prices, sales, specs, store, first comment and detail page; the member
 * keeps it as a favourite or adds it to the cart.
 */
public class ProductDetailAct extends GoodsDetailAct {

    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.spec_spec_txt)
    TextView spec_select_txt;
    @BindView(R.id.select_spec_view)
    LinearLayout selectSpecView;
    @BindView(R.id.huodong_view)
    LinearLayout huodongView;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.gouwuche_btn)
    RelativeLayout gouwucheBtn;
    @BindView(R.id.collect_btn)
    ImageView collectBtn;
    @BindView(R.id.nomal_view)
    LinearLayout nomalView;
    @BindView(R.id.market_price2)
    TextView marketPrice2;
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
        return R.layout.activity_product_detail;
    }

    @Override
    void show(ProductDetailBean.GoodsBean goods) {
        showMarketPrice(marketPrice, goods.getGoods_marketprice());
        showMarketPrice(marketPrice2, goods.getGoods_marketprice());
        hd_type_txt.setText(goods.getPromotion_type());
        // Shows only the spec count, such as 共3种规格 for 3 specs; the selected spec's own text is
        // set by the base class.
        spec_select_txt.setText("共" + goods.getSpecs().size() + "种规格");
        // This layout also holds a group-buy block, hidden for plain goods.
        pintuan_view.setVisibility(View.GONE);
    }

    @Override
    void showFavorite(boolean favorite) {
        // Called on load and after each favourite reply.
        collectBtn.setImageResource(favorite ? R.mipmap.collect_on : R.mipmap.collect_off);
    }
}
