package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Store/store_info: a brand's store with its tags, its first comment and whether the
 * member keeps it as a favourite.
 */
public class StoreInfoBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String store_name;
        private String join_txt;
        private String join_price;
        private String store_content;
        private List<String> labels;
        private int is_vip;
        private String address;
        private List<String> images;
        private String brand_name;
        private String brand_img;
        private String business_time;
        private String phone;
        private int comment_count;
        private int good_rate;
        private ProductDetailBean.CommentBean comment;
        private int is_favorite;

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
    }
}
