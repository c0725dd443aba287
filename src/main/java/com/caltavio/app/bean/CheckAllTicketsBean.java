package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of fuli/train_lines_list: the trains between two stations on a day, with their seats.
 */
public class CheckAllTicketsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String trainNumber;
        private String startTime;
        private String endTime;
        private String currentStartStationName;
        private String currentEndStationName;
        private String runTime;
        private String date;
        private List<SeatBean> seats;

        public String getTrainNumber() {
            return trainNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCurrentStartStationName() {
            return currentStartStationName;
        }

        public String getCurrentEndStationName() {
            return currentEndStationName;
        }

        /** Minutes on the way, as a whole number. */
        public String getRunTime() {
            return runTime;
        }

        public String getDate() {
            return date;
        }

        public List<SeatBean> getSeats() {
            return seats;
        }
    }

    /** A kind of seat (a flight's cabin): its price and the tickets left that day. */
    public static class SeatBean implements Serializable {
        private String name;
        private String price;
        private int num;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
