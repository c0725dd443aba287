/*
 * Shows the detail rows for one record whose id arrives as the intent extra "id". onCreate reads
 * the id, queues a POST with the stored token and that id, and then builds the adapter over
 * myList. The shared objectListener parses a successful reply with Gson and appends its data to
 * myList. It then either refreshes the adapter or shows the no-data layout, and it always ends the
 * pull-to-refresh state. A pull-down empties the list and repeats the same request.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.ContinueDocuDetailBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.ContinuDocuDeatailAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 跟单详情界面
 */

public class ContinueDocuDetailAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.cd_record_listview)
    PullToRefreshListView cdRecordListview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Record id sent with the request; it is -1 when the launching intent carries no "id" extra.
     */
    private int id;

    private ContinuDocuDeatailAdapter mAdapter;
    private ContinueDocuDetailBean  bean;

    /**
     * Never changed in this activity; it only appears in the log tag of each reply.
     */
    int page = 1;
    /**
     * Passed as the last argument of every request: true for the first load from onCreate, and
     * false from the first pull-down onward.
     */
    boolean isLoading = true;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged updates the rows shown.
     */
    List<ContinueDocuDetailBean.DataBean> myList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu_detail);
        ButterKnife.bind(this);
        titleName.setText("跟单详情");

        if (getIntent()!=null){
            id = getIntent().getIntExtra("id",-1);
        }
        Log.e("======","id: "+id);
        // The request is queued before initView creates mAdapter; onSucceed dereferences mAdapter,
        // so the adapter must be in place by the time a reply is handled.
        callHttp();
        initView();
    }

    private void initView() {
        mAdapter = new ContinuDocuDeatailAdapter(this, myList);
        cdRecordListview.setAdapter(mAdapter);
        // Only the pull-from-start gesture is enabled, so pull-down is the one refresh path.
        cdRecordListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        cdRecordListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // onSucceed appends rather than replaces, so the list must be emptied first or
                // every refresh would duplicate the rows.
                myList.clear();
                mAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void callHttp() {
        // Request code 0 routes the reply to case 0 of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://host.example/api/plan/planWithDetais", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id",id);
        CallServer.getRequestInstance().add(this, 0, request,
                objectListener, true, isLoading);
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("跟单详情" + page, jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(jsonObject.toString(), ContinueDocuDetailBean.class);
                        myList.addAll(bean.getData());
                        // When the server sends an empty data array, the list stays empty and the
                        // no-data layout becomes the list's empty view.
                        if (myList.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        }else {
                            cdRecordListview.setEmptyView(llNoData);
                        }
                        // Called on success, on a non-1 code and in onFailed, so the refresh
                        // indicator is always released.
                        cdRecordListview.onRefreshComplete();

                    } else {
                        cdRecordListview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            cdRecordListview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(ContinueDocuDetailAct.this);
    }
}
