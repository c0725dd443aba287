package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of index/carousel2: the past campaigns, each with its page's address in ext.
 */
public class HotActBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String image;
        private String time;
        private String ext;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getTime() {
            return time;
        }

        public String getExt() {
            return ext;
        }
    }
}
