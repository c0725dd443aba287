/*
 * Holds the pay reply as result.pay_info: the payment number, the amount as text, a deadline and
 * the list of payment methods. Only a method's select flag can change after the reply is read;
 * everything else is read-only.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of memberbuy/pay: the order's payment number, amount and deadline (epoch seconds),
 * and the payment methods to choose from.
 */
public class PayTypeInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PayInfoBean pay_info;

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public static class PayInfoBean {
            private String pay_sn;
            private String pay_amount;
            /**
             * Epoch seconds in a long, so a countdown compares it with System.currentTimeMillis()
             * / 1000; if that gives 1,000 and end_time is 1,600, then 600 seconds (10 minutes)
             * remain. When missing it reads as 0, which is already past.
             */
            private long end_time;
            private List<PaymentListBean> payment_list;

            public String getPay_sn() {
                return pay_sn;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public long getEnd_time() {
                return end_time;
            }

            public List<PaymentListBean> getPayment_list() {
                return payment_list;
            }

            public static class PaymentListBean {
                private String payment_code;
                private String payment_name;
                private String payment_image;
                /** Whether the user chose this method; kept on the screen only. */
                private boolean select;

                public String getPayment_code() {
                    return payment_code;
                }

                public String getPayment_name() {
                    return payment_name;
                }

                public String getPayment_image() {
                    return payment_image;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * Every row starts false; this changes one row only, so keeping a single choice
                 * means clearing the other rows as well.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
