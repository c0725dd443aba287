/*
 * Holds the goods detail reply under result, which groups the goods, its store, a comment summary,
 * the first comment, the cart count and the favourite mark. GoodsBean, SpecBean, StoreBean and
 * CommentBean sit directly in ProductDetailBean, not in ResultBean, so they are named
 * ProductDetailBean.GoodsBean and so on. Every field is read-only; ints read 0, and objects, text
 * and lists read null, when the reply leaves them out.
 */
package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Goods/goods_detail_app: one goods with its specs, its store, its first comment and
 * the member's cart count and favourite mark.
 */
public class ProductDetailBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Each int here defaults to 0 when missing, so a missing is_favorite, cart_count or
     * comment_count looks the same as a real zero.
     */
    public static class ResultBean {
        private GoodsBean goods;
        private StoreBean store;
        private int comment_count;
        private int good_rate;
        /**
         * A single comment object, not a list; it is null when the reply has none.
         */
        private CommentBean comment;
        private int cart_count;
        /**
         * A number, not a boolean, so the favourite mark is read by comparing the int.
         */
        private int is_favorite;

        public GoodsBean getGoods() {
            return goods;
        }

        public StoreBean getStore() {
            return store;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getGood_rate() {
            return good_rate;
        }

        public CommentBean getComment() {
            return comment;
        }

        public int getCart_count() {
            return cart_count;
        }

        public int getIs_favorite() {
            return is_favorite;
        }
    }

    /**
     * Every price here is text (goods_price, goods_marketprice, promotion_price, pintuan_price),
     * so any arithmetic on them needs a parse first.
     */
    public static class GoodsBean {
        private int goods_id;
        private String goods_name;
        private String goods_jingle;
        private String goods_price;
        private String goods_marketprice;
        private String promotion_price;
        private String promotion;
        /**
         * The promotion kind is text, so it is compared as a string.
         */
        private String promotion_type;
        /**
         * Start and end times are text in whatever form the reply sends; comparing them with the
         * clock needs a parse first.
         */
        private String start_time;
        private String end_time;
        /**
         * An int, so an absent limit reads as 0.
         */
        private int upper_limit;
        private String pintuan_price;
        private int pintuan_num;
        private int pintuan_sold;
        private int goods_salenum;
        private String goods_freight;
        private String area;
        private String delivery;
        private String voucher;
        /**
         * Image addresses as plain strings in reply order; the list is null if the key is missing.
         */
        private List<String> images;
        /**
         * The specs, each with its own text price and int stock; null if the key is missing.
         */
        private List<SpecBean> specs;
        /**
         * One text value, kept exactly as sent.
         */
        private String goods_body;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_jingle() {
            return goods_jingle;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_marketprice() {
            return goods_marketprice;
        }

        public String getPromotion_price() {
            return promotion_price;
        }

        public String getPromotion() {
            return promotion;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getUpper_limit() {
            return upper_limit;
        }

        public String getPintuan_price() {
            return pintuan_price;
        }

        public int getPintuan_num() {
            return pintuan_num;
        }

        public int getPintuan_sold() {
            return pintuan_sold;
        }

        public int getGoods_salenum() {
            return goods_salenum;
        }

        public String getGoods_freight() {
            return goods_freight;
        }

        public String getArea() {
            return area;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getVoucher() {
            return voucher;
        }

        public List<String> getImages() {
            return images;
        }

        public List<SpecBean> getSpecs() {
            return specs;
        }

        public String getGoods_body() {
            return goods_body;
        }
    }

    /**
     * A spec's price is text like the goods prices; storage is an int, so a missing stock reads as
     * 0, the same as a stock of zero.
     */
    public static class SpecBean {
        private String name;
        private String price;
        private int storage;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getStorage() {
            return storage;
        }
    }

    /**
     * A store's summary: an int id, its name, its avatar address as text and an int goods count,
     * each int reading 0 when absent.
     */
    public static class StoreBean {
        private int store_id;
        private String store_name;
        private String store_avatar;
        private int goods_count;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_avatar() {
            return store_avatar;
        }

        public int getGoods_count() {
            return goods_count;
        }
    }

    /** A comment, as the goods and store details show their first one. */
    public static class CommentBean {
        private String member_name;
        private String member_avatar;
        /**
         * An int, so a missing score reads as 0, while reply and the other text fields read null
         * when absent.
         */
        private int scores;
        private String time;
        private String spec;
        private String content;
        private String reply;

        public String getMember_name() {
            return member_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public int getScores() {
            return scores;
        }

        public String getTime() {
            return time;
        }

        public String getSpec() {
            return spec;
        }

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }
    }
}
