/*
 * Turns each goods entry of the list into a cell built from item_store_goods. onCreateViewHolder
 * inflates the cell, and Holder looks up its three views once. onBindViewHolder then fills them
 * from the entry at that position. The list is kept by reference, so a caller that changes it must
 * notify the adapter itself.
 */
package com.caltavio.app.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltavio.app.R;
import com.caltavio.app.bean.StoreGoodsListInfo;

import java.util.List;

/**
 * The cells of a shop's goods grid: picture, name and price.
 */
public class MyStoreAllListAdapter extends RecyclerView.Adapter<MyStoreAllListAdapter.Holder> {

    private final Context context;
    private final List<StoreGoodsListInfo.ResultBean.GoodsListBean> list;

    public MyStoreAllListAdapter(Context context, List<StoreGoodsListInfo.ResultBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the cell the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_store_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StoreGoodsListInfo.ResultBean.GoodsListBean goods = list.get(position);
        holder.name.setText(goods.getGoods_name());
        // The price is shown raw after a yuan sign, with no formatting or rounding; for example,
        // 12.5 shows as "￥12.5".
        holder.price.setText("￥" + goods.getGoods_price());
        // The same image serves as the placeholder while loading and replaces a picture that fails
        // to load.
        Glide.with(context).load(goods.getGoods_image())
                .apply(new RequestOptions().placeholder(R.mipmap.nodata_img).error(R.mipmap.nodata_img))
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.goods_img);
            name = view.findViewById(R.id.goods_name);
            price = view.findViewById(R.id.goods_price);
        }
    }
}
