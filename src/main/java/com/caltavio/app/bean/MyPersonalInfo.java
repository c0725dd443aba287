/*
 * Holds the Member/index reply as one DataBean with the member's name, phone, VIP flag, order
 * counts, points, balance and fuel cards. Counts are ints, so any the reply leaves out read as 0,
 * while absent text fields and the card list read as null.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of Member/index: the member's figures for the Mine screen and the member's fuel cards.
 */
public class MyPersonalInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_name;
        private String member_mobile;
        /**
         * A number, not a boolean; nothing here defines what each value means.
         */
        private int is_vip;
        private int coupon_count;
        private int member_points;
        /**
         * The balance is text, unlike the int counts, so it keeps whatever decimal form the reply
         * uses.
         */
        private String available_balance;
        private int wait_pay_count;
        private int wait_send_count;
        private int wait_receive_count;
        private int wait_evaluate_count;
        private int refund_count;
        /**
         * Null when the reply lacks the key; the getter returns this list itself, not a copy.
         */
        private List<FuelcardBean> fuelcard;

        public String getMember_name() {
            return member_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getCoupon_count() {
            return coupon_count;
        }

        public int getMember_points() {
            return member_points;
        }

        public String getAvailable_balance() {
            return available_balance;
        }

        public int getWait_pay_count() {
            return wait_pay_count;
        }

        public int getWait_send_count() {
            return wait_send_count;
        }

        public int getWait_receive_count() {
            return wait_receive_count;
        }

        public int getWait_evaluate_count() {
            return wait_evaluate_count;
        }

        public int getRefund_count() {
            return refund_count;
        }

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        /**
         * A card is Serializable but DataBean is not, so one card can be serialized alone while
         * the whole DataBean cannot. It shares its simple name with OidCardRecieveBean's card row
         * but carries other fields, so the two are not interchangeable.
         */
        public static class FuelcardBean implements Serializable {
            private int id;
            private String name;
            private String cardno;
            private String pic;
            private String phone;
            private int type;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCardno() {
                return cardno;
            }

            public String getPic() {
                return pic;
            }

            public String getPhone() {
                return phone;
            }

            public int getType() {
                return type;
            }
        }
    }
}
