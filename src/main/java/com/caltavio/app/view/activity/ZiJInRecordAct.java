/*
 * Shows the capital record list for the stored token as a paged list, with pull-down refresh and
 * pull-up paging. onCreate sets the title and requests the current page, then sets up the adapter
 * and refresh listener over the shared myList. callHttp posts the token and page number.
 * objectListener appends each successful page to myList and shows the empty view when a page has
 * no rows. On an error code or a failed request, it rolls page back so the same page is asked for
 * again. The page field and myList are the state these callbacks share.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.CapitalRecordBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.MyZiJinHistoryAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZiJInRecordAct extends AppCompatActivity {

    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_tv_tab1)
    TextView includeTvTab1;
    @BindView(R.id.include_tv_tab2)
    TextView includeTvTab2;
    @BindView(R.id.include_ll_top)
    LinearLayout includeLlTop;
    @BindView(R.id.include_iv_right)
    ImageView includeIvRight;
    @BindView(R.id.actionbar_tv_right)
    TextView actionbarTvRight;
    @BindView(R.id.actionbar_ll_right)
    LinearLayout actionbarLlRight;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Unbinder unbinder;
    /**
     * Replaced by each successful response; only its list rows are kept, by copying them into
     * myList.
     */
    private CapitalRecordBean recordBean = new CapitalRecordBean();
    private MyZiJinHistoryAdapter adapter;
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    /**
     * A 1-based page number, sent as "p". The refresh callbacks move it, and failures roll it
     * back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jin_record);
        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("资金记录");
        callHttp();
        initView();
        initEvent();
    }

    private void initView() {
        adapter = new MyZiJinHistoryAdapter(this, myList);
        plListview.setAdapter(adapter);
        // BOTH enables the pull-down and pull-up gestures together.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over at page 1 and empties the list first, so the fresh first
                // page is not appended after stale rows.
                page = 1;
                myList.clear();
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; for example, after pages 1 and 2 are shown, page
                // becomes 3.
                page += 1;
                callHttp();
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("资金记录", jsonObject.toString());
            // A code of 1 marks success. Any other code is an error, with its message in "str".
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                recordBean = gson.fromJson(jsonObject.toString(), CapitalRecordBean.class);
                // A page with no rows adds nothing, sets llNoData as the list's empty view and
                // leaves page unchanged.
                if (recordBean.getData().getList().size() > 0) {
                    myList.addAll(recordBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    plListview.setEmptyView(llNoData);
                }
                // onRefreshComplete is called on every outcome, so the refresh indicator never
                // stays spinning.
                plListview.onRefreshComplete();
            } else {
                // The rollback keeps page on the last page loaded. For example, a failed request
                // for page 3 leaves page at 2, so the next pull-up asks for 3 again. Page never
                // drops below 1.
                if (page > 1) page--;
                plListview.onRefreshComplete();
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Same rollback as for an error code; the toast shows the exception's message.
            if (page > 1) page--;
            plListview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    private void callHttp() {
        // POSTs the token and page as request parameters and expects a JSON object back.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.lender.example/api/user/capital_record", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        // The request id is 0, and objectListener receives the result.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ZiJInRecordAct.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is destroyed.
        unbinder.unbind();
    }
}
