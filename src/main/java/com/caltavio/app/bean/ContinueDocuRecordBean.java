package com.caltavio.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of plan/planWith: one page of the member's follow plans, {code: 1, str, data: {list}}.
 */
public class ContinueDocuRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list = new ArrayList<>();

        public List<ListBean> getList() {
            return list;
        }

        /** A follow plan; status 1 is running (it can be cancelled), 2 cancelled. */
        public static class ListBean extends CapitalRecordBean.DataBean.ListBean {
            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
