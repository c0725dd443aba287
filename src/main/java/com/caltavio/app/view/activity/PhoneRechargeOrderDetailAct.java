/*
 * Shows one phone-recharge order fetched from the server and lets the user pay, cancel, call
 * customer service, copy the order number or view the recharge plan. onCreate binds the views,
 * reads the order id from the intent and calls callHttp. The response reaches objectListener under
 * request code 0, is parsed with Gson into info and is rendered by setInfo. info stays null until
 * that succeeds, so click handlers check it before reading order data. Cancelling goes through
 * initDialog, which posts a second request under code 1 to the same listener; when that succeeds,
 * MyOrderAct is opened.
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
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.PhoneRechargeListBean;
import com.caltavio.app.bean.PhoneRechargeOrderDetail;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.PopWindowUtils;
import com.caltavio.app.utils.SPUtil;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 话费充值订单详情
 */

public class PhoneRechargeOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.pc_price)
    TextView pcPrice;
    @BindView(R.id.pc_phone)
    TextView pcPhone;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.pc_content)
    TextView pcContent;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.pc_coupon)
    TextView pcCoupon;

    @BindView(R.id.plan_intro)
    TextView planIntro;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.plan_view)
    LinearLayout planView;

    @BindView(R.id.pc_total_price)
    TextView pcTotalPrice;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;

    /**
     * Replaced with a new instance each time showPlanPop runs.
     */
    PopWindowUtils popWindowUtils;
    private int id;
    private AppDialog hintDialog;
    private PhoneRechargeOrderDetail info;
    /**
     * status and statusType are declared but never assigned here. The order's status is read from
     * info instead.
     */
    private int type,status,statusType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_rcge_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");

        Intent intent=getIntent();
        // Defaults to 0 when the extra is missing, and that 0 is sent to the server as the order
        // id.
        id=intent.getIntExtra("id",0);
        type=intent.getIntExtra("type",0);
        callHttp();
    }


    private void callHttp() {
        // Only requests when a user is logged in. Otherwise info stays null, so the pay and cancel
        // buttons just show an error toast and the plan view does nothing.
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.rechargeapp.example/api/user/phone_details", RequestMethod.POST);

            request.add("id",id);
            request.add("token", SharedInfo.getInstance().gettToken());

            // Request code 0 marks this as the detail load; objectListener switches on that code.
            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 0, request, objectListener, true, true);
        }
        else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * Assumes info.getData() is non-null. Status 0 (unpaid) shows the pay and cancel buttons.
     * Status 1 reuses the cancel button as a customer-service button. Any other status hides both
     * buttons.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        title.setText(info.getData().getTitle());
        pcPrice.setText("￥"+info.getData().getYuan_jia());
        pcPhone.setText(info.getData().getPhone());
        pcContent.setText(info.getData().getContent());
        // The coupon arrives as a string. "0" shows a placeholder; any other value is shown as a
        // deduction, so "5" becomes "-￥5".
        if (info.getData().getCoupon().equals("0")){
            pcCoupon.setText("无");
        }else {
            pcCoupon.setText("-￥"+info.getData().getCoupon());
        }
        pcTotalPrice.setText("￥"+info.getData().getPrice());
        orderTime.setText(info.getData().getOrder_time());
        orderNumber.setText(info.getData().getOrderno());
        if (info.getData().getStatus() == 0){//未付款
            payBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        }else {
            if (info.getData().getStatus() == 1){
                payBtn.setVisibility(View.GONE);
                cancelOrderBtn.setVisibility(View.VISIBLE);
                cancelOrderBtn.setText("客服");
            }else {
                payBtn.setVisibility(View.GONE);
                cancelOrderBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by the detail request (code 0) and the cancel request (code 1). Each response is
     * routed by its what code, not by its URL.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Otherwise the server's message is toasted
                    // and any earlier info is kept.
                    if (jsonObject.optInt("code") == 200) {
                        // The whole response object is mapped, so PhoneRechargeOrderDetail must
                        // mirror the top-level JSON, with the order under data.
                        info = gson.fromJson(jsonObject.toString(), PhoneRechargeOrderDetail.class);
                        if (info!=null){
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful cancel the user is sent to the order list. The server
                        // message is toasted whether or not the call succeeded.
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                // Handled the same way as code 1.
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure for either request ends in a toast of the exception message;
            // info is left unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.cancel_order_btn, R.id.ic_back, R.id.copy_btn, R.id.pay_btn, R.id.plan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_btn:
                // One button serves both statuses. initDialog picks the cancel or customer-service
                // wording and action from the order's status, so the text passed here is not what
                // gets shown.
                if (info!=null){
                    initDialog(1,"确定取消该订单吗","确定");
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                // Copies the text currently shown, which is the order number once setInfo has run.
                AppTools.copy(PhoneRechargeOrderDetailAct.this, orderNumber.getText().toString().trim());
                break;
            case R.id.pay_btn:
                if (info!=null){
                    Intent intent=new Intent();
                    intent.putExtra("orderno",info.getData().getOrderno());
                    // The price is turned into a string by concatenation, so PayAct receives both
                    // extras as strings.
                    intent.putExtra("price",info.getData().getPrice()+"");
                    ActivityUtils.push(PhoneRechargeOrderDetailAct.this,PayAct.class,intent);
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.plan_view:
                // The popup opens only when the order has at least one plan entry. An empty plan
                // list makes the tap do nothing.
                if (info!=null && info.getData().getPlan().size()!=0){
                    showPlanPop();
                }
                break;
        }
    }

    /**
     * Status is read once, when the dialog is built, and captured as final, so the confirm action
     * follows the status at that moment even if info is reloaded. For status 0 or 1 the hint
     * argument is replaced; otherwise the title stays empty. type picks the confirm branch, and
     * only 1 has one.
     */
    private void initDialog(final int type,CharSequence hint,CharSequence ensuere) {
        hintDialog = new AppDialog(PhoneRechargeOrderDetailAct.this, R.style.dialog_style);
        final int states=info.getData().getStatus();
        String title="";
        hint.toString();
        if (states==0){
            title="取消订单";
            hint="确定取消该订单吗？";
        }else if (states==1){
            title="拨打客服";
            hint="是否拨打客服电话？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the action runs, so it is gone before the request
                // is sent or the dialer starts.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        if (states==0){
                            //取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.rechargeapp.example/api/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());//用户token
                            request.add("type", 5);//订单类型
                            request.add("id", info.getData().getId());//订单id
                            // Code 1 sends this response to the cancel branch of objectListener.
                            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 1, request, objectListener, true, true);
                        }
                        else if (states==1){
                            //拨打电话
                            String phone = (String) SPUtil.get(PhoneRechargeOrderDetailAct.this, "kefu_phone", "");
                            if (StringUtil.isEmpty(phone)) {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            } else {
                                AppTools.callTel(PhoneRechargeOrderDetailAct.this, phone);
                            }
                        }
                        break;
                }
            }
        },ensuere);
        // Cancel only closes the dialog; no request is made.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }




    /**
     * 充值计划
     *
     */
    private void showPlanPop() {
        // A fresh PopWindowUtils each time. The callback below fills the content view inflated
        // from pop_rchge_plan_view before the popup is centred over ll_view.
        popWindowUtils = new PopWindowUtils(PhoneRechargeOrderDetailAct.this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);

                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                TextView title = contentView.findViewById(R.id.title);
                title.setText("充值计划");
                // PopRechargePlanAdapter takes PhoneRechargeListBean plan items. Each order plan
                // entry is copied into one, field by field (no, price, time), keeping the order.
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList=new ArrayList<>();
                for (int i=0;i<info.getData().getPlan().size();i++){
                    PhoneRechargeOrderDetail.DataBean.PlanBean orderPlan=info.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean=new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(orderPlan.getNo());
                    phoneBean.setPrice(orderPlan.getPrice());
                    phoneBean.setTime(orderPlan.getTime());
                    planBeanList.add(phoneBean);
                }
                final PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(PhoneRechargeOrderDetailAct.this, planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneRechargeOrderDetailAct.this));
                // The plan list is fixed, so pull-to-refresh and load-more are turned off.
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();

                // The exit button closes the popup through the field set above, not through the
                // popWindow argument.
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);
    }
}
