/*
 * Wraps one ResultBean whose fields cover both kinds of store. Brand-store fields include join
 * text and price, labels, images, business time, comment count, good rate and favourite flag. Shop
 * fields include intro, avatar, owner name, shop phone and QQ. A screen reads whichever group
 * applies. Only ResultBean, not the outer wrapper, is Serializable, so the inner bean is the part
 * that can be handed on.
 */
package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of Store/store_info: a brand's store with its tags, its first comment and whether the
 * member keeps it as a favourite, or a member's shop with its owner's details and picture.
 */
public class StoreInfoBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Serializable, so it can go into an Intent as an extra. Writing it out succeeds only if every
     * field it holds is serializable too, the CommentBean in comment included.
     */
    public static class ResultBean implements Serializable {
        private String store_id;
        private String store_name;
        private String join_txt;
        private String join_price;
        private String store_content;
        private List<String> labels;
        /**
         * The int fields read 0 when never set, while the String and List fields read null.
         */
        private int is_vip;
        private String address;
        private List<String> images;
        private String brand_name;
        private String brand_img;
        private String business_time;
        private String phone;
        /**
         * The counts and rates are ints, but prices such as join_price are Strings and are shown
         * or parsed as given.
         */
        private int comment_count;
        private int good_rate;
        /**
         * Uses ProductDetailBean's comment type, so changing that class changes what this field
         * holds and whether ResultBean still serializes.
         */
        private ProductDetailBean.CommentBean comment;
        private int is_favorite;
        /**
         * The fields from here on describe a member's shop; shop_phone is kept apart from phone
         * above.
         */
        private String store_intro;
        private String store_avatar;
        private String user_name;
        private String shop_phone;
        private String shop_qq;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getJoin_txt() {
            return join_txt;
        }

        public String getJoin_price() {
            return join_price;
        }

        public String getStore_content() {
            return store_content;
        }

        /**
         * Returns the held list itself, not a copy, so a caller's changes show up in this bean;
         * the same holds for getImages.
         */
        public List<String> getLabels() {
            return labels;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getImages() {
            return images;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getPhone() {
            return phone;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getGood_rate() {
            return good_rate;
        }

        public ProductDetailBean.CommentBean getComment() {
            return comment;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getStore_intro() {
            return store_intro;
        }

        public String getStore_avatar() {
            return store_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_qq() {
            return shop_qq;
        }
    }
}
