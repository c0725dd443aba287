/*
 * Shows one traffic violation passed in through the intent extra "wzInfo", adds its service fee,
 * late fee and fine into a total, and on a tap of the recharge view posts the violation to the
 * order endpoint. onCreate fills info and total through setInfo before the click handler reads
 * them. callConfirmHttp sends the request with id 0, and objectListener handles the reply. A reply
 * with code 200 is parsed into a WzConfirmOrderBean, then the app opens PayAct with the order
 * number and total, or UploadDocumentsAct when the violation's files value is non-empty.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CarInquiryDeailBean;
import com.caltavio.app.bean.WeiZhangOrderInfo;
import com.caltavio.app.bean.WzConfirmOrderBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyTrafficVQApplyOrderAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.wz_time)
    TextView wzTime;
    @BindView(R.id.wz_place)
    TextView wzPlace;
    @BindView(R.id.wz_act)
    TextView wzAct;
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;
    @BindView(R.id.wz_service)
    TextView wzService;
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.recharge)
    TextView recharge;
    /**
     * Set only by a successful reply, and read straight after to get the order data for the next
     * screen.
     */
    private WzConfirmOrderBean bean;
    /**
     * Stays null when the activity starts without the "wzInfo" extra; onViewClicked checks for
     * that before any request is built.
     */
    CarInquiryDeailBean.DataBean info;
    /**
     * Filled by setInfo and reused as the price string in both navigation branches; it stays 0.0
     * if setInfo never ran.
     */
    private double total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_apply_order);
        ButterKnife.bind(this);
        titleName.setText("提交订单");

        // Without the extra, setInfo is skipped, so the views keep their layout defaults and no
        // total is computed.
        if (getIntent().getSerializableExtra("wzInfo") != null) {
            info = (CarInquiryDeailBean.DataBean) getIntent().getSerializableExtra("wzInfo");
            setInfo();
        }

    }

    /**
     * Posts the violation only when SharedInfo holds a user info bean, otherwise it opens the
     * login screen; nine form fields are taken from the stored token and from info.
     */
    private void callConfirmHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/order/wz_query_order",//http请求的路径
                    RequestMethod.POST);//请求的方式
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("car_no", info.getCarNo());
            request.add("record_id", info.getRecordId());
            request.add("code", info.getCode());
            request.add("start_time", info.getTime());
            request.add("address", info.getAddress());
            request.add("behavior", info.getBehavior());
            request.add("branch", info.getDeductPoint());
            request.add("branch_type", info.getDeductPointType());
            // The id 0 passed here is the value that onSucceed switches on to recognise this
            // reply.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    /**
     * Receives the reply to callConfirmHttp; onStart does nothing, and the outcome is handled in
     * onSucceed or onFailed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Intent intent;
            Log.e("查询违规车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success is judged by the "code" field in the JSON body, not by the HTTP
                    // status; any other code shows the body's "message" as a toast.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), WzConfirmOrderBean.class);
                        // An empty files value sends the user straight to payment; otherwise the
                        // violation, the order data and the price go to the document upload
                        // screen.
                        if (StringUtil.isEmpty(info.getFiles())) {
                            WeiZhangOrderInfo weiZhang_order = new WeiZhangOrderInfo();
                            // The price string comes from Double's string form, so a total of 125
                            // is sent as "125.0".
                            weiZhang_order.setPrice(total + "");
                            weiZhang_order.setOrderno(bean.getData().getOrderno());
                            intent = new Intent();
                            intent.putExtra("weizhang_order", weiZhang_order);
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this, PayAct.class, intent);
                        } else {
                            intent = new Intent();
                            intent.putExtra("wzInfo", info);
                            intent.putExtra("confirmOrderBean", bean.getData());
                            intent.putExtra("price", total + "");
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this, UploadDocumentsAct.class, intent);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On any request failure, only the exception's message is shown as a toast.
            AppTools.toast(exception.getMessage());
        }

    };

    /**
     * Fills the views from info and computes total; the service fee, late fee and fine strings
     * must each parse as a double, or parseDouble throws. For example, "20", "5" and "100" give a
     * total of 125.0, shown as "合计: ￥125.0" and "总计: ￥125.0".
     */
    private void setInfo() {
        wzTime.setText(info.getTime());
        wzCarNum.setText(info.getCarNo());
        shippingAddressTxt.setText("" + info.getAddress());
        // City name and address are joined with no separator between them.
        wzPlace.setText(info.getCityName() + info.getAddress());
        wzAct.setText(info.getBehavior());
        wzZhinajin.setText("￥" + info.getZhinajin());
        wzService.setText("￥" + info.getServiceFee());
        wzKoufen.setText("扣分：" + info.getDeductPoint() + "       罚款：￥" + info.getFine());
        double fuwufei = Double.parseDouble(info.getServiceFee());
        double zhinajin = Double.parseDouble(info.getZhinajin());
        double fakuan = Double.parseDouble(info.getFine());
        total = fuwufei + zhinajin + fakuan;
        wzTotalMoney.setText("合计: ￥" + total);
        moneyAll.setText("总计: ￥" + total);
    }

    @OnClick({R.id.ic_back, R.id.recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.recharge:
                // A request is made only when info exists and isCanHandle is true; each other case
                // shows its own toast instead.
                if (info != null) {
                    if (info.isCanHandle()) {
                        callConfirmHttp();
                    } else {
                        AppTools.toast("该订单暂不支持支付，如有疑问，请咨询客服");
                    }
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
        }
    }
}
