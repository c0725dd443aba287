package com.caltavio.app.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;

/**
 * A goods' detail: its prices, sales, specs, store, first comment and detail page; the member
 * keeps it as a favourite or adds it to the cart.
 */
public class ProductDetailAct extends GoodsDetailAct {

    TextView marketPrice;
    TextView spec_select_txt;
    LinearLayout selectSpecView;
    LinearLayout huodongView;
    ImageView kefuBtn;
    RelativeLayout gouwucheBtn;
    ImageView collectBtn;
    LinearLayout nomalView;
    TextView marketPrice2;
    TextView hd_type_txt;
    TextView buyNow2;
    TextView continueBargainBtn;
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
        spec_select_txt.setText("共" + goods.getSpecs().size() + "种规格");
        pintuan_view.setVisibility(View.GONE);
    }

    @Override
    void showFavorite(boolean favorite) {
        collectBtn.setImageResource(favorite ? R.mipmap.collect_on : R.mipmap.collect_off);
    }
}
