/*
 * The reply's data is a bare list. Each DataBean is a Serializable passenger with a numeric id,
 * name and ID card, so one entry can be handed to another screen.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of user/top_contacts: the member's passengers.
 */
public class TrainPassengerInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it reads 0 if never set.
         */
        private int id;
        private String name;
        private String idcard;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
