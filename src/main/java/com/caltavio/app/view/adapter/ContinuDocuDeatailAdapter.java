package com.caltavio.app.view.adapter;

import android.content.Context;

import com.caltavio.app.bean.ContinueDocuDetailBean;

import java.util.List;

/**
 * Rows of what one follow plan has bought, shown as fund records are.
 */
public class ContinuDocuDeatailAdapter extends MyZiJinHistoryAdapter {

    public ContinuDocuDeatailAdapter(Context context, List<ContinueDocuDetailBean.DataBean> list) {
        super(context, list);
    }
}
