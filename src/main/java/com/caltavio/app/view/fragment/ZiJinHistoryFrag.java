/*
 * Shows a paged record list loaded from the path api() names, under the header title() gives; a
 * subclass overrides these two to show other records with the same list and paging. page starts at
 * 1; a pull down resets it and replaces the rows, and a pull up raises it and appends the rows the
 * reply carries. A reply counts as a success only when its code is 1, and the whole JSON object is
 * then parsed into CapitalRecordBean, whose data list supplies the rows.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.CapitalRecordBean;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.MyZiJinHistoryAdapter;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's fund history (user/capital_record), a page at a time: pull down to refresh, pull up
 * for the next page. Its subclass shows other records the same way.
 */
public class ZiJinHistoryFrag extends Fragment {

    /**
     * This is the adapter's backing list, cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private final List<CapitalRecordBean.DataBean.ListBean> records = new ArrayList<>();
    private MyZiJinHistoryAdapter adapter;
    private PullToRefreshListView listView;
    private int page = 1;

    /**
     * Called once in onCreateView to set the header text.
     */
    protected String title() {
        return "资金记录";
    }

    /**
     * Appended to the base address for every page request, so an override changes where all pages
     * come from.
     */
    protected String api() {
        return "user/capital_record";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_continue_docu_record, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(title());
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        listView = view.findViewById(R.id.cd_record_listview);
        adapter = new MyZiJinHistoryAdapter(getActivity(), records);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp();
            }
        });
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.lender.example/api/" + api(), RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        // The last flag is true only when page is 1, so first loads and refreshes pass a different
        // setting to CallServer than pull-ups do.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, page == 1);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // This check runs before listView or getView() is touched, because a reply can land
            // after the view is destroyed.
            if (getView() == null) {
                return;
            }
            listView.onRefreshComplete();
            if (jsonObject.optInt("code") == 1) {
                CapitalRecordBean bean = new Gson().fromJson(jsonObject.toString(), CapitalRecordBean.class);
                // Only page 1 clears the rows, so a refresh replaces everything while any later
                // page is appended after the rows already shown.
                if (page == 1) {
                    records.clear();
                }
                records.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                listView.setEmptyView(getView().findViewById(R.id.ll_no_data));
            } else {
                // On refusal, the toast text comes from the reply's str field.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (listView != null) {
                listView.onRefreshComplete();
            }
            AppTools.toast(exception.getMessage());
        }
    };
}
