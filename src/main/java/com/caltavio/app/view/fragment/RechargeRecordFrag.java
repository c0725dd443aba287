/*
 * Shows the member's withdrawal records, fetched a page at a time from
 * walletRecord/withdrawParamRecord with the saved token and page number p. The adapter is built on
 * the records list, so the success listener changes that list in place and then notifies the
 * adapter. A pull down resets page to 1 and replaces the rows, while a pull up raises page and
 * appends the returned rows. The first load and both pulls go through callHttp, which reads page
 * when it is called, so page must be set first.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The member's withdrawal records, newest first: pull down to refresh, pull up for the next page.
 */
public class RechargeRecordFrag extends Fragment {

    /**
     * This must stay the same instance, cleared and refilled, because the SimpleAdapter keeps a
     * reference to it.
     */
    private final List<Map<String, String>> records = new ArrayList<>();
    private SimpleAdapter adapter;
    private PullToRefreshListView plListview;
    /**
     * A one-based page number sent as p; the pull listeners move it before each request, and
     * onSucceed steps it back when a later page comes back empty.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("提现记录");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        plListview = view.findViewById(R.id.pl_listview);
        adapter = new SimpleAdapter(getActivity(), records, R.layout.item_withdraw_record,
                new String[]{"title", "time", "cash_money", "status"},
                new int[]{R.id.record_title, R.id.record_time, R.id.record_money, R.id.record_status});
        plListview.setAdapter(adapter);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page += 1;
                callHttp();
            }
        });
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/walletRecord/withdrawParamRecord", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // A reply can arrive after the view is gone; this check keeps the list and empty-view
            // lookups below from running against a destroyed view.
            if (getView() == null) {
                return;
            }
            JSONObject jsonObject = response.get();
            // The pull spinner is ended for every reply that reaches a live view, whatever its
            // code, so a refused request does not leave it spinning.
            plListview.onRefreshComplete();
            if (jsonObject.optInt("code") == 200) {
                List<Map<String, String>> list = new Gson().fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<Map<String, String>>>() {}.getType());
                // Starting at page 3, an empty reply sets page back to 2, so the next pull up asks
                // for page 3 again instead of skipping ahead to 4.
                if (page == 1) {
                    records.clear();
                } else if (list.isEmpty()) {
                    page -= 1;
                }
                records.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view is attached only after a successful reply, so the no-data panel
                // cannot show before any data has come back.
                plListview.setEmptyView(getView().findViewById(R.id.ll_no_data));
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (plListview != null) {
                plListview.onRefreshComplete();
            }
            // A failure reports only the exception's message and leaves the rows already shown in
            // place.
            AppTools.toast(exception.getMessage());
        }
    };
}
