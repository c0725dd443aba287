package com.caltavio.app.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;

/**
 * A sale goods' detail: the goods detail with the sale price, its limit and its time.
 */
public class TeMaiActivity1 extends GoodsDetailAct {

    TextView spec_select_txt;
    LinearLayout selectSpecView;
    TextView fanye1;
    ImageView dianpu_buttom;
    RelativeLayout huodongView;
    ImageView kefuBtn;
    ImageView collectBtn;
    LinearLayout nomalView;
    TextView marketPrice2;
    TextView huodong_txt1;
    TextView huodong_txt2;
    TextView hd_type_txt;
    TextView buyNow2;
    TextView continueBargainBtn;
    LinearLayout pintuan_view;

    @Override
    int layout() {
        return R.layout.activity_temai1;
    }

    @Override
    void show(ProductDetailBean.GoodsBean goods) {
        showPages(integralFlybanner, fanye1, goods.getImages().size());
        showMarketPrice(marketPrice2, goods.getGoods_marketprice());
        hd_type_txt.setText(goods.getPromotion_type());
        spec_select_txt.setText("共" + goods.getSpecs().size() + "种规格");
        huodong_txt1.setText("开始：" + goods.getStart_time());
        huodong_txt2.setText("结束：" + goods.getEnd_time());
        nomalView.setVisibility(View.GONE);
        pintuan_view.setVisibility(View.GONE);
    }

    @Override
    void showFavorite(boolean favorite) {
        collectBtn.setImageResource(favorite ? R.mipmap.collect_on : R.mipmap.collect_off);
    }
}
