package com.caltavio.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of user/capital_record and account/money_records: one page of the member's fund
 * records, {code: 1, str, data: {list: [...]}}.
 */
public class CapitalRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list = new ArrayList<>();

        public List<ListBean> getList() {
            return list;
        }

        /** A record: what it was, the money (signed) and when. Follow plans and their details have these too. */
        public static class ListBean {
            private String title;
            private String money;
            private String add_time;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
