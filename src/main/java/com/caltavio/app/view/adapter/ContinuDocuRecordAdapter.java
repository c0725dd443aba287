/*
 * Reuses MyZiJinHistoryAdapter's rows for follow plans, then adds a status label, a cancel button
 * for running plans, and a tap that opens the plan's detail. It keeps its own typed reference to
 * the same list given to the superclass, so it can read status and id. Cancelling is handed to the
 * screen by position through CancelPlanClickListener.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ContinueDocuRecordBean;
import com.caltavio.app.view.activity.ContinueDocuDetailAct;

import java.util.List;

/**
 * Rows of follow plans: a running plan can be cancelled; a tap opens the plan's detail.
 */
public class ContinuDocuRecordAdapter extends MyZiJinHistoryAdapter {

    public interface CancelPlanClickListener {
        void cancelPlanWith(int position);
    }

    private final List<ContinueDocuRecordBean.DataBean.ListBean> list;
    private CancelPlanClickListener clickListener;

    public ContinuDocuRecordAdapter(Context context, List<ContinueDocuRecordBean.DataBean.ListBean> list) {
        super(context, list);
        this.list = list;
    }

    public void setClickListener(CancelPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The superclass builds and fills the row. This method only adjusts the state label, the
        // cancel button and the row tap.
        View view = super.getView(position, convertView, parent);
        final ContinueDocuRecordBean.DataBean.ListBean bean = list.get(position);
        TextView state = view.findViewById(R.id.record_state);
        state.setVisibility(View.VISIBLE);
        // Status 1 means running, and every other value reads as cancelled.
        state.setText(bean.getStatus() == 1 ? "跟单中" : "已取消");
        View cancel = view.findViewById(R.id.cancel_btn);
        // Only running plans can be cancelled, so the button is gone for all others. Its listener
        // is still set but cannot be tapped.
        cancel.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickListener must be set before any cancel tap.
                clickListener.cancelPlanWith(position);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the plan's id under "id" to ContinueDocuDetailAct. Setting the row's
                // listener here replaces any listener the superclass set on it.
                context.startActivity(new Intent(context, ContinueDocuDetailAct.class).putExtra("id", bean.getId()));
            }
        });
        return view;
    }
}
