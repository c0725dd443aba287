/*
 * Reuses the AssetDetailsFrag request but with a web view layout, and shows the reply's data as
 * HTML instead of label lines.
 */
package com.caltavio.app.view.fragment;

import android.webkit.WebView;

import com.caltavio.app.R;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

/**
 * 安全保障: the guarantee page, whose content index/html5/id/1 answers.
 */
public class BaoZhangFrag extends AssetDetailsFrag {

    @Override
    protected int layout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected String title() {
        return "安全保障";
    }

    @Override
    protected String api() {
        return "index/html5/id/1";
    }

    @Override
    protected void addParams(Request<JSONObject> request) {
    }

    /**
     * The data field is taken as a whole HTML document and rendered as UTF-8; fields() is not used
     * here.
     */
    @Override
    protected void show(JSONObject jsonObject) {
        ((WebView) getView().findViewById(R.id.web_view)).loadDataWithBaseURL(null, jsonObject.optString("data"), "text/html", "utf-8", null);
    }
}
