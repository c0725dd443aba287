/*
 * Shows a paged list of notices fetched by POST, with pull-to-refresh and load-more on a
 * SuperRecyclerView. The page number p is the shared state. onResume and onRefresh set it to 1,
 * onLoadMore raises it, and callHttp sends it. The reply handler then reads p to decide whether
 * the page replaces messages or is appended to it. pageFailed gives the number back when a later
 * page fails. Tapping a row opens AgreeRefuseGuoXiaoQuanActivity with that row's bean.
 */
package com.caltavio.app.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.MessageXiTongBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.adapter.MessageXiTongAdapter;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.guoxiaoquan.AgreeRefuseGuoXiaoQuanActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityXiTongMessage extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Current page, counted from 1. The reply handler uses it to choose between replacing the list
     * and appending to it.
     */
    private int p = 1;
    MessageXiTongAdapter adapter;
    /**
     * Passed as the last flag to CallServer.add. It is true for the first load. Once a
     * pull-to-refresh or load-more sets it false, it stays false, so later resumes also pass
     * false.
     */
    boolean isLoading = true;
    /**
     * The same list instance is given to the adapter at construction and again through addData
     * after each reply. The indexes that item taps report are looked up here.
     */
    List<MessageXiTongBean.ResultBean.ListBean> messages = new ArrayList<MessageXiTongBean.ResultBean.ListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu);
        // The binding has to run before initRecycler, because that method uses rcyview, which is
        // set here.
        ButterKnife.bind(this);

        titleName.setText("系统消息");
        titleName.setTextColor(getResources().getColor(R.color.black));
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so coming back to this
        // screen reloads from page 1, showing the requests answered meanwhile.
        p = 1;
        callHttp();
    }

    /**
     * Posts the token, the current p and a page size of 15 under request code 0, so the reply goes
     * to case 0 of objectListener. For example, after two load-mores from a fresh resume, p is 3
     * and page 3 is requested with per_page 15.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/System_notice/system_notice_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new MessageXiTongAdapter(this, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The page number is raised before the request is sent. If that page fails,
                // pageFailed lowers it again, so the next load-more asks for the same page.
                p++;
                callHttp();
            }
        });
        adapter.setOnItemClickListener(new MessageXiTongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(ActivityXiTongMessage.this, AgreeRefuseGuoXiaoQuanActivity.class);
                // i indexes messages. The bean travels as Serializable.
                intent.putExtra("mList1", messages.get(i));
                startActivity(intent);
            }
        });
        adapter.setItemPayClickListener(new MessageXiTongAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Handles every reply sent from callHttp. The what value is the request code given to
     * CallServer, and it picks the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any other code shows the server message and ends the refresh or load-more,
                    // taking back the page it asked for. The list and the empty view stay.
                    if (jsonObject.optInt("code") == 10000) {
                        final MessageXiTongBean bean = gson.fromJson(jsonObject.toString(), MessageXiTongBean.class);
                        if (bean.getResult().getList() != null) {
                            // Page 1 comes from a resume or a refresh and replaces the whole list.
                            // A later page is appended. For example, with 15 rows shown, a second
                            // page of 15 brings messages to 30.
                            if (p == 1) {
                                messages.clear();
                                messages.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    messages.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                        }
                        // This checks the whole accumulated list rather than the page just
                        // received. An empty later page therefore leaves the rows already shown in
                        // place.
                        if (messages.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您暂时没有系统消息");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // The adapter is given the full list again, and then the whole view is
                        // redrawn.
                        adapter.addData(messages);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        pageFailed();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure is shown as the exception's message. It then undoes the paging
            // step the same way as a non-10000 code.
            AppTools.toast(exception.getMessage());
            pageFailed();
        }
    };

    /** A page that did not come ends its refresh or load-more, and gives its page number back. */
    private void pageFailed() {
        // A failed first page only stops the refresh spinner, and p stays at 1.
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            p--;
            rcyview.completeLoadMore();
        }
    }

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // The back button pops this activity through ActivityUtils rather than calling
                // finish directly.
                ActivityUtils.pop(ActivityXiTongMessage.this);
                break;
        }
    }

}
