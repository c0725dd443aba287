/*
 * Keeps the page number in p and sends it both as a form field and as the request's what, so the
 * shared listener can tell a first page from a later one. Page 1 replaces the rows and later pages
 * append to them. An empty later page steps p back so the next pull asks for that page again. Pull
 * down resets p to 1 and pull up advances it; either way the refresh spinner stops when the reply
 * or failure arrives.
 */
package com.caltavio.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.MyOrderBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's orders, page by page, in the state the "intentType" extra names (wait_pay,
 * wait_send, wait_receive, wait_evaluate, refund; empty for all). Pull down to reload, up for more.
 */
public class MyOrderAct extends BaseActivity {

    private PullToRefreshListView orderListview;
    private final List<MyOrderBean.DataBean> mList = new ArrayList<>();
    private ArrayAdapter<MyOrderBean.DataBean> adapter;
    private String intentType;
    /**
     * The next page to ask for, starting at 1; only the refresh callbacks and an empty later page
     * change it.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ((TextView) findViewById(R.id.title_name)).setText("我的订单");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyOrderAct.this);
            }
        });
        // May be null when the extra is missing; callHttp then sends an empty state_type.
        intentType = getIntent().getStringExtra("intentType");
        orderListview = findViewById(R.id.order_listview);
        adapter = new ArrayAdapter<MyOrderBean.DataBean>(this, R.layout.item_my_order, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused when the list hands one back, so every field is set again on
                // each bind.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_my_order, parent, false);
                MyOrderBean.DataBean order = getItem(position);
                ((TextView) row.findViewById(R.id.order_sn)).setText("订单号：" + order.getOrder_sn());
                ((TextView) row.findViewById(R.id.order_state)).setText(order.getState_desc());
                ((TextView) row.findViewById(R.id.order_title)).setText(order.getTitle());
                ((TextView) row.findViewById(R.id.order_amount)).setText("￥" + order.getAmount());
                return row;
            }
        };
        orderListview.setAdapter(adapter);
        // BOTH enables pull down and pull up, which map to the two callbacks below.
        orderListview.setMode(PullToRefreshBase.Mode.BOTH);
        orderListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                p = 1;
                callHttp(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                p++;
                callHttp(false);
            }
        });
        // Runs with p still 1, so its reply clears the list before filling it.
        callHttp(true);
    }

    private void callHttp(boolean isLoading) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/api/Memberorder/order_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("state_type", intentType == null ? "" : intentType);
        request.add("p", p);
        // The page is the request's what, so that its reply knows which page it fills.
        CallServer.getRequestInstance().add(this, p, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The spinner is stopped before the code check, so it ends on success and on a server
            // error alike.
            orderListview.onRefreshComplete();
            if (jsonObject.optInt("code") == 200) {
                MyOrderBean bean = new Gson().fromJson(jsonObject.toString(), MyOrderBean.class);
                // what is the page this reply answers, not the current p, which may have moved
                // since the request was sent.
                if (what == 1) {
                    mList.clear();
                }
                // For example, an empty data array for page 3 sets p back to 2, so the next pull
                // up asks for page 3 again; an empty page 1 shows the empty view instead.
                if (bean.getData().isEmpty() && what > 1) {
                    p--;
                    AppTools.toast("没有更多订单了");
                }
                mList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // Set after the first data arrives, so the empty view does not show while the list
                // is loading.
                orderListview.setEmptyView(findViewById(R.id.ll_no_data));
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            orderListview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };
}
