package com.caltavio.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of System_notice/system_notice_list: one page of the member's system messages, each
 * a friend request the member may accept or refuse.
 */
public class MessageXiTongBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String content;
            private String add_time;
            /** 0: waiting for an answer, 1: accepted, 2: refused. */
            private int state;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getState() {
                return state;
            }
        }
    }
}
