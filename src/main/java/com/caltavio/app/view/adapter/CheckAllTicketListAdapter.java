/*
 * Shows trains in a plain ArrayAdapter with one TextView per row. getView writes the route and
 * running time on the first line and every seat on the second. The static seat formatters here are
 * also used by the flight list and the train detail screen, so a change to them shows on all
 * three.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.utils.library.TimeUtils;

import java.util.List;

/**
 * The rows of the train list: number, departure and arrival, time on the way and the seats left.
 */
public class CheckAllTicketListAdapter extends ArrayAdapter<CheckAllTicketsBean.DataBean> {

    public CheckAllTicketListAdapter(Context context) {
        super(context, R.layout.item_ticket_line);
    }

    public void setList(List<CheckAllTicketsBean.DataBean> list) {
        clear();
        addAll(list);
    }

    public void clearData() {
        clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        CheckAllTicketsBean.DataBean item = getItem(position);
        // runTime must be a whole-number string. Integer.parseInt turns it into the number passed
        // to TimeUtils.change.
        view.setText(item.getTrainNumber() + "  " + item.getStartTime() + " " + item.getCurrentStartStationName() + " → "
                + item.getEndTime() + " " + item.getCurrentEndStationName() + "  " + TimeUtils.change(Integer.parseInt(item.getRunTime()))
                + "\n" + seats(item.getSeats()));
        return view;
    }

    /** Each seat (cabin) with its price and the tickets left. */
    public static String seats(List<CheckAllTicketsBean.SeatBean> seats) {
        StringBuilder text = new StringBuilder();
        for (CheckAllTicketsBean.SeatBean seat : seats) {
            // Two spaces separate seats, with none before the first. For example, two seats give
            // "X ￥10 余5张  Y ￥20 无票". An empty list gives an empty second line.
            text.append(text.length() > 0 ? "  " : "").append(seat(seat));
        }
        return text.toString();
    }

    public static String seat(CheckAllTicketsBean.SeatBean seat) {
        // A count of 0 or less reads as sold out instead of showing a number. The price string is
        // shown exactly as given.
        return seat.getName() + " ￥" + seat.getPrice() + (seat.getNum() > 0 ? " 余" + seat.getNum() + "张" : " 无票");
    }
}
