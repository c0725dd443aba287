/*
 * Binds each favourite's name and price into item_product_collect rows and keeps each row's select
 * flag on the item itself, so the screen can read the selection straight from mData. The flag is
 * flipped and that single row is redrawn before the listener is told, so the listener already sees
 * the new flag. mData is public and is the same list that was passed to the constructor.
 */
package com.caltavio.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ProductCollectBean.ResultBean.FavoritesListBean;

import java.util.List;

/**
 * The rows of the favourite goods. In edit mode (bianji 1) each row shows its select box and a tap
 * toggles it; every tap is then handed to the screen.
 */
public class ProductCollectAdapter extends RecyclerView.Adapter<ProductCollectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    private final Context context;
    public List<FavoritesListBean> mData;
    /**
     * 1 means edit mode; any other value, including the default 0, hides the select boxes.
     */
    private int bianji;
    private OnItemClickListener onItemClickListener;

    public ProductCollectAdapter(Context context, List<FavoritesListBean> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * The change shows only on rows bound after the call, or once the screen notifies the adapter.
     */
    public void setBianji(int bianji) {
        this.bianji = bianji;
    }

    /** Shows these rows too; the rows already shown are not added again. */
    public void addAll(List<FavoritesListBean> data) {
        // Identity, not equality, is compared: passing mData itself adds nothing, while a
        // different list holding the same goods is appended in full.
        if (data != mData) {
            mData.addAll(data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FavoritesListBean item = mData.get(position);
        holder.name.setText(item.getGoods_name());
        holder.price.setText("￥" + item.getGoods_price());
        holder.select.setVisibility(bianji == 1 ? View.VISIBLE : View.GONE);
        holder.select.setImageResource(item.isSelect() ? R.mipmap.xuanze_lan : R.mipmap.xuanze_hui);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so the index matches the row's current place in mData.
                int i = holder.getAdapterPosition();
                if (bianji == 1) {
                    // For example, a row whose select is false becomes true and is redrawn with
                    // the xuanze_lan picture; a second tap turns it back.
                    mData.get(i).setSelect(!mData.get(i).isSelect());
                    notifyItemChanged(i);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView select;
        final TextView name;
        final TextView price;

        Holder(View view) {
            super(view);
            select = view.findViewById(R.id.select_icon);
            name = view.findViewById(R.id.goods_name);
            price = view.findViewById(R.id.goods_price);
        }
    }
}
