/*
 * Shows a paged list of goods from the popularList endpoint. onCreate binds the views, builds the
 * adapter around mList1 and asks for the first page. Refresh and load-more then change p and call
 * callHttp1 again. Replies come back to objectListener under request code 1, and that branch
 * updates mList1. It also swaps between the list and the no-data panel depending on whether any
 * rows are held.
 */
package com.caltavio.app.mine.activity;

import android.os.Build;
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
import com.caltavio.app.bean.BaoKuanBean;
import com.caltavio.app.bean.LabelListBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.shoppingmall.adapter.ShopAdapterBaokuan;
import com.caltavio.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class BaoKuanActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    private LabelListBean bean1;
    /**
     * Page counter starting at 1. Refresh resets it to 1 and load-more increments it. callHttp1
     * asks for page p, and p decides which branch onSucceed takes.
     */
    private int p = 1;
    ShopAdapterBaokuan adapter;
    boolean isLoading = true;
    /**
     * Rows shown by the list; initRecycler builds the adapter with this list object while it is
     * still empty.
     */
    List<BaoKuanBean.ResultBean.ListBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 23 and up use the two-argument form of translucentStatusBar, and older versions use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this);
        }
        setContentView(R.layout.activity_baokuan);
        // Binding must follow setContentView so the ids can be found, and initRecycler needs the
        // bound rcyview and the adapter before the first reply arrives.
        ButterKnife.bind(this);
        initRecycler();
        callHttp1();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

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
                case 1:
                    // Only code 10000 counts as success; any other code shows the server's message
                    // and leaves mList1 and the adapter untouched.
                    if (jsonObject.optInt("code") == 10000) {
                        BaoKuanBean bean = gson.fromJson(jsonObject.toString(), BaoKuanBean.class);

                        // When the list is null, mList1 is not updated; the refresh or load-more
                        // still ends.
                        if (bean.getResult().getList() != null) {
                            if (p == 1) {
                                mList1.clear();
                                // Page 1 makes mList1 point at the list parsed from the reply, so
                                // it is no longer the object the adapter was created with; the
                                // adapter receives the rows through addData below.
                                mList1 = bean.getResult().getList();
                                rcyview.completeRefresh();
                            } else {
                                // For a later page, an empty reply list adds nothing and leaves
                                // the rows already held, but the load-more still ends.
                                if (bean.getResult().getList().size() > 0) {
                                    mList1.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                        } else {
                            rcyview.completeRefresh();
                            rcyview.completeLoadMore();
                        }
                        // Visibility follows all rows held, not just this page: after a first page
                        // with no rows the no-data panel shows, while an empty later page keeps
                        // earlier rows visible.
                        if (mList1.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的好物");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // After every successful reply the whole current mList1 is handed to the
                        // adapter before the redraw.
                        adapter.addData(mList1);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure shows the exception message and ends the refresh or load-more. The rows
            // stay as they were, and a failed load-more gives its page back to be asked for again.
            AppTools.toast(exception.getMessage());
            if (p == 1) {
                rcyview.completeRefresh();
            } else {
                p = p - 1;
                rcyview.completeLoadMore();
            }
        }

    };

    private void callHttp1() {
        // Only the page number is sent, and request code 1 routes the reply to case 1 of
        // objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/Goodslist/popularList", RequestMethod.POST);
        request.add("p", p);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    private void initRecycler() {
        // The adapter starts with the empty mList1, and the no-data panel or rows appear only
        // after the first reply.
        adapter = new ShopAdapterBaokuan(this, mList1);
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
                // Refresh starts again at page 1, while load-more asks for the next page; for
                // example, p = 2 becomes 3.
                isLoading = false;
                p = 1;
                callHttp1();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p = p + 1;
                callHttp1();
            }
        });
        adapter.setOnItemClickListener(new ShopAdapterBaokuan.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
            }
        });
        rcyview.setAdapter(adapter);

    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        // Only the back view is handled; it passes the activity to ActivityUtils.pop.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }
}
