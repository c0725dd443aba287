/*
 * Fills the group-buy goods detail: the struck-through market price, the single and the group
 * price, the group size and how many have been sold, with the normal bottom bar hidden. Loading
 * and the shared views are left to GoodsDetailAct, which calls show once they are filled.
 */
package com.caltavio.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductDetailBean;

/**
 * A group-buy goods' detail: the goods detail with the single and the group price and how
 * many have joined.
 */
public class ProductDetailActPinTuan extends GoodsDetailAct {

    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.tv_yiping)
    TextView tv_yiping;
    @BindView(R.id.pintuan_recycler)
    RecyclerView pintuan_recycler;
    @BindView(R.id.cantuan_num)
    TextView cantuan_num;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ping_prise2)
    TextView ping_prise2;
    @BindView(R.id.ping_prise1)
    TextView ping_prise1;

    @Override
    int layout() {
        return R.layout.activity_product_detail_pintuan;
    }

    @Override
    void show(ProductDetailBean.GoodsBean goods) {
        showMarketPrice(marketPrice, goods.getGoods_marketprice());
        ping_prise1.setText("￥" + goods.getGoods_price() + " 单独购买");
        ping_prise2.setText("￥" + goods.getPintuan_price() + " 拼团价");
        // A group size of 3 reads 3人成团.
        cantuan_num.setText(goods.getPintuan_num() + "人成团");
        tv_yiping.setText("已拼" + goods.getPintuan_sold() + "件");
        botoomNomalView.setVisibility(View.GONE);
    }

    /**
     * This screen shows no favourite mark, so neither the load nor a favourite reply changes
     * anything here.
     */
    @Override
    void showFavorite(boolean favorite) {
    }
}
