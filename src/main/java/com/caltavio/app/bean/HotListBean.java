package com.caltavio.app.bean;

import java.util.List;

/**
 * The reply of Goodslist/hot_list: a page of one label's goods, rows shaped as the popular list's.
 */
public class HotListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaoKuanBean.ResultBean.ListBean {
        }
    }
}
