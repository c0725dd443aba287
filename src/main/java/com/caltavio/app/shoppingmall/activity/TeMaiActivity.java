package com.caltavio.app.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;

/**
 * A sale goods' detail: the goods detail with the sale price, its limit and its time, and
 * the market price beside it.
 */
public class TeMaiActivity extends GoodsDetailAct {

    TextView marketPrice;
    TextView spec_select_txt;
    LinearLayout selectSpecView;
    TextView fanye1;
    TextView iv1;
    TextView dianpu_buttom;
    RelativeLayout huodongView;
    TextView kefuBtn;
    TextView collectBtn;
    LinearLayout nomalView;
    TextView marketPrice2;
    TextView huodong_txt1;
    TextView huodong_txt2;
    TextView hd_type_txt;
    TextView buyNow2;
    LinearLayout llkanjia;
    ImageView iv_zhibouzhong;
    TextView continueBargainBtn;
    LinearLayout pintuan_view;

    @Override
    int layout() {
        return R.layout.activity_temai;
    }

    @Override
    void show(ProductDetailBean.GoodsBean goods) {
        showPages(integralFlybanner, fanye1, goods.getImages().size());
        showMarketPrice(marketPrice, goods.getGoods_marketprice());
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
        collectBtn.setText(favorite ? "已收藏" : "收藏");
    }
}
