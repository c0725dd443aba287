/*
 * Holds the label reply under result.list, one id and one name per label.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Goodslabel/label_list: the goods labels.
 */
public class LabelListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A label is not Serializable, so it cannot be handed on as a Serializable object.
         */
        public static class ListBean {
            /**
             * An int, so an absent id reads as 0.
             */
            private int id;
            private String label_name;

            public int getId() {
                return id;
            }

            public String getLabel_name() {
                return label_name;
            }
        }
    }
}
