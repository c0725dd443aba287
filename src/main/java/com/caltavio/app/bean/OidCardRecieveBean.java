/*
 * Holds the claim reply as one DataBean with two lists: the cards on offer and the member's
 * addresses. Neither row type is Serializable and every field is read-only, so values reach other
 * code only through the getters.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of index/oil_receive: the fuel cards the member may claim and its addresses, the
 * default one first.
 */
public class OidCardRecieveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list stays null when its key is missing; each getter hands back the list itself.
         */
        private List<FuelcardBean> fuelcard;
        private List<AddressBean> address;

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        /**
         * Same simple name as MyPersonalInfo's card row but a different shape (num and postage
         * instead of name, cardno and phone), so an import has to name the enclosing class.
         */
        public static class FuelcardBean {
            private int id;
            private int num;
            private String pic;
            private int type;
            /**
             * Postage is text, the same type as OrderInfoBean's postage, so it can be passed to
             * setPostage without conversion.
             */
            private String postage;

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public String getPic() {
                return pic;
            }

            public int getType() {
                return type;
            }

            public String getPostage() {
                return postage;
            }
        }

        /**
         * Addresses here split province, city and county into separate text fields, unlike
         * ConsigeeAddressListInfo's rows, which carry two ids and one area_info text.
         */
        public static class AddressBean {
            private int id;
            private String name;
            private String phone;
            private String province;
            private String city;
            private String county;
            private String address;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
