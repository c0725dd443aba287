package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of index/phone_team: the recharge packages of one tab, and the months of a plan.
 */
public class PhoneRechargeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String yuan_jia;
        private String price;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /** The amount credited each month. */
        public String getYuan_jia() {
            return yuan_jia;
        }

        /** What a month costs. */
        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        /** One month of a recharge plan: its number, the amount credited and its date. */
        public static class PlanBean {
            private int no;
            private String price;
            private String time;

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
