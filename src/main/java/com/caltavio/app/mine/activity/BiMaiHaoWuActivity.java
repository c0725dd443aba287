/*
 * Shows goods grouped by label, with a row of tabs from label_list above a paged list from
 * hot_list for the selected label. Replies to both requests come into objectListener and are told
 * apart by request code: 0 for labels and 1 for goods. The labels reply builds the tabs and starts
 * the first goods request. After that, tab changes, refresh and load-more adjust labelId and the
 * page p before calling callHttp1 again. mList holds the labels in tab order, and mList1 holds the
 * rows the adapter draws.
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.HotListBean;
import com.caltavio.app.bean.LabelListBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.adapter.BiMaiHaoWuAdapter;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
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

public class BiMaiHaoWuActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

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
     * Page of hot_list to ask for: a tab change or refresh resets it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int p = 1;
    BiMaiHaoWuAdapter adapter;
    /**
     * The label_id sent to hot_list: the selected tab's label, set to the first tab's when the
     * labels arrive. It stays 0 only when there are no labels.
     */
    private int labelId = 0;
    /**
     * Passed as the last argument to CallServer. It is true for the first requests and after a tab
     * change, and false for refresh and load-more.
     */
    boolean isLoading = true;
    /**
     * Labels from the latest label_list reply; index i matches tab position i because
     * initTablayout adds one tab per entry in order.
     */
    List<LabelListBean.ResultBean.ListBean> mList = new ArrayList<>();
    /**
     * Rows drawn by the list; the adapter holds this same object, and it is only ever cleared or
     * appended to, never replaced.
     */
    List<HotListBean.ResultBean.ListBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this);
        }
        setContentView(R.layout.activity_bimai_haowu);
        ButterKnife.bind(this);
        titleName.setText("必买好物");
        initRecycler();
        // what = 0 builds the tabs; once they are there, what = 1 fills the list with the first
        // tab's label.
        callHttp();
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
                case 0:
                    // A code other than 10000 shows the message and builds no tabs, so no goods
                    // request follows on its own.
                    if (jsonObject.optInt("code") == 10000) {
                        bean1 = gson.fromJson(jsonObject.toString(), LabelListBean.class);
                        mList.clear();
                        mList = bean1.getResult().getList();
                        initTablayout(bean1);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        HotListBean bean = gson.fromJson(jsonObject.toString(), HotListBean.class);

                        if (bean.getResult().getList() != null) {
                            // Page 1 empties and refills mList1 in place so the adapter, which
                            // holds that object, sees the new rows; later pages append to it.
                            if (p == 1) {
                                mList1.clear();
                                mList1.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    mList1.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                        } else {
                            rcyview.completeRefresh();
                            rcyview.completeLoadMore();
                        }
                        Log.e("=========", "mList.size:" + mList.size() + "");
                        // The empty state is judged on all rows held: a first page with no rows
                        // shows the no-data panel, while an empty later page leaves earlier rows
                        // visible.
                        if (mList1.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的好物");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure shows the exception's message; a failed labels request (what 0) does
            // nothing more, so neither tabs nor goods appear.
            AppTools.toast(exception.getMessage());
            // A failed list load ends the refresh or load-more, and a failed load-more gives its
            // page back to be asked for again.
            if (what == 1) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p = p - 1;
                    rcyview.completeLoadMore();
                }
            }
        }

    };

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/Goodslabel/label_list", RequestMethod.POST);
        // Always asks for page 1 with 15 labels per page; request code 0 routes the reply to the
        // labels branch.
        request.add("page", 1);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void callHttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/Goodslist/hot_list", RequestMethod.POST);
        // Sends the current labelId and page p with 15 rows per page; for example, after one
        // load-more on the second tab it asks for that tab's label at page 2.
        request.add("label_id", labelId);
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, isLoading);
    }

    private void initTablayout(LabelListBean bean1) {

        // One tab per label, in list order, so a tab's position equals its index into mList.
        for (int i = 0; i < bean1.getResult().getList().size(); i++) {
            xtablayout.addTab(xtablayout.newTab()
                    .setText(bean1.getResult().getList().get(i).getLabel_name()));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this selection does not fire
        // onTabSelected; its label's goods are asked for here. Without labels the list asks for
        // label 0.
        if (mList.size() > 0) {
            xtablayout.getTabAt(0).select();
            labelId = mList.get(0).getId();
        }
        callHttp1();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab change restarts paging at 1 with the loading flag true; since p is 1, the
                // reply replaces mList1 instead of appending.
                int position = tab.getPosition();
                p = 1;
                isLoading = true;
                // Relies on tab positions matching mList indexes, as built above.
                labelId = mList.get(position).getId();
                callHttp1();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });


    }

    private void initRecycler() {
        // The adapter is built once around mList1, and every later change to the rows goes through
        // that list.
        adapter = new BiMaiHaoWuAdapter(this, mList1);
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
                // Refresh reloads page 1 of the current label, and load-more asks for the next
                // page of the same label; for example, p = 1 becomes 2.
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
        adapter.setOnItemClickListener(new BiMaiHaoWuAdapter.OnItemClickListener() {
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
