package com.caltavio.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of plan/planWithDetais: what one follow plan has bought, {code: 1, str, data: [...]}.
 */
public class ContinueDocuDetailBean {

    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends CapitalRecordBean.DataBean.ListBean {
    }
}
