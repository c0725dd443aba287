/*
 * Shows a paged list of records, sending the current page as "p" and appending each page's rows to
 * myList. A pull-down resets to page 1 and clears the list, and a pull-up moves to the next page.
 * The adapter's cancel callback sends a cancel request under code 1. A successful cancel reloads
 * from page 1. The shared objectListener dispatches on that code, and a failed page load moves
 * page back so the same page is asked for again.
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
import com.caltavio.app.bean.ContinueDocuRecordBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.ContinuDocuRecordAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 跟单记录
 */

public class ContinueDocuRecordAct extends AppCompatActivity {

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

    private ContinuDocuRecordAdapter mAdapter;
    private ContinueDocuRecordBean bean;

    /**
     * Current page number: it starts at 1, goes up on pull-up, goes back down on a failed load,
     * and resets to 1 on pull-down or after a successful cancel.
     */
    int page = 1;
    boolean isLoading = true;
    /**
     * Accumulates rows across pages; the adapter shows this same instance.
     */
    List<ContinueDocuRecordBean.DataBean.ListBean> myList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu_record);
        ButterKnife.bind(this);
        titleName.setText("跟单记录");

        callHttp();
        initView();
    }

    private void initView() {
        mAdapter = new ContinuDocuRecordAdapter(this, myList);
        cdRecordListview.setAdapter(mAdapter);
        // Both gestures are enabled, so pull-down reloads and pull-up loads the next page.
        cdRecordListview.setMode(PullToRefreshBase.Mode.BOTH);
        cdRecordListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is reset together with clearing the list, so the appended reply starts
                // again from the first page.
                page = 1;
                myList.clear();
                mAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request is sent; onSucceed or onFailed undoes this if
                // that page cannot be loaded.
                page++;
                isLoading = false;
                callHttp();
            }
        });

        mAdapter.setClickListener(new ContinuDocuRecordAdapter.CancelPlanClickListener() {
            @Override
            public void cancelPlanWith(int position) {
                AppTools.toast("点击了： "+position);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://host.example/api/plan/cancelPlanWith", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // The position is an index into myList, the list the adapter displays, so it
                // selects the id of the tapped row.
                request.add("id",myList.get(position).getId());
                // Code 1 keeps the cancel reply apart from page loads in objectListener, and this
                // request always passes true as its last argument.
                CallServer.getRequestInstance().add(ContinueDocuRecordAct.this, 1, request,
                        objectListener, true, true);
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://host.example/api/plan/planWith", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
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
            Log.e("跟单记录" + page, jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(jsonObject.toString(), ContinueDocuRecordBean.class);
                        // Appends after the rows already shown, so after pages 1 and 2 the list
                        // holds both pages in order.
                        myList.addAll(bean.getData().getList());
                        if (myList.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        }else {
                            cdRecordListview.setEmptyView(llNoData);
                        }
                        cdRecordListview.onRefreshComplete();

                    } else {
                        // Example: at page 3 a pull-up asks for page 4; a non-1 code sets page
                        // back to 3, so the next pull-up asks for 4 again, while page 1 is never
                        // lowered.
                        if (page > 1) page--;
                        cdRecordListview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;

                // After a successful cancel the whole list is reloaded from page 1, not just the
                // row changed, so the rows match the server's state.
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        page = 1;
                        myList.clear();
                        mAdapter.notifyDataSetChanged();
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only page loads roll back page and end the refresh; a failed cancel only shows the
            // exception's message.
            if (what == 0) {
                if (page > 1) page--;
                cdRecordListview.onRefreshComplete();
            }
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(ContinueDocuRecordAct.this);
    }
}
