/*
 * Holds a page of goods as nested read-only beans: result wraps goods_list, and each entry gives
 * one item's name, price and image as strings. Nothing here sets a field, so callers only read
 * through the getters.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of store/store_goods: a page of a shop's goods.
 */
public class StoreGoodsListInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null until filled, since nothing here gives it a value; check before iterating.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_name;
            /**
             * The price is text, so it must be parsed before any sum or comparison.
             */
            private String goods_price;
            private String goods_image;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }
    }
}
