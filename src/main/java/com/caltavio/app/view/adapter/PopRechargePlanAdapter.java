/*
 * Shows a plan's entries in a RecyclerView inside a popup. Rows are inflated from
 * item_recharge_plan, Holder keeps their three text views, and each bind formats the entry at that
 * position. The list is held as passed, so it must not change without notifying the adapter.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.PhoneRechargeListBean;

import java.util.List;

/**
 * The months of a phone recharge plan in its popup: the month's number, amount and date.
 */
public class PopRechargePlanAdapter extends RecyclerView.Adapter<PopRechargePlanAdapter.Holder> {

    private final Context context;
    private final List<PhoneRechargeListBean.DataBean.PlanBean> list;

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recharge_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PhoneRechargeListBean.DataBean.PlanBean plan = list.get(position);
        // Wraps the entry number in the period label, so entry number 3 reads 第3期.
        holder.no.setText("第" + plan.getNo() + "期");
        // The yuan sign is put before the price as given, with no rounding or formatting, so a
        // price of 50.5 shows as ￥50.5.
        holder.price.setText("￥" + plan.getPrice());
        holder.time.setText(plan.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView no;
        final TextView price;
        final TextView time;

        Holder(View view) {
            super(view);
            no = view.findViewById(R.id.plan_no);
            price = view.findViewById(R.id.plan_price);
            time = view.findViewById(R.id.plan_time);
        }
    }
}
