package com.caltavio.app.bean;

/**
 * The reply of a log-in or a registration; its result holds the session's token.
 */
public class RUserInfoBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
