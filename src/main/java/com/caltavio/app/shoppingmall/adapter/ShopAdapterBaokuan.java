/*
 * Binds a list of goods to RecyclerView rows, each showing its picture, name, price and sales
 * count, and reports a tapped row's position to an optional listener. The list is read at bind and
 * count time, so once addData replaces it, later binds show the new rows.
 */
package com.caltavio.app.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltavio.app.R;
import com.caltavio.app.bean.BaoKuanBean;

import java.util.List;

/**
 * Goods rows: picture, name, price and sales.
 */
public class ShopAdapterBaokuan extends RecyclerView.Adapter<ShopAdapterBaokuan.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    private final Context context;
    /**
     * Read by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<? extends BaoKuanBean.ResultBean.ListBean> list;
    private OnItemClickListener listener;

    public ShopAdapterBaokuan(Context context, List<? extends BaoKuanBean.ResultBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /** Shows the rows given. */
    public void addData(List<? extends BaoKuanBean.ResultBean.ListBean> list) {
        // Replaces the list rather than appending to it.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        BaoKuanBean.ResultBean.ListBean item = list.get(position);
        holder.name.setText(item.getGoods_name());
        holder.price.setText("￥" + item.getGoods_price());
        // Sales show as 已售 followed by the count, such as 已售120.
        holder.sales.setText("已售" + item.getGoods_salenum());
        Glide.with(context).load(item.getGoods_image()).error(R.mipmap.nodata_img).into(holder.image);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps, and with none set taps do nothing. getAdapterPosition gives the row's current
        // position, not the one it was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search for them again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView sales;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.goods_img);
            name = view.findViewById(R.id.goods_name);
            price = view.findViewById(R.id.goods_price);
            sales = view.findViewById(R.id.goods_sales);
        }
    }
}
