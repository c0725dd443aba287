/*
 * A template fragment that loads one server page and shows it. onCreateView inflates layout(),
 * sets title(), and posts to api() with the token plus whatever addParams adds. The listener calls
 * show only for a reply whose code is 1. Subclasses override only these hooks, so the request, the
 * error toasts and the back button stay shared; the default show turns the fields() pairs into
 * label：value lines.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 资产明细: the asset behind a project (the "id" argument), from project/project_detail. Its
 * subclasses show another page of the server's the same way.
 */
public class AssetDetailsFrag extends Fragment {

    protected int layout() {
        return R.layout.fragment_info;
    }

    protected String title() {
        return "资产明细";
    }

    protected String api() {
        return "project/project_detail";
    }

    protected void addParams(Request<JSONObject> request) {
        // Without arguments the id sent is 0, and a bundle that lacks the key also gives 0 through
        // getInt's default.
        request.add("id", getArguments() == null ? 0 : getArguments().getInt("id"));
    }

    /** The fields shown: label, key in the reply's data, label, key, ... */
    protected String[] fields() {
        return new String[]{"项目名称", "title", "借款金额", "amount", "年化利率", "rate", "借款期限", "term", "资产信息", "asset_info"};
    }

    /** Shows the data of a successful reply. */
    protected void show(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        StringBuilder text = new StringBuilder();
        String[] fields = fields();
        // Steps by two through label and key pairs, so the array must have even length. With the
        // default array, the first line reads 项目名称：followed by the title value, and each later
        // pair starts on a new line.
        for (int i = 0; i < fields.length; i += 2) {
            text.append(i == 0 ? "" : "\n").append(fields[i]).append("：").append(data.optString(fields[i + 1]));
        }
        ((TextView) getView().findViewById(R.id.info_text)).setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(title());
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.lender.example/api/" + api(), RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        addParams(request);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        return view;
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The reply can arrive after the view is destroyed; returning here keeps show from
            // touching a view that no longer exists.
            if (getView() == null) {
                return;
            }
            // Only code 1 counts as success. Any other code, or a missing one read as 0, shows the
            // server's str message instead.
            if (jsonObject.optInt("code") == 1) {
                show(jsonObject);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
