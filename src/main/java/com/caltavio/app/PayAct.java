/*
 * Loads an order's payable amount, payment deadline and payment channels from memberbuy/pay, shows
 * the channels as a list with one selectable row, then posts the chosen payment_code to
 * Memberpayment/pay_new and passes the returned appPayRequest to a payment SDK. Both requests
 * share objectListener, and the request id (0 for loading, 1 for paying) picks the branch in
 * onSucceed. The order number from the intent is replaced by the one in the load response, so the
 * pay request always uses the server's number. Alipay and WeChat outcomes come back through
 * onResult, and UnionPay outcomes come back through onActivityResult.
 */
package com.caltavio.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.caltavio.app.bean.OrderInfoBean;
import com.caltavio.app.bean.PayInfo;
import com.caltavio.app.bean.PayTypeInfo;
import com.caltavio.app.bean.WeiZhangOrderInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.framework.log.Log;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.utils.timer_util.MikyouCountDownTimer;
import com.caltavio.app.utils.timer_util.TimerUtils;
import com.caltavio.app.view.customview.GlideRoundTransform;
import com.unionpay.UPPayAssistEx;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UnifyPayListener so that UnifyPayPlugin, which gets this activity as its listener in
 * onCreate, reports Alipay and WeChat outcomes to onResult.
 */
public class PayAct extends BaseActivity implements UnifyPayListener {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.end_time)
    TextView end_time;

    /**
     * Built by initCountDown after the first successful load. It stays null until then, which is
     * why onDestroy checks it before cancelling.
     */
    private MikyouCountDownTimer timer;

    /**
     * Rows of the payment-type adapter. The select flag on each entry is the only record of which
     * row is chosen, and the list is cleared and refilled on each successful load.
     */
    List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList = new ArrayList<>();
    /**
     * Empty until the user taps a row's check icon. While it is empty, the pay button refuses to
     * send a request and onSucceed shows a toast.
     */
    private String payment_code = "";
    /**
     * Null until request 0 succeeds. The pay button checks it, and onBindViewHolder reads the
     * amount from it.
     */
    private PayTypeInfo info;
    private String pay_sn;
    private OrderInfoBean orderInfo;
    private String timeType;
    /**
     * Deadline in seconds since the epoch, because initCountDown subtracts
     * currentTimeMillis()/1000 from it.
     */
    private long act_end_time;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
        }
    };
    private String type;
    private PayInfo minfo;
    private final int ENV_ALIPAY_UAT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        ButterKnife.bind(this);
        titleName.setText("支付订单");
        if (getIntent().getSerializableExtra("pay_sn") != null) {
            pay_sn = getIntent().getStringExtra("pay_sn");
        }
        // The screens that open this one name their order in their own ways; a fuel-card claim is
        // not an order yet, and memberbuy/pay makes it one.
        WeiZhangOrderInfo weiZhangOrder = (WeiZhangOrderInfo) getIntent().getSerializableExtra("weizhang_order");
        // Each later check overwrites pay_sn, so when several extras are present the last one
        // wins: train_orderno beats orderno, which beats weizhang_order, which beats pay_sn.
        if (weiZhangOrder != null) pay_sn = weiZhangOrder.getOrderno();
        if (getIntent().hasExtra("orderno")) pay_sn = getIntent().getStringExtra("orderno");
        if (getIntent().hasExtra("train_orderno")) pay_sn = getIntent().getStringExtra("train_orderno");
        // Used only when no order number was found, because callHttp sends order_info only while
        // pay_sn is null.
        orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("getOilcardInfo");

        type = getIntent().getStringExtra("type");
        // The listener is set before any payment can start, so Alipay and WeChat results reach
        // onResult.
        UnifyPayPlugin.getInstance(this).setListener(this);
        callHttp();
    }


    /**
     * Sends request id 0, which onSucceed handles by filling in the amount, the channel list and
     * the countdown. The order number and token go with it, and is_app is fixed at 1.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/memberbuy/pay", RequestMethod.POST);
        request.add("pay_sn", pay_sn);
        request.add("is_app", 1);
        request.add("token", SharedInfo.getInstance().gettToken());
        if (pay_sn == null && orderInfo != null) request.add("order_info", new Gson().toJson(orderInfo));
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 调用银联jar包
     */
    private void payCloudQuickPay(String appPayRequest) {

        // If the JSON cannot be parsed or has no tn, the exception is printed and this placeholder
        // is what startPay receives.
        String tn = "空";

        try {
            JSONObject jsonObject = new JSONObject(appPayRequest);

            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The UnionPay control reports back through onActivityResult, which reads its pay_result
        // extra.
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        android.util.Log.d("test", "云闪付支付 tn = " + tn);
    }

    /**
     * Alipay and WeChat share the same path through UnifyPayPlugin with the raw appPayRequest
     * string. Only the channel code differs: "02" here and "01" in payWX. The outcome arrives in
     * onResult.
     */
    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payWX(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * Shared by both requests. what is the id passed to CallServer, so 0 means the channel load
     * and 1 means the pay request.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {

                case 0:
                    // Only code 10000 counts as success. Any other code shows the server's
                    // message, and the screen is left unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), PayTypeInfo.class);
                        if (info.getResult() != null) {
                            // The server's pay_sn replaces the intent's, so an order the server
                            // just created from order_info is the one that gets paid.
                            pay_sn = info.getResult().getPay_info().getPay_sn();
                            payMoney.setText("￥" + info.getResult().getPay_info().getPay_amount());
                            payList.clear();
                            payList.addAll(info.getResult().getPay_info().getPayment_list());
                            act_end_time = info.getResult().getPay_info().getEnd_time();
                            initCountDown();
                            initRecycler(payList);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // The stored payment_code picks the SDK: alipay_app, wxpay_app or
                        // unionpay_app. Any other non-empty code only shows a failure toast.
                        if (!StringUtil.isEmpty(payment_code)) {
                            if (payment_code.equals("alipay_app")) {
                                JSONObject json = null;
                                try {
                                    // If result or appPayRequest is missing, getJSONObject or
                                    // getString throws. The exception is printed and no SDK is
                                    // launched.
                                    json = new JSONObject(String.valueOf(jsonObject));

                                    JSONObject jsonObject1 = null;
                                    jsonObject1 = json.getJSONObject("result");

                                    String appPayRequest = jsonObject1.getString("appPayRequest");

                                    //调用支付宝
                                    payAliPay(appPayRequest);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else if (payment_code.equals("wxpay_app")) {
                                JSONObject json = null;
                                try {
                                    json = new JSONObject(String.valueOf(jsonObject));

                                    JSONObject jsonObject1 = null;
                                    jsonObject1 = json.getJSONObject("result");

                                    String appPayRequest = jsonObject1.getString("appPayRequest");

                                    //调用微信支付
                                    payWX(appPayRequest);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (payment_code.equals("unionpay_app")) {
                                JSONObject json = null;
                                try {
                                    json = new JSONObject(String.valueOf(jsonObject));

                                    JSONObject jsonObject1 = null;
                                    jsonObject1 = json.getJSONObject("result");

                                    String appPayRequest = jsonObject1.getString("appPayRequest");

                                    //调用云闪付
                                    payCloudQuickPay(appPayRequest);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppTools.toast("支付失败,请重新尝试");
                            }
                        } else {
                            AppTools.toast("获取支付方式失败");
                        }
                        // This result code 100 is set on every code-10000 reply, whichever branch
                        // ran and before the SDK outcome is known. The caller receives it when
                        // this activity finishes.
                        Intent mIntent = new Intent();
                        mIntent.putExtra("data", "data");
                        // 设置结果，并进行传送
                        setResult(100, mIntent);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

    };

    /**
     * Installs a new adapter on each successful load. The parameter is the same list object as the
     * field, so later changes to the select flags show through.
     */
    private void initRecycler(List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList) {
        payTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        payTypeRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(PayAct.this).inflate(R.layout.paytype_list_item, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                TextView title = viewHolder.itemView.findViewById(R.id.title);
                ImageView check = viewHolder.itemView.findViewById(R.id.check);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);

                title.setText(payList.get(position).getPayment_name());
                Glide.with(PayAct.this)
                        .load(payList.get(position).getPayment_image())
                        .error(R.mipmap.nodata_img)
                        .transform(new GlideRoundTransform(PayAct.this, 10))
                        .into(image);

                // Binding the selected row also rewrites the pay button label. For example, a row
                // named "X" with amount 12.50 sets the label to "X:￥12.50".
                if (payList.get(position).isSelect()) {
                    check.setImageResource(R.mipmap.icon_check_true);
                    payBtn.setText(payList.get(position).getPayment_name() + ":￥" + info.getResult().getPay_info().getPay_amount());
                } else {
                    check.setImageResource(R.mipmap.icon_check_false);
                }

                // Only the check icon responds to taps. Clearing every flag before setting one
                // keeps at most one row selected, and notifyDataSetChanged rebinds all rows so the
                // icons and the button label follow the new choice.
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payment_code = payList.get(position).getPayment_code();
                        for (int i = 0; i < payList.size(); i++) {
                            payList.get(i).setSelect(false);
                        }
                        payList.get(position).setSelect(true);
                        notifyDataSetChanged();
                    }
                });
            }


            @Override
            public int getItemCount() {
                return payList.size();
            }
        });
    }


    /**
     * The back button closes the screen. The pay button goes ahead only after the channel list has
     * loaded and a channel has been chosen.
     */
    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                if (info == null) {
                    AppTools.toast("支付失败");
                    return;
                }

                if (StringUtil.isEmpty(payment_code)) {
                    AppTools.toast("请选择支付方式");
                    return;
                }

                // Request id 1 sends the pay_sn taken from the load response together with the
                // chosen code, and its reply launches the SDK in onSucceed.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/Memberpayment/pay_new", RequestMethod.POST);
                request.add("pay_sn", pay_sn);
                request.add("payment_code", payment_code);

                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);


                break;
        }
    }

    /**
     * The remaining time is the server deadline minus the current time, in seconds, and it is
     * converted to milliseconds for the timer.
     */
    private void initCountDown() {
        long start_time = System.currentTimeMillis() / 1000;
        long mGapTime = act_end_time - start_time;
        android.util.Log.e("=====", "mGapTime: " + mGapTime);
        // 60*60*24 is 86400 seconds, one day. A deadline 90000 s away uses the day format, while
        // one 3600 s away uses mm:ss.
        if (mGapTime > 60 * 60 * 24) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "mm:ss";
        }
        timer = TimerUtils.getTimer(0,
                PayAct.this,
                mGapTime * 1000,
                timeType,
                R.drawable.pay_end_timel,
                end_time);

        // Styles the timer text with padding, white text, size 50 and a black gap color.
        timer
                .setTimerPadding(20, 20, 20, 20)
                .setTimerTextColor(getResources().getColor(R.color.white))
                .setTimerTextSize(50)
                .setTimerGapColor(getResources().getColor(R.color.black))
                .getmDateTv();
    }

    /**
     * Opens MyOrderAct with an empty intentType and closes this screen, so back navigation does
     * not return to the payment page.
     */
    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("intentType", "");
        ActivityUtils.push(this, MyOrderAct.class, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The timer is null when the load never succeeded, so initCountDown never ran.
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    public void onResult(String resultCode, String resultInfo) {
        final String TAG = "PayAct";
        android.util.Log.d(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        // Only "0000" counts as success, and every other code is reported as not paid. The only
        // effect of either case is a toast.
        if (resultCode.equals("0000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "用户没有支付成功", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.util.Log.d("ddebug", "---onActivityResult---");
        // Nothing is shown when no data comes back. A pay_result other than success, fail or
        // cancel leaves msg empty, so the toast is blank.
        if (data != null) {
            String msg = "";
            //从控件接收返回
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                //结果处理
                msg = "云闪付支付成功";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "云闪付支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了云闪付支付";
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }
}
