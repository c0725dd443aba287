/*
 * Binds each campaign entry to one item_hot_act row: BaseQuickAdapter inflates the layout given in
 * the constructor and calls convert for each row shown, which fills the title and time texts and
 * has Glide load the picture.
 */
package com.caltavio.app.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltavio.app.R;
import com.caltavio.app.bean.HotActBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Campaign rows: picture, title and time.
 */
public class HotActAdapter extends BaseQuickAdapter<HotActBean.DataBean, BaseViewHolder> {

    public HotActAdapter(List<HotActBean.DataBean> data) {
        super(R.layout.item_hot_act, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActBean.DataBean item) {
        helper.setText(R.id.act_title, item.getTitle()).setText(R.id.act_time, item.getTime());
        ImageView image = helper.getView(R.id.act_img);
        // The nodata_img drawable is shown when Glide fails to load the picture, so a broken or
        // missing address still leaves a drawn row.
        Glide.with(image.getContext()).load(item.getImage()).error(R.mipmap.nodata_img).into(image);
    }
}
