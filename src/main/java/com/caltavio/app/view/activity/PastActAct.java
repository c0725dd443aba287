/*
 * Shows a list of past activities loaded by one POST request. onCreate shows the refresh spinner
 * and calls callHttp, and objectListener parses the JSON reply with Gson into HotActBean. It then
 * either fills the RecyclerView through initView and initAdapter or shows the no-data panel. A
 * pull-to-refresh sets mIsRefreshing, clears the list and sends the same request again. Until a
 * reply or failure clears mIsRefreshing, touches on the list are swallowed. Tapping an item whose
 * ext is non-empty opens WebViewMarkAct with that value as its url.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.HotActBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.HotActAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PastActAct extends AppCompatActivity {


    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Rows shown by the adapter. Each successful load with data points this field at the reply's
     * own list, and onRefresh clears it. The click handler reads positions from the same list.
     */
    List<HotActBean.DataBean> list = new ArrayList<>();
     private HotActAdapter mAdapter;
    /**
     * True from a pull-to-refresh until the next success, error code or failure. The RecyclerView
     * touch listener returns it to block touches while the list is empty.
     */
    private boolean mIsRefreshing = false;

    /**
     * Receives the reply to callHttp, which sends the request with what code 0.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            // Only what 0 is handled, so a reply with any other code is ignored.
            switch (what) {
                case 0:
                    // optInt gives 0 when "code" is missing, so a reply without it goes to the
                    // else branch and toasts the "str" message.
                    if (jsonObject.optInt("code") == 1) {

                        // The spinner and touch block are reset on success, on an error code and
                        // in onFailed, so no outcome leaves the list locked.
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        HotActBean  actBean = gson.fromJson(jsonObject.toString(), HotActBean.class);
                        // An empty data list hides the RecyclerView and shows the no-data panel
                        // instead.
                        if (actBean.getData().size()>0){
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // From here on, list is the bean's own list, so a later clear() in
                            // onRefresh empties that list.
                            list = actBean.getData();
                            // initView must run before notifyDataSetChanged, because mAdapter is
                            // still null until the first load that has data.
                            initView ();
                            //通知适配器更新
                            mAdapter.notifyDataSetChanged();
                        }else {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂时还没有活动哦");
                        }
                    } else {
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure resets the same state as a reply does and toasts the exception
            // message.
            mIsRefreshing = false;
            swipeLayout.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_act);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("往期活动");
        // Sets the spinner colour to RGB (223, 37, 189).
        swipeLayout.setColorSchemeColors(Color.rgb(223, 37, 189));//刷新进度条颜色
        // The spinner is turned on by hand because the first request is sent from onCreate, not by
        // a user pull.
        swipeLayout.setRefreshing(true);  //自动刷新
        //设置刷新器监听器
        initRefreshLayout();

        callHttp();
    }

    /**
     * Runs on every successful load with data. Each call builds a new adapter over the current
     * list, sets a new LinearLayoutManager and attaches the adapter with its click listener
     * through initAdapter. Because getItemDecorationCount is checked, the divider is added only on
     * the first call and is not stacked on each reload.
     */
    private void initView () {
        mAdapter = new HotActAdapter(list);
        mAdapter.openLoadAnimation(null);
        //分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        if (rcyview.getItemDecorationCount() == 0) {
            rcyview.addItemDecoration(divider);
        }
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    /**
     * 设置刷新器
     */
    private void initRefreshLayout() {
        //设置recyclerView的触摸监听，如果是正在刷新状态，拦截触摸事件
        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so scrolling and item clicks do not reach the
                // list while it is refreshing.
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set first so touches are blocked before the list is emptied. The
                // adapter is notified so old rows disappear before the new request is sent.
                // mAdapter is null before the first load with data, which is why it is checked.
                mIsRefreshing = true;
                list.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                callHttp();
            }
        });
    }

    /**
     * Attaches the newest adapter and registers the item-click handler on it; each adapter made by
     * initView gets its own listener.
     */
    private void initAdapter() {
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click arriving while the list is empty after onRefresh's
                // clear().
                if (list.size() > 0) {
                    String url = list.get(position).getExt();
                    // Items with an empty ext are ignored; any other value is passed to
                    // WebViewMarkAct as "url", with the app name as "title".
                    if (!url.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", getString(R.string.app_name));
                        ActivityUtils.push(PastActAct.this, WebViewMarkAct.class, intent);
                    }
                }
            }
        });
    }

    private void callHttp() {
        // The POST carries no parameters. Its what code 0 routes the reply to case 0 in
        // objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.appserver.example/api/index/carousel2", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }
    /**
     * The left action-bar area closes this screen through ActivityUtils.pop.
     */
    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
