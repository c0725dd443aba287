package com.caltavio.app.mine.adapter;

import android.content.Context;

import com.caltavio.app.bean.HotListBean;
import com.caltavio.app.shoppingmall.adapter.ShopAdapterBaokuan;

import java.util.List;

/**
 * A label's goods rows, shown as the popular goods are.
 */
public class BiMaiHaoWuAdapter extends ShopAdapterBaokuan {

    public BiMaiHaoWuAdapter(Context context, List<HotListBean.ResultBean.ListBean> list) {
        super(context, list);
    }
}
