/*
 * Shows flights in a plain ArrayAdapter, using item_ticket_line as a single TextView whose text is
 * rewritten for each row. setList replaces the contents wholesale. The cabin line reuses the train
 * list's seats formatting, so cabins read like train seats.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllAirLineListBean;

import java.util.List;

/**
 * The rows of the flight list: airline and flight, departure and arrival, and the cabins left.
 */
public class ChecAirLineTicketListAdapter extends ArrayAdapter<CheckAllAirLineListBean.DataBean> {

    public ChecAirLineTicketListAdapter(Context context) {
        super(context, R.layout.item_ticket_line);
    }

    /**
     * Clears before adding, so a new search replaces the old rows instead of appending to them.
     */
    public void setList(List<CheckAllAirLineListBean.DataBean> list) {
        clear();
        addAll(list);
    }

    public void clearData() {
        clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The super call inflates or reuses the row. The cast relies on the root of
        // item_ticket_line being a TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        CheckAllAirLineListBean.DataBean item = getItem(position);
        view.setText(item.getAirline() + " " + item.getFlightNo() + "  " + item.getStartTime() + " " + item.getStartStation()
                + " → " + item.getEndTime() + " " + item.getEndStation() + "\n" + CheckAllTicketListAdapter.seats(item.getSeats()));
        return view;
    }
}
