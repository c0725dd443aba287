/*
 * Shows the violation records of one car, picked by the integer "carId" extra, in a
 * pull-to-refresh list and lets the user choose one to pay for. onCreate fires callHttp, which
 * posts the car id and session token, or sends users with no stored user info to Login2Act.
 * objectListener parses a code-200 reply into bean and refills mList in place; initRecycler hands
 * that same list to the adapter. The chosen row index lives in SPUtil under "selectPosition", with
 * -1 meaning none, and is reset on each successful load and each hand-off to
 * MyTrafficVQApplyOrderAct.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.CarInquiryDeailBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.SPUtil;
import com.caltavio.app.view.adapter.CarQdetailListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CarInquiryDetailAct extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Stays 0 when the starting intent lacks the "carId" extra; it is sent as the "id" parameter.
     */
    private int carId;
    private CarQdetailListAdapter adapter;
    /**
     * Same instance the adapter renders, so it is only cleared and refilled, never replaced, and
     * notifyDataSetChanged then redraws it.
     */
    List<CarInquiryDeailBean.DataBean> mList = new ArrayList();
    private String uid;
    /**
     * Passed as the last argument of each CallServer call: true for the first load, false once a
     * pull-to-refresh has run.
     */
    boolean isLoading = true;
    /**
     * Null until a code-200 reply parses; the pay button does nothing while it is null.
     */
    private CarInquiryDeailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_detail);
        ButterKnife.bind(this);
        titleName.setText("车辆查询");
        if (getIntent() != null) {
            carId = getIntent().getIntExtra("carId", 0);
        }

        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // With no stored user info no request is sent; the user is pushed to the login screen and
        // the list stays as it was.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/user/wz_lists", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", carId);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询违规车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code shows the server's "message"
                    // text and just ends the refresh spinner.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), CarInquiryDeailBean.class);
                            rcyview.completeRefresh();
                            mList.clear();
                            // Clearing the stored selection before refilling keeps an index chosen
                            // in the old list from pointing at a different record, or past the
                            // end, in the new one.
                            SPUtil.putAndApply(CarInquiryDetailAct.this, "selectPosition", -1);
                            mList.addAll(bean.getData());
                            // An empty data array swaps the list for the no-data panel and its
                            // notice; otherwise the list is shown and the panel hidden.
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                nodataTxt.setText("该车辆暂无违规信息");

                            } else {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure ends the spinner and toasts the exception message, and the list
            // keeps its previous contents.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * 初始化recuYCLER
     */
    private void initRecycler() {
        adapter = new CarQdetailListAdapter(this, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);

        // Only pull-to-refresh is on; load-more is off, which is why onLoadMore is empty.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);//设置进度条的样式
        rcyview.setLoadingMoreProgressStyle(2);//设置加载时的进度条样式
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Later requests pass false for isLoading and reload the whole list rather than
                // paging.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);

    }

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // Reads the index saved under "selectPosition", defaulting to -1 when nothing is
                // stored.
                int selectPosition = (int) SPUtil.get(this, "selectPosition", -1);
                // Checks run in order: with no loaded reply nothing happens, an empty list says
                // there is nothing to pay, and -1 asks the user to pick a record.
                if (bean != null) {
                    if (mList.size() == 0) {
                        AppTools.toast("暂无订单支付");
                    } else {
                        if (selectPosition == -1) {
                            AppTools.toast("请选择违章记录");
                        } else {
                            // The selection is cleared before leaving, so coming back needs a
                            // fresh pick; with three records and a stored index of 1, the second
                            // record is sent as "wzInfo".
                            SPUtil.putAndApply(this, "selectPosition", -1);
                            CarInquiryDeailBean.DataBean dataBean = mList.get(selectPosition);
                            Intent intent = new Intent();
                            intent.putExtra("wzInfo", dataBean);
                            ActivityUtils.push(this, MyTrafficVQApplyOrderAct.class, intent);
                        }
                    }
                }
                break;
        }
    }
}
