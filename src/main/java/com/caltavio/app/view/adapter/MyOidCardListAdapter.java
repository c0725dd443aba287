/*
 * Lists fuel cards in a RecyclerView. Rows are inflated from item_oil_card, Holder looks up their
 * views once, and onBindViewHolder fills them from the card at that position. The adapter handles
 * no taps itself: both the row tap and the delete tap go to listeners the screen sets beforehand.
 * Each listener gets the holder's current adapter position, so the screen can act on its own list.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.MyPersonalInfo.DataBean.FuelcardBean;

import java.util.List;

/**
 * The member's fuel cards: company, card number and holder, with a delete button. A tap on a row
 * or on its delete button is handed to the screen with the card's index.
 */
public class MyOidCardListAdapter extends RecyclerView.Adapter<MyOidCardListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public interface OnItemDelectListener {
        void onItemDelectClick(int i);
    }

    private final Context context;
    /**
     * The list is held as passed, not copied, so changes the screen makes to it appear once it
     * notifies the adapter.
     */
    private final List<FuelcardBean> cards;
    private OnItemClickListener onItemClickListener;
    private OnItemDelectListener delectListener;

    public MyOidCardListAdapter(Context context, List<FuelcardBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    /** The card's company by its type: 1 中石化, 2 中石油. */
    public static String company(int type) {
        // Any type other than 1, including 0 or an unknown value, falls to the second label; for
        // example, type 2 and type 5 both give 中国石油加油卡.
        return type == 1 ? "中国石化加油卡" : "中国石油加油卡";
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDelectListener(OnItemDelectListener delectListener) {
        this.delectListener = delectListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_oil_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FuelcardBean card = cards.get(position);
        holder.company.setText(company(card.getType()));
        holder.cardno.setText(card.getCardno());
        holder.name.setText("持卡人：" + card.getName());
        // Listeners are set again on every bind because holders are reused. Reading
        // getAdapterPosition at tap time, rather than keeping the bound position, gives the right
        // index after rows are inserted or removed without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delectListener.onItemDelectClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView company;
        final TextView cardno;
        final TextView name;
        final TextView delete;

        Holder(View view) {
            super(view);
            company = view.findViewById(R.id.oid_card_name);
            cardno = view.findViewById(R.id.oid_card_num);
            name = view.findViewById(R.id.holder_card_name);
            delete = view.findViewById(R.id.delete_btn);
        }
    }
}
