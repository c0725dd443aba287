/*
 * Binds traffic fine records to RecyclerView rows and keeps a single picked row. The pick is
 * stored through SPUtil under "selectPosition" rather than in the adapter, so the screen can read
 * it from there. Building the adapter resets the stored pick to -1, meaning none. Each bind
 * compares the stored index with the row's position to choose the checked or unchecked icon.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CarInquiryDeailBean;
import com.caltavio.app.utils.SPUtil;

import java.util.List;

/**
 * The rows of a car's traffic fines. Tapping a row picks it: its index in the list is kept in
 * SPUtil under "selectPosition", where the screen reads it; a new list starts with none picked.
 */
public class CarQdetailListAdapter extends RecyclerView.Adapter<CarQdetailListAdapter.Holder> {

    private final Context context;
    private final List<CarInquiryDeailBean.DataBean> list;

    public CarQdetailListAdapter(Context context, List<CarInquiryDeailBean.DataBean> list) {
        this.context = context;
        this.list = list;
        // -1 matches no position, so every row starts unchecked. This also clears a pick left over
        // from an earlier list.
        SPUtil.putAndApply(context, "selectPosition", -1);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_car_violation, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        CarInquiryDeailBean.DataBean item = list.get(position);
        holder.time.setText(item.getTime());
        holder.behavior.setText(item.getBehavior());
        // City and address are joined with no space between them.
        holder.place.setText(item.getCityName() + item.getAddress());
        holder.money.setText("扣分：" + item.getDeductPoint() + "  罚款：￥" + item.getFine());
        // The cast expects SPUtil.get to return the Integer stored by putAndApply, with -1 as the
        // default.
        boolean picked = (int) SPUtil.get(context, "selectPosition", -1) == position;
        holder.check.setImageResource(picked ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than using the bound position. A
                // row that has moved since binding therefore stores its current index.
                SPUtil.putAndApply(context, "selectPosition", holder.getAdapterPosition());
                // Redraws every row, so the old pick loses its check and the new one gains it.
                // Only one row can match the stored index.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView behavior;
        final TextView place;
        final TextView money;
        final ImageView check;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.wz_time);
            behavior = view.findViewById(R.id.wz_act);
            place = view.findViewById(R.id.wz_place);
            money = view.findViewById(R.id.wz_koufen);
            check = view.findViewById(R.id.wz_check);
        }
    }
}
