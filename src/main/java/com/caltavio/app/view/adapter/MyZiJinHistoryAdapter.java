/*
 * Fills a ListView with capital records. getView inflates item_record only when no recycled row is
 * offered, then writes the record's title, money and add time into it. Item ids are simply
 * positions.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CapitalRecordBean;

import java.util.List;

/**
 * Rows of fund records: what each was, its money and its time.
 */
public class MyZiJinHistoryAdapter extends BaseAdapter {

    protected final Context context;
    /**
     * The wildcard type lets callers pass a list of any subclass of the record bean; this class
     * only reads from it.
     */
    private final List<? extends CapitalRecordBean.DataBean.ListBean> list;

    public MyZiJinHistoryAdapter(Context context, List<? extends CapitalRecordBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so each of its text fields is overwritten on every
        // call to keep another record's text from showing.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        CapitalRecordBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.record_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.record_money)).setText(bean.getMoney());
        ((TextView) convertView.findViewById(R.id.record_time)).setText(bean.getAdd_time());
        return convertView;
    }
}
