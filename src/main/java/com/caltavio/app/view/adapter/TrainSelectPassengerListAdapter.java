/*
 * Backs a ListView of passengers for a ticket. The screen loads the list with setList, and each
 * getView shows one passenger as a checkbox plus a delete button. getSelectList later collects the
 * ticked passengers. The tick state is a set of passenger ids that getView and getSelectList both
 * read, so it does not depend on which row view shows a passenger.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.caltavio.app.R;
import com.caltavio.app.bean.TrainPassengerInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The member's passengers, each ticked to travel or not, with a delete button handed back to the
 * screen by the row's position. Ticks are kept by passenger across reloads.
 */
public class TrainSelectPassengerListAdapter extends BaseAdapter {

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position);
    }

    private final Context context;
    private List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    /**
     * Holds ids, not positions. An id whose passenger is missing from a new list stays in the set,
     * but getSelectList ignores it because it walks only the current list.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnItemDeleteClickListener deleteClickListener;

    public TrainSelectPassengerListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Nothing is notified here; the caller must call notifyDataSetChanged after setting a new
     * list.
     */
    public void setList(List<TrainPassengerInfo.DataBean> list) {
        this.list = list;
    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /** The ticked passengers, in the list's order. */
    public List<TrainPassengerInfo.DataBean> getSelectList() {
        ArrayList<TrainPassengerInfo.DataBean> selectList = new ArrayList<>();
        for (TrainPassengerInfo.DataBean passenger : list) {
            if (selected.contains(passenger.getId())) {
                selectList.add(passenger);
            }
        }
        return selectList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TrainPassengerInfo.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_train_passenger, parent, false);
        final TrainPassengerInfo.DataBean item = list.get(position);
        CheckBox check = view.findViewById(R.id.passenger_check);
        // The listener is cleared first because a recycled checkbox still carries the previous
        // passenger's listener. Without this, setChecked would fire that listener and add or
        // remove the wrong id.
        check.setOnCheckedChangeListener(null);
        check.setText(item.getName() + "  " + item.getIdcard());
        check.setChecked(selected.contains(item.getId()));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    selected.add(item.getId());
                } else {
                    selected.remove(item.getId());
                }
            }
        });
        view.findViewById(R.id.passenger_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound; the screen resolves it
                // against its own list.
                deleteClickListener.onItemDeleteClick(position);
            }
        });
        return view;
    }
}
