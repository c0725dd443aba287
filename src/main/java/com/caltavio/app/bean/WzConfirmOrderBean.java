package com.caltavio.app.bean;

import java.io.Serializable;

/**
 * The reply of order/wz_query_order: the order made for a traffic fine.
 */
public class WzConfirmOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderno;

        public String getOrderno() {
            return orderno;
        }
    }
}
