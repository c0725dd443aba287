/*
 * Holds the orders reply as a top-level data list with no result wrapper, so callers read
 * getData() directly.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Memberorder/order_list: one page of the member's orders.
 */
public class MyOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_sn;
        private String title;
        /**
         * The amount is text as sent, and the state comes only as a description, with no code to
         * branch on.
         */
        private String amount;
        private String state_desc;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getState_desc() {
            return state_desc;
        }
    }
}
