/*
 * Stores the logged-in member as Gson JSON under one SharedPreferences key, reached through the
 * application instance, and keeps MyApplication.isLand in step with each change.
 */
package com.caltavio.app.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltavio.app.bean.RUserInfoBean;
import com.google.gson.Gson;

/**
 * The logged-in member, kept in SharedPreferences across app starts; null when logged out.
 */
public class SharedInfo {

    private static final SharedInfo sharedInfo = new SharedInfo();

    public static SharedInfo getInstance() {
        return sharedInfo;
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public RUserInfoBean getUserInfoBean() {
        String json = preferences().getString("user", null);
        return json == null ? null : new Gson().fromJson(json, RUserInfoBean.class);
    }

    public void setUserInfoBean(RUserInfoBean userInfoBean) {
        // Putting a null string removes the key, so after logging out getUserInfoBean returns
        // null.
        preferences().edit().putString("user", userInfoBean == null ? null : new Gson().toJson(userInfoBean)).apply();
        MyApplication.getInstance().isLand = userInfoBean != null;
    }

    public String gettToken() {
        RUserInfoBean userInfoBean = getUserInfoBean();
        // Gives an empty token when no member is stored or the stored member has no result.
        return userInfoBean == null || userInfoBean.getResult() == null ? "" : userInfoBean.getResult().getToken();
    }
}
