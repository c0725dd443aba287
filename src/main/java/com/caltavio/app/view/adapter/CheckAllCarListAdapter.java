/*
 * Shows coach trips in a plain ArrayAdapter. Each row is the TextView of item_ticket_line with two
 * lines of text built from the trip, and setList swaps the whole content.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllCarListBean;

import java.util.List;

/**
 * The rows of the coach list: departure, the two stations, the price and the seats left.
 */
public class CheckAllCarListAdapter extends ArrayAdapter<CheckAllCarListBean.DataBean> {

    public CheckAllCarListAdapter(Context context) {
        super(context, R.layout.item_ticket_line);
    }

    public void setList(List<CheckAllCarListBean.DataBean> list) {
        clear();
        addAll(list);
    }

    public void clearData() {
        clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Using the superclass view keeps ArrayAdapter's view reuse. The layout's root must be a
        // TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        CheckAllCarListBean.DataBean item = getItem(position);
        // A count of 0 or less shows the sold-out label instead of a number. For example, a count
        // of 3 shows 余3张 and 0 shows 无票.
        view.setText(item.getStartTime() + " " + item.getStartStation() + " → " + item.getEndStation()
                + "\n￥" + item.getPrice() + (item.getNum() > 0 ? " 余" + item.getNum() + "张" : " 无票"));
        return view;
    }
}
