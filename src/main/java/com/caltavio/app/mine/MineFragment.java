/*
 * Builds the Mine tab from ButterKnife-bound views and refreshes it from the server each time it
 * resumes, but only while a member is logged in. Every tap first checks for a logged-in member and
 * opens the log-in screen if there is none. Otherwise it opens the matching screen or starts a
 * request. All requests share one listener and are told apart by their what code: 1 makes a VIP
 * order, 2 signs in for points, and anything else, 0 from onResume, loads the member's figures.
 * The listener quits if the views were unbound, since a reply can arrive after the view is gone.
 */
package com.caltavio.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caltavio.app.PayActVip;
import com.caltavio.app.R;
import com.caltavio.app.bean.MyPersonalInfo;
import com.caltavio.app.mine.activity.WithdrawActivity;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.activity.MyOrderAct;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.mine.activity.ProductCollectAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.store.MyStroeActivity;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.Login2Act;
import com.caltavio.app.view.activity.MyKeFuCenterAct;
import com.caltavio.app.view.activity.MyMsgeAct;
import com.caltavio.app.view.activity.PersonalAct;
import com.caltavio.app.view.activity.fenxiao.AddFengXiaoActivity;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * The Mine screen: the member's figures and orders, and the way to each of the member's screens.
 */
public class MineFragment extends Fragment {

    @BindView(R.id.xiaoxi_btn)
    ImageView xiaoxiBtn;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.vip_flg)
    ImageView vipFlg;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.sign_btn)
    ImageView signBtn;
    @BindView(R.id.head_icon_view)
    RelativeLayout headIconView;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.coupon_view)
    LinearLayout couponView;
    @BindView(R.id.integral_num)
    TextView integralNum;
    @BindView(R.id.integral_view)
    LinearLayout integralView;
    @BindView(R.id.banlance_num)
    TextView banlance_num;
    @BindView(R.id.collect_view)
    LinearLayout collectView;
    @BindView(R.id.open_vip_view)
    RelativeLayout openVipView;
    @BindView(R.id.look_over_all_order)
    TextView lookOverAllOrder;
    @BindView(R.id.wait_pay_count)
    TextView waitPayCount;
    @BindView(R.id.wait_pay_view)
    LinearLayout waitPayView;
    @BindView(R.id.wait_fahuo_count)
    TextView waitFahuoCount;
    @BindView(R.id.wait_fahuo)
    LinearLayout waitFahuo;
    @BindView(R.id.wait_shouhuo_count)
    TextView waitShouhuoCount;
    @BindView(R.id.wait_shouhuo_view)
    LinearLayout waitShouhuoView;
    @BindView(R.id.wait_pingjia_count)
    TextView waitPingjiaCount;
    @BindView(R.id.wait_pingjia_view)
    LinearLayout waitPingjiaView;
    @BindView(R.id.tuikuan_count)
    TextView tuikuanCount;
    @BindView(R.id.tuikuan_view)
    LinearLayout tuikuanView;
    @BindView(R.id.my_wallet)
    RelativeLayout myWallet;
    @BindView(R.id.my_address)
    RelativeLayout myAddress;
    @BindView(R.id.kefu_time)
    TextView kefuTime;
    @BindView(R.id.my_kefu_view)
    RelativeLayout myKefuView;
    @BindView(R.id.my_shop_view)
    RelativeLayout myShopView;
    @BindView(R.id.my_promote_view)
    RelativeLayout myPromoteView;
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binds after inflating so the ids are looked up in this fragment's own view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is made for a guest; the figures then keep what they last showed.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/Member/index", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            // what 0 sends the reply to the member-figures branch of objectListener. The last two
            // flags are true, false here, while the sign-in and VIP calls pass true, true.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the listener's null check on accountUesrName then drops replies
        // that arrive later.
        unbinder.unbind();
    }

    /**
     * ButterKnife calls this for every id listed. The log-in check runs first, so no screen opens
     * and no request goes out for a guest.
     */
    @OnClick({R.id.xiaoxi_btn, R.id.sign_btn, R.id.head_icon_view, R.id.coupon_view, R.id.integral_view, R.id.collect_view, R.id.open_vip_view, R.id.look_over_all_order, R.id.wait_pay_view, R.id.wait_fahuo, R.id.wait_shouhuo_view, R.id.wait_pingjia_view, R.id.tuikuan_view, R.id.my_wallet, R.id.my_address, R.id.my_kefu_view, R.id.my_shop_view, R.id.my_promote_view})
    void onViewClicked(View view) {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            // The tapped action is dropped, not queued; it does not run after the member logs in.
            ActivityUtils.push(getActivity(), Login2Act.class);
            return;
        }
        switch (view.getId()) {
            case R.id.head_icon_view:
                ActivityUtils.push(getActivity(), PersonalAct.class);
                break;
            case R.id.my_wallet:
                ActivityUtils.push(getActivity(), WithdrawActivity.class);
                break;
            case R.id.my_shop_view:
                ActivityUtils.push(getActivity(), MyStroeActivity.class);
                break;
            case R.id.open_vip_view:
                openVip();
                break;
            case R.id.look_over_all_order:
                openOrders("");
                break;
            case R.id.wait_pay_view:
                openOrders("wait_pay");
                break;
            case R.id.wait_fahuo:
                openOrders("wait_send");
                break;
            case R.id.wait_shouhuo_view:
                openOrders("wait_receive");
                break;
            case R.id.wait_pingjia_view:
                openOrders("wait_evaluate");
                break;
            case R.id.tuikuan_view:
                openOrders("refund");
                break;
            case R.id.xiaoxi_btn:
                ActivityUtils.push(getActivity(), MyMsgeAct.class);
                break;
            case R.id.sign_btn:
                signIn();
                break;
            case R.id.collect_view:
                ActivityUtils.push(getActivity(), ProductCollectAct.class);
                break;
            case R.id.my_address:
                ActivityUtils.push(getActivity(), ConsigeeAddressListAct.class);
                break;
            case R.id.my_kefu_view:
                ActivityUtils.push(getActivity(), MyKeFuCenterAct.class);
                break;
            case R.id.my_promote_view:
                ActivityUtils.push(getActivity(), AddFengXiaoActivity.class);
                break;
            default:
                break;
        }
    }

    /** Signs in for the day's points (request 2); the server's message tells how it went. */
    private void signIn() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/" + Constants.API_SIGN, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // what 2 makes the reply update only the points figure, not the whole page.
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }

    /** Makes a VIP order; its reply opens PayActVip. */
    private void openVip() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://service.example/api/Vip/create_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // what 1 makes a successful reply open the payment screen.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    /** The member's orders in the state named, or all for "". */
    private void openOrders(String state) {
        Intent intent = new Intent();
        // The order state travels as the intentType extra.
        intent.putExtra("intentType", state);
        ActivityUtils.push(getActivity(), MyOrderAct.class, intent);
    }

    /**
     * Fills every figure from one member record. The counts are ints turned to text with
     * String.valueOf, while the balance is already text. The VIP badge shows only for is_vip 1, so
     * 0 or any other value hides it.
     */
    private void setInfo(MyPersonalInfo.DataBean data) {
        accountUesrName.setText(data.getMember_name());
        content.setText(data.getMember_mobile());
        vipFlg.setVisibility(data.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        couponCount.setText(String.valueOf(data.getCoupon_count()));
        integralNum.setText(String.valueOf(data.getMember_points()));
        banlance_num.setText(data.getAvailable_balance());
        waitPayCount.setText(String.valueOf(data.getWait_pay_count()));
        waitFahuoCount.setText(String.valueOf(data.getWait_send_count()));
        waitShouhuoCount.setText(String.valueOf(data.getWait_receive_count()));
        waitPingjiaCount.setText(String.valueOf(data.getWait_evaluate_count()));
        tuikuanCount.setText(String.valueOf(data.getRefund_count()));
    }

    /**
     * Shared by every request of this fragment; the what code given to CallServer picks the branch
     * in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The view may have been destroyed and unbound while the request ran. The bound fields
            // are then null, so the reply is dropped rather than written to views that no longer
            // exist.
            if (accountUesrName == null) {
                return;
            }
            if (what == 1) {
                // A new VIP order, to pay.
                JSONObject result = jsonObject.optJSONObject("result");
                // Payment opens only for code 10000 with a result object present; any other reply
                // shows the server's message instead.
                if (jsonObject.optInt("code") == 10000 && result != null) {
                    Intent intent = new Intent();
                    // optString yields "" for an absent key, so PayActVip always receives both
                    // extras, possibly empty.
                    intent.putExtra("order_sn", result.optString("order_sn"));
                    intent.putExtra("price", result.optString("price"));
                    ActivityUtils.push(getActivity(), PayActVip.class, intent);
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            } else if (what == 2) {
                // The message shows whatever the outcome. On code 200 the points figure is
                // replaced with data.member_points from the reply.
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 200) {
                    integralNum.setText(jsonObject.optJSONObject("data").optString("member_points"));
                }
            } else if (jsonObject.optInt("code") == 200) {
                // Gson parses the whole reply into MyPersonalInfo. When data is absent the screen
                // is left as it was.
                MyPersonalInfo info = new Gson().fromJson(jsonObject.toString(), MyPersonalInfo.class);
                if (info.getData() != null) {
                    setInfo(info.getData());
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on any request shows only the exception's message.
            AppTools.toast(exception.getMessage());
        }
    };
}
