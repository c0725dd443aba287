/*
 * Holds the order reply as one DataBean: the status as a number and as text, the package, phone,
 * coupon and price as text, and the plan rows by month.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of user/phone_details: a phone recharge order. Status 0 is unpaid, 1 paid and
 * recharging, 2 cancelled.
 */
public class PhoneRechargeOrderDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * An int, so a reply without it reads as 0, which is the unpaid status; status_text
         * carries the wording for display.
         */
        private int status;
        private String status_text;
        private String title;
        private String yuan_jia;
        private String phone;
        private String content;
        private String coupon;
        private String price;
        private String order_time;
        private String orderno;
        /**
         * Null when the reply lacks the key; the getter returns this list itself.
         */
        private List<PlanBean> plan;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrderno() {
            return orderno;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        /**
         * A read-only twin of PhoneRechargeListBean.DataBean.PlanBean with the same three fields;
         * they are separate types, so a row of one cannot stand in for the other without copying
         * its values.
         */
        public static class PlanBean {
            /**
             * An int, so an absent month number reads as 0; price and time stay text.
             */
            private int no;
            private String price;
            private String time;

            public int getNo() {
                return no;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
