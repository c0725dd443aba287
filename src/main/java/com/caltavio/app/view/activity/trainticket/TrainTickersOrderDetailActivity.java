/*
 * Shows a train ticket order that is waiting for payment. onCreate binds the layout, starts a
 * 30-minute countdown, and then fills the trip header and passenger list from Intent extras. Every
 * click goes through onViewClicked. Back, customer service and cancel go through initDialog, whose
 * confirm button acts on a type code, while pay and the schedule arrow open other activities
 * directly. Cancelling posts the order number with the session token, and objectListener closes
 * the screen when the reply code is 200. The tainOrderInfo and dataBean fields are set only by
 * initData and are read by these handlers; onDestroy stops the timer.
 */
package com.caltavio.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.bean.TainOrderInfo;
import com.caltavio.app.bean.TrainPassengerInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.SPUtil;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.utils.library.TimeUtils;
import com.caltavio.app.view.adapter.TrainTickersOrderDetailListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainTickersOrderDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.chupiao_baozhang_btn)
    TextView chupiaoBaozhangBtn;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.detail_btn)
    TextView detailBtn;
    @BindView(R.id.train_order_remain_t)
    TextView trainOrderRemainT;
    @BindView(R.id.train_order_remain_time)
    TextView trainOrderRemainTime;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_order_listview)
    ListView trainOrderListview;
    @BindView(R.id.kefu)
    TextView kefu;
    /**
     * Kept in a field so onDestroy can cancel it; otherwise the timer would keep calling setText
     * on views after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    private TrainTickersOrderDetailListAdapter adapter;

    /**
     * Trip read from the "train_trip_info" extra. It stays null unless the order extra is present,
     * which is why the schedule arrow checks it before use.
     */
    CheckAllTicketsBean.DataBean dataBean;

    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_tickers_order_detail);
        // Binding must happen before any view field is touched, so it comes before setText and
        // before the timer and initData write to views.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        // 1800 seconds is 30 minutes. The timer starts before initData, so it runs even when no
        // order extras arrived.
        startCountDownTime(1800);
        initData();

    }

    /**
     * 传过来的实参
     */
    private List<TrainPassengerInfo.DataBean> passengerInfo = null;

    private void initData() {
        Intent intent = getIntent();
        // Only the "tainOrderInfo" extra gates this block. Without it the views keep their layout
        // text, the adapter stays null and tainOrderInfo stays null, so pay and cancel show the
        // error toast.
        if (intent.getSerializableExtra("tainOrderInfo") != null) {
            dataBean = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("train_trip_info");
            // Read from the extras but not shown here; the list below is built from the passengers
            // inside tainOrderInfo instead.
            passengerInfo = (List<TrainPassengerInfo.DataBean>) intent.getSerializableExtra("passengerInfo");
            tainOrderInfo = (TainOrderInfo) intent.getSerializableExtra("tainOrderInfo");
            // Appending "" turns the value into a String, because TextView.setText(int) would
            // treat a number as a resource id and look up a string resource instead.
            price.setText(tainOrderInfo.getData().getTotal_pay_cash() + "");
            trainStartTime.setText(dataBean.getStartTime());
            trainEndTime.setText(dataBean.getEndTime());
            trainStartCity.setText(dataBean.getCurrentStartStationName());
            trainEndCity.setText(dataBean.getCurrentEndStationName());
            // The "" concatenation guards against setText's int overload, as with the price above.
            trainBanciTxt.setText(dataBean.getTrainNumber() + "");
            // runTime must be a whole-number string; anything else makes Integer.parseInt throw
            // NumberFormatException inside onCreate.
            trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(dataBean.getRunTime())));
            // The passengers are copied into a new ArrayList, so the adapter gets its own list
            // object rather than the one held by tainOrderInfo.
            List<TainOrderInfo.DataBean.PassengerBean> beanList = new ArrayList<>();
            beanList.addAll(tainOrderInfo.getData().getPassenger());
            adapter = new TrainTickersOrderDetailListAdapter(TrainTickersOrderDetailActivity.this);
            adapter.setList(beanList);
            trainOrderListview.setAdapter(adapter);
        }

    }

    /**
     * 开始倒计时
     *
     * @param time
     */
    private void startCountDownTime(int time) {
        // Total length and tick interval are in milliseconds. With time 1800, time * 1000 is
        // 1,800,000, well within int range.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the remainder, so 1,799,400 ms left shows "1799秒".
                trainOrderRemainTime.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Only the label changes when time runs out; the pay and cancel buttons stay
                // active.
                trainOrderRemainTime.setText("倒计时结束，请您重新预定");
            }
        };
        countDownTimer.start();

    }


    @OnClick({R.id.ic_back, R.id.chupiao_baozhang_btn, R.id.detail_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.kefu, R.id.huochepiao_jiantou_hui})
    public void onViewClicked(View view) {
        // Seven views share this handler. The ticket guarantee and detail cases do nothing yet.
        switch (view.getId()) {
            case R.id.ic_back:
                // Back uses type 1: confirming leaves the screen and the order stays unpaid.
                initDialog(1, "您还有一笔订单尚未支付 是否要退出?", "退出");
                break;
            case R.id.chupiao_baozhang_btn:
                //出票保障
                break;
            case R.id.detail_btn:
                break;
            case R.id.cancel_order_btn:
                // Type 3: the cancel request is sent only after the user confirms in the dialog.
                initDialog(3, "确定要取消订单吗", "确定");
                break;
            case R.id.pay_btn:
                // Paying needs the order from the extras; PayAct receives the order number and the
                // total as a String.
                if (tainOrderInfo != null) {
                    Intent intent1 = new Intent();
                    //列车预定订单号
                    intent1.putExtra("train_orderno", tainOrderInfo.getData().getOrderno());
                    //支付的价格
                    intent1.putExtra("trainPrice", tainOrderInfo.getData().getTotal_pay_cash() + "");
                    ActivityUtils.push(TrainTickersOrderDetailActivity.this, PayAct.class, intent1);
                } else {
                    AppTools.toast("订单异常，请重试");
                }

                break;
            case R.id.kefu:
                //打开客服
                initDialog(2, "是否要拨打客服电话", "拨打");
                break;
            case R.id.huochepiao_jiantou_hui:
                // Opens the timetable only when trip data exists, passing the train number and
                // travel date.
                if (dataBean != null) {
                    Intent intent2 = new Intent();
                    //列车车次
                    intent2.putExtra("train_number", dataBean.getTrainNumber());
                    //传出行日期
                    intent2.putExtra("date", dataBean.getDate());
                    ActivityUtils.push(TrainTickersOrderDetailActivity.this, TrainScheduleActivity.class, intent2);
                }
                break;
        }

    }

    private AppDialog hintDialog;

    /**
     * 弹出框
     * type == 1 表示退出
     *
     * @param hint
     * @param ensuere
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        // A new dialog is built on every call and replaces the field, so the listeners below
        // dismiss the instance that was just shown.
        hintDialog = new AppDialog(TrainTickersOrderDetailActivity.this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // Confirm dismisses first and then acts on type. A type other than 1, 2 or 3 only
        // dismisses.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        finish();
                        break;
                    case 2:// 拨打客服电话
                        // 获取
                        String kefu_phone = (String) SPUtil.get(TrainTickersOrderDetailActivity.this, "kefu_phone", "");

                        if (!StringUtil.isEmpty(kefu_phone)) {
                            AppTools.callTel(TrainTickersOrderDetailActivity.this, kefu_phone);
                        } else {
                            AppTools.toast("暂无客服电话");
                        }
                        break;
                    case 3:
                        // Cancelling needs the order number, so without order data a toast is
                        // shown instead of a request.
                        if (tainOrderInfo == null) {
                            AppTools.toast("订单异常，请重试");
                            break;
                        }
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/order/transport_order_cancel",
                                RequestMethod.POST);

                        request.add("token", SharedInfo.getInstance().gettToken());
                        //取消接口订单号
                        request.add("orderno", tainOrderInfo.getData().getOrderno());
                        // The what code 1 is matched by case 1 in objectListener.onSucceed, which
                        // handles the cancel result.
                        CallServer.getRequestInstance().add(TrainTickersOrderDetailActivity.this, 1,
                                request, objectListener, true, true);
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    //订单取消接口订单信息
    private TainOrderInfo tainOrderInfo;
    /**
     * Handles replies for requests sent with this listener. Only what == 1, the cancel request,
     * has a branch, and any other code is ignored.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("确认订单", jsonObject.toString());
            switch (what) {
                case 1:
                    // optInt returns 0 when "code" is absent, so a reply without a code shows the
                    // message toast; optString gives "" when "message" is absent.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast("取消成功");
                        // On success the screen closes, because the order it shows no longer
                        // exists.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network or parse failure surfaces only as a toast of the exception message; the
            // screen stays open.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled after super.onDestroy so it cannot tick on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
