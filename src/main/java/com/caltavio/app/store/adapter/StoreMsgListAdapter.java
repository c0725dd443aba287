/*
 * Shows each string of the list as a row built from item_store_msg. Every row carries the same
 * type label, given once to the constructor. Rows are bound by position, so the list and the
 * adapter must change together.
 */
package com.caltavio.app.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;

import java.util.List;

/**
 * The rows of a shop's message list: each message under the list's type.
 */
public class StoreMsgListAdapter extends RecyclerView.Adapter<StoreMsgListAdapter.Holder> {

    private final Context context;
    private final List<String> list;
    private final String type;

    public StoreMsgListAdapter(Context context, List<String> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_store_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only the content varies by position; the label is the same on every row.
        holder.type.setText(type);
        holder.content.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView content;

        Holder(View view) {
            super(view);
            type = view.findViewById(R.id.msg_type);
            content = view.findViewById(R.id.msg_content);
        }
    }
}
