/*
 * Holds the coaches reply as a flat list of departures, each with a time, both stations, a text
 * price and a count.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of fuli/coach_lines_list: the coaches between two cities on a day.
 */
public class CheckAllCarListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike a flight or a train, a coach is not Serializable and has no list of seats.
     */
    public static class DataBean {
        private String startTime;
        private String startStation;
        private String endStation;
        private String price;
        /**
         * An int, so a reply without it reads as 0.
         */
        private int num;

        public String getStartTime() {
            return startTime;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
