/*
 * Holds the popular-goods reply as a chain of result, then list, then rows, so callers reach a row
 * through getResult().getList(). No field has a setter or constructor, so only reflection, such as
 * a JSON reader that matches field names, can fill them; otherwise each keeps its default.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Goodslist/popularList: a page of popular goods.
 */
public class BaoKuanBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Starts null rather than empty, so a reply without the key makes getList return null; the
         * getter hands back this list itself, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One goods row, as the goods lists show it. */
        public static class ListBean {
            private String goods_name;
            private String goods_price;
            private String goods_image;
            private int goods_salenum;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public int getGoods_salenum() {
                return goods_salenum;
            }
        }
    }
}
