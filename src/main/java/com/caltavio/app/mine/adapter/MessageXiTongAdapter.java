/*
 * Binds each system message to an item_message row and turns its numeric state into one of three
 * labels. Row taps are reported to the listener by adapter position. The rows are the list given
 * to the constructor or to addData; the adapter keeps that reference and reads it as is.
 */
package com.caltavio.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.MessageXiTongBean.ResultBean.ListBean;

import java.util.List;

/**
 * The rows of the system messages: title, content, time and whether the request was answered.
 */
public class MessageXiTongAdapter extends RecyclerView.Adapter<MessageXiTongAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }

    /**
     * Labels indexed by state, so item states are read as 0, 1 or 2.
     */
    private static final String[] STATES = {"待处理", "已同意", "已拒绝"};

    private final Context context;
    private List<ListBean> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemPayClickListener onItemPayClickListener;

    public MessageXiTongAdapter(Context context, List<ListBean> data) {
        this.context = context;
        this.mData = data;
    }

    /** Shows these rows in place of the ones shown. */
    public void addData(List<ListBean> data) {
        // The reference is replaced, not copied; the rows are redrawn once the adapter is
        // notified.
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener onItemPayClickListener) {
        this.onItemPayClickListener = onItemPayClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // position indexes whichever list was set last, by the constructor or by addData.
        ListBean item = mData.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getAdd_time());
        holder.state.setText(STATES[item.getState()]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index stays right after rows
                // above it move; it goes to the listener set through setOnItemClickListener.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list addData last set.
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final TextView state;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.msg_title);
            content = view.findViewById(R.id.msg_content);
            time = view.findViewById(R.id.msg_time);
            state = view.findViewById(R.id.msg_state);
        }
    }
}
