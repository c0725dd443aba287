/*
 * Unlike the result-rooted replies, this one is rooted in data. Both the wrapper and its nested
 * beans are Serializable, so the whole order can be passed between screens. DataBean gives the
 * order number and the total as text, plus a list of PassengerBean entries. Each entry holds one
 * passenger's name, ID card, seat name and price.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of order/train_order_create: the ticket order made, its total and its passengers.
 */
public class TainOrderInfo implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderno;
        private String total_pay_cash;
        /**
         * getPassenger hands out this list itself, so callers share it and can change it.
         */
        private List<PassengerBean> passenger;

        public String getOrderno() {
            return orderno;
        }

        public String getTotal_pay_cash() {
            return total_pay_cash;
        }

        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        public static class PassengerBean implements Serializable {
            private String name;
            private String idcard;
            private String seat_name;
            /**
             * Each passenger's price is text, separate from the order's total_pay_cash.
             */
            private String price;

            public String getName() {
                return name;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getSeat_name() {
                return seat_name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
