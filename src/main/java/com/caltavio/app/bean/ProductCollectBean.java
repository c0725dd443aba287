/*
 * Holds the favourites reply as result.favorites_list, one row per goods with its id, name and
 * text price, plus a select flag that the screen sets.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of memberfavorites/favorites_list: one page of the member's favourite goods.
 */
public class ProductCollectBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FavoritesListBean> favorites_list;

        public List<FavoritesListBean> getFavorites_list() {
            return favorites_list;
        }

        public static class FavoritesListBean {
            /**
             * An int, so an absent id reads as 0.
             */
            private int goods_id;
            private String goods_name;
            private String goods_price;
            /** Chosen on the screen for removal; not part of the reply. */
            private boolean select;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Rows start unselected; the chosen rows are found by calling isSelect on each one,
             * and their goods_id values name the goods.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
