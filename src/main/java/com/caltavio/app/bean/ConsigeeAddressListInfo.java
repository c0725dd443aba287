/*
 * Holds the address reply under result.address_list, one row per delivery address. Rows are
 * Serializable, so one address can be passed on whole; all its fields are Strings or ints, which
 * serialization accepts. There are no setters, so nothing here changes a row after it is read.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of memberaddress/address_list: the member's delivery addresses.
 */
public class ConsigeeAddressListInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public static class AddressListBean implements Serializable {
            /**
             * Ids are ints, so an absent id reads as 0 rather than null.
             */
            private int address_id;
            private String address_realname;
            private int city_id;
            private int area_id;
            /**
             * The region comes both as the two int ids above and as this text; address_detail is
             * kept in a separate field.
             */
            private String area_info;
            private String address_detail;
            private String address_tel_phone;
            private String address_mob_phone;
            /**
             * The default mark is text, not a boolean, so checks compare strings, and a missing
             * value is null rather than false.
             */
            private String address_is_default;
            /**
             * Both coordinates are text and may be null; any distance math needs a parse first.
             */
            private String address_longitude;
            private String address_latitude;

            public int getAddress_id() {
                return address_id;
            }

            public String getAddress_realname() {
                return address_realname;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getArea_id() {
                return area_id;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getAddress_tel_phone() {
                return address_tel_phone;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            public String getAddress_is_default() {
                return address_is_default;
            }

            public String getAddress_longitude() {
                return address_longitude;
            }

            public String getAddress_latitude() {
                return address_latitude;
            }
        }
    }
}
