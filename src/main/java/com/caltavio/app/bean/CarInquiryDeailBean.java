package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of user/wz_lists: the traffic fines on record for one of the member's cars.
 */
public class CarInquiryDeailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One fine; it travels between the screens as the "wzInfo" extra. */
    public static class DataBean implements Serializable {
        private String carNo;
        private String recordId;
        private String code;
        private String time;
        private String address;
        private String behavior;
        private String deductPoint;
        private String deductPointType;
        private String files;
        private String cityName;
        private String zhinajin;
        private String serviceFee;
        private String fine;
        private boolean canHandle;

        public String getCarNo() {
            return carNo;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getCode() {
            return code;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getDeductPoint() {
            return deductPoint;
        }

        public String getDeductPointType() {
            return deductPointType;
        }

        /** The papers the fine needs uploaded, their names split by commas; empty when none. */
        public String getFiles() {
            return files;
        }

        public String getCityName() {
            return cityName;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getFine() {
            return fine;
        }

        public boolean isCanHandle() {
            return canHandle;
        }
    }
}
