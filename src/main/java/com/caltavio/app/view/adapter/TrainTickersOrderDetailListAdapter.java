/*
 * Lists an order's passengers using ArrayAdapter's own storage. setList replaces the contents, and
 * getView lets the superclass inflate or recycle item_ticket_line, which must therefore be a
 * single TextView. The text is then overwritten with two lines per passenger.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.TainOrderInfo.DataBean.PassengerBean;

import java.util.List;

/**
 * The passengers of a ticket order: name, ID card number, seat and price.
 */
public class TrainTickersOrderDetailListAdapter extends ArrayAdapter<PassengerBean> {

    public TrainTickersOrderDetailListAdapter(Context context) {
        super(context, R.layout.item_ticket_line);
    }

    public void setList(List<PassengerBean> list) {
        // Clearing first keeps a second call from appending to the passengers already shown.
        clear();
        addAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        PassengerBean item = getItem(position);
        view.setText(item.getName() + "  " + item.getIdcard() + "\n" + item.getSeat_name() + " ￥" + item.getPrice());
        return view;
    }
}
