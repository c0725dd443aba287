/*
 * Holds the flights reply as a list of flights, each carrying its cabins as
 * CheckAllTicketsBean.SeatBean rows, the same seat type the train reply uses. A flight is
 * Serializable, so one can be passed on whole; this works because every field is a String or a
 * list of Serializable seats.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of fuli/air_lines_list: the flights between two airports on a day, with their cabins.
 */
public class CheckAllAirLineListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String flightNo;
        private String airline;
        private String startStation;
        private String endStation;
        private String startTime;
        private String endTime;
        private String runTime;
        private String date;
        /** The fuel and airport fee of each ticket. */
        private String fuel;
        /**
         * Cabins reuse the train seat type, so name, price and num mean the same for flights and
         * trains; the list is null when the reply leaves it out.
         */
        private List<CheckAllTicketsBean.SeatBean> seats;
        private String item_id;

        public String getFlightNo() {
            return flightNo;
        }

        public String getAirline() {
            return airline;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRunTime() {
            return runTime;
        }

        public String getDate() {
            return date;
        }

        public String getFuel() {
            return fuel;
        }

        public List<CheckAllTicketsBean.SeatBean> getSeats() {
            return seats;
        }

        public String getItem_id() {
            return item_id;
        }

        /**
         * The only setter in the type, so item_id is the one field code can change after the reply
         * is read; it stays null until set or sent.
         */
        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }
    }
}
