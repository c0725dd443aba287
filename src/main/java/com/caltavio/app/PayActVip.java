/*
 * Runs the checkout screen for an order: it posts the order number to fetch the payable amount and
 * the payment methods, lists them, and on pay posts the chosen method code to get a provider
 * payload. Every server reply goes through objectListener, which tells the two calls apart by
 * request id 0 and 1. The chosen method is kept both in payment_code and in each list item's
 * select flag. The pay click needs info from the first reply and a non-empty payment_code. WeChat
 * and Alipay results return through onResult, UnionPay results through onActivityResult.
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
import com.caltavio.app.bean.PayInfo;
import com.caltavio.app.bean.PayTypeInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.framework.log.Log;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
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
 * Implements UnifyPayListener so the plugin registered in onCreate can report WeChat and Alipay
 * outcomes to onResult.
 */
public class PayActVip extends BaseActivity implements UnifyPayListener {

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
    @BindView(R.id.pay_money)
    TextView payMoney;  //支付金额
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.pay_btn)
    TextView payBtn;    //立即支付
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;

    /**
     * Order number from the launching intent, sent as pay_sn when fetching methods and as order_sn
     * when paying.
     */
    private String order_sn;

    private PayInfo minfo;
    /**
     * Shown only until the first reply replaces the label with the server's pay_amount.
     */
    private String price;       //价格

    /**
     * The adapter reads this same list object and stores the selection in its items, so replies
     * clear and refill it in place rather than replacing it.
     */
    List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList = new ArrayList<>();

    private long act_end_time;   //支付截止时间

    private String timeType;
    private MikyouCountDownTimer timer;

    /**
     * Parsed first reply, null until that call succeeds; the pay click checks for null, and the
     * adapter reads pay_amount from it for the button text.
     */
    private PayTypeInfo info;

    /**
     * Starts empty so the pay click refuses until a check icon is tapped; case 1 of objectListener
     * matches it against alipay_app, wxpay_app and unionpay_app.
     */
    private String payment_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);

        ButterKnife.bind(this);

        titleName.setText("支付订单");

        // Both extras are read only when an order_sn extra exists; otherwise order_sn and price
        // stay null.
        if (getIntent().getSerializableExtra("order_sn") != null) {
            order_sn = getIntent().getStringExtra("order_sn");
            price = getIntent().getStringExtra("price");
        }

        // Registered before any sendPayRequest so the plugin has a listener to call back.
        UnifyPayPlugin.getInstance(this).setListener(this);
        // Request id 0: fetches amount, method list and end time, handled in case 0 of
        // objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/memberbuy/pay", RequestMethod.POST);
        request.add("pay_sn", order_sn);
        request.add("is_app", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

        // The countdown starts at once and does not wait for the server's end_time.
        initCountDown();

        payMoney.setText("￥" + price);
    }

    // 支付渠道：01微信 02支付宝
    private void payCloudQuickPay(String appPayRequest) {
        String tn = "空";
        try {
            // The payload is a JSON string whose "tn" field is the only part passed on to
            // UnionPay.
            JSONObject argsObj=new JSONObject(appPayRequest);
            tn=argsObj.getString("tn");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Launches the UnionPay flow; its outcome arrives later in onActivityResult as the
        // pay_result extra.
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        android.util.Log.d("test", "云闪付支付 tn = " + tn);
    }

    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        // Channel "02" selects Alipay in the unified plugin; the raw payload is handed over
        // unchanged and the result comes back in onResult.
        msg.payChannel = "02";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payWX(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        // Channel "01" selects WeChat; otherwise identical to payAliPay.
        msg.payChannel = "01";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void initRecycler(final List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList) {
        payTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each successful first reply builds a new adapter over the shared list.
        payTypeRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // A bare holder; the three views are looked up again on every bind.
                return new RecyclerView.ViewHolder
                        (LayoutInflater.from(PayActVip.this).inflate(R.layout.paytype_list_item, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
                TextView title = viewHolder.itemView.findViewById(R.id.title);
                ImageView check = viewHolder.itemView.findViewById(R.id.check);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);

                title.setText(payList.get(i).getPayment_name());

                Glide
                        .with(PayActVip.this)
                        .load(payList.get(i).getPayment_image())
                        .error(R.mipmap.nodata_img)
                        .transform(new GlideRoundTransform(PayActVip.this, 10))
                        .into(image);

                // A selected row also rewrites the pay button, e.g. name "Alipay" with pay_amount
                // "99.00" gives "Alipay:￥99.00".
                if (payList.get(i).isSelect()) {
                    check.setImageResource(R.mipmap.icon_check_true);
                    payBtn.setText(payList.get(i).getPayment_name() + ":￥"
                            + info.getResult().getPay_info().getPay_amount());
                } else {
                    check.setImageResource(R.mipmap.icon_check_false);
                }

                // Only the check icon takes taps; payment_code is set only here, so a row the
                // server marks selected affects the display alone.
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payment_code = payList.get(i).getPayment_code();
                        // Clearing every flag first keeps exactly one row selected after the tap.
                        for (int j = 0; j < payList.size(); j++) {
                            payList.get(j).setSelect(false);
                        }
                        payList.get(i).setSelect(true);
                        // Rebinding all rows redraws the check icons and lets the newly selected
                        // row update the button text.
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

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // info is null when the first reply has not arrived or did not succeed.
                if (info == null) {
                    AppTools.toast("支付失败");
                    return;
                }
                if (StringUtil.isEmpty(payment_code)) {
                    AppTools.toast("请选择支付方式");
                    return;
                }
                // Request id 1: asks the server for the provider payload for the chosen method,
                // handled in case 1.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/Vip/pay_vip_order", RequestMethod.POST);
                request.add("order_sn", order_sn);
                request.add("payment_platform", "app");
                request.add("payment_code", payment_code);
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }

    private final int ENV_ALIPAY_UAT = 4;

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 is the only code treated as success; any other shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), PayTypeInfo.class);

                        if (info.getResult() != null) {

                            // Replaces the intent's price with the server amount.
                            payMoney.setText("￥" + info.getResult().getPay_info().getPay_amount());
                            payList.clear();
                            payList.addAll(info.getResult().getPay_info().getPayment_list());
                            // Stored from the reply; the countdown uses its own fixed duration
                            // instead.
                            act_end_time = info.getResult().getPay_info().getEnd_time();

                            initRecycler(payList);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        if (!StringUtil.isEmpty(payment_code)) {
                            if (payment_code.equals("alipay_app")) {
                                try {
                                    // Re-parses a copy of the reply and reads
                                    // result.appPayRequest, which becomes the payload for the
                                    // matching provider.
                                    JSONObject json = new JSONObject(String.valueOf(jsonObject));
                                    payAliPay(json.getJSONObject("result").getString("appPayRequest"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else if (payment_code.equals("wxpay_app")) {
                                try {
                                    JSONObject json = new JSONObject(String.valueOf(jsonObject));
                                    payWX(json.getJSONObject("result").getString("appPayRequest"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else if (payment_code.equals("unionpay_app")) {
                                try {
                                    JSONObject json = new JSONObject(String.valueOf(jsonObject));
                                    payCloudQuickPay(json.getJSONObject("result").getString("appPayRequest"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A code outside the three known methods cannot be paid here and
                                // only shows a retry toast.
                                AppTools.toast("支付失败,请重新尝试");
                            }
                        } else {
                            AppTools.toast("获取支付方式失败");
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    private void initCountDown() {
        long mGapTime;
        long mNowTime = System.currentTimeMillis() / 1000;
        // With 1801 seconds, which is not above 86400, the format becomes "mm:ss" and the timer
        // receives 1,801,000 ms.
        mGapTime = 1801;
        android.util.Log.e("=====", "mGapTime: " + mGapTime);
        if (mGapTime > 24 * 60 * 60) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "mm:ss";
        }
        timer = TimerUtils.getTimer(0, PayActVip.this,
                mGapTime * 1000, timeType, R.drawable.pay_end_timel, end_time);
        // Styling is chained on the timer after creation; the final getter's result is not used.
        timer.setTimerPadding(20, 20, 20, 20)
                .setTimerTextColor(getResources().getColor(R.color.white))
                .setTimerTextSize(50)
                .setTimerGapColor(getResources().getColor(R.color.black))
                .getmDateTv();
    }

    /**
     * Opens MyOrderAct with an empty intentType and closes this screen.
     */
    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("intentType", "");
        ActivityUtils.push(PayActVip.this, MyOrderAct.class, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //支付接口回调
    @Override
    public void onResult(String resultCode, String resultInfo) {
        String TAG = "PayAct";
        android.util.Log.d(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        // "0000" is the only success code; every other code, including cancellation, shows the
        // failure toast.
        if (resultCode.equals("0000")) {
            //支付成功
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        } else {
            //支付失败
            Toast.makeText(this, "用户没有支付成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.util.Log.d("ddebug", "---onActivityResult---");
        // Only UnionPay results carrying data are handled; a pay_result other than success, fail
        // or cancel leaves msg empty and an empty toast is shown.
        if (data != null) {
            String msg = "";
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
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
