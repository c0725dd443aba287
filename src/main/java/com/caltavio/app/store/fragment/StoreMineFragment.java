/*
 * Shows one shop's summary and routes taps to the shop's other screens. Views are bound in
 * onCreateView and unbound in onDestroyView. Every onResume, and every tap on the statistics row,
 * posts the store_info request with the saved token and shopId. objectListener then fills the
 * bound views and keeps the parsed result in info. shopId starts as the argument, possibly null,
 * and is replaced by the id the server answers, so later taps and reloads use that shop.
 */
package com.caltavio.app.store.fragment;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltavio.app.R;
import com.caltavio.app.bean.StoreInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.activity.MyBankListActivity;
import com.caltavio.app.mine.activity.RechargeActivity;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.store.activity.ShopInfoEditActivity;
import com.caltavio.app.store.activity.StoreClassifyActivity;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.fenxiao.AddFengXiaoActivity;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * The shop owner's screen: the shop's name, picture and order counts (Store/store_info), and the
 * way to the shop's screens. The shop is the "shop_id" argument, or the member's own shop; its
 * details go to the form that edits them, and the home loads again when it is back in front.
 */
public class StoreMineFragment extends Fragment {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.uesr_name)
    TextView uesrName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.head_icon_view)
    RelativeLayout headIconView;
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
    @BindView(R.id.my_zd_view)
    LinearLayout myZdView;
    @BindView(R.id.my_recharge_view)
    LinearLayout myRechargeView;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.my_store_info_view)
    LinearLayout myStoreInfoView;
    @BindView(R.id.my_store_classify_view)
    LinearLayout myStoreClassifyView;
    @BindView(R.id.my_message_view)
    LinearLayout myMessageView;
    @BindView(R.id.my_fenxiao_view)
    LinearLayout myFenxiaoView;
    @BindView(R.id.my_statistics_view)
    LinearLayout myStatisticsView;
    private Unbinder unbinder;
    /**
     * Null without a "shop_id" argument until the first successful answer sets it from the server.
     */
    private String shopId;
    /**
     * The last parsed result. It stays null until the first successful answer.
     */
    private StoreInfoBean.ResultBean info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_mine, container, false);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            shopId = getArguments().getString("shop_id");
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView reloads the counts each time the screen comes
        // back, for example after the edit form closes.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.shop.example/api/Store/store_info", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("store_id", shopId);
        // The what value 0 comes back to objectListener, which does not use it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; onSucceed checks for this to spot an answer that arrives
        // after the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.ic_back, R.id.look_over_all_order, R.id.wait_pay_view, R.id.wait_fahuo, R.id.wait_shouhuo_view, R.id.wait_pingjia_view, R.id.tuikuan_count, R.id.tuikuan_view, R.id.my_zd_view, R.id.my_recharge_view, R.id.my_bank_view, R.id.my_store_info_view, R.id.my_store_classify_view, R.id.my_message_view, R.id.my_fenxiao_view, R.id.my_statistics_view})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                getActivity().finish();
                break;
            case R.id.my_store_info_view:
                // Passes info as the extra, which is null if no successful answer has arrived yet.
                ActivityUtils.push(getActivity(), ShopInfoEditActivity.class, new Intent().putExtra("storeInfo", info));
                break;
            case R.id.my_store_classify_view:
                Intent intent = new Intent();
                // Uses shopId as updated by the last answer, so the categories shown belong to the
                // shop the server returned.
                intent.putExtra("store_id", shopId);
                ActivityUtils.push(getActivity(), StoreClassifyActivity.class, intent);
                break;
            case R.id.my_message_view:
                // Replaces the content of this activity's fragment_container and adds the change
                // to the back stack, so the back key returns to this screen.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                        StoreMsgListragment.getInstance("订单消息")).addToBackStack(null).commit();
                break;
            case R.id.my_recharge_view:
                ActivityUtils.push(getActivity(), RechargeActivity.class);
                break;
            case R.id.my_bank_view:
                ActivityUtils.push(getActivity(), MyBankListActivity.class);
                break;
            case R.id.my_fenxiao_view:
                ActivityUtils.push(getActivity(), AddFengXiaoActivity.class);
                break;
            case R.id.my_statistics_view:
                // The statistics row only reloads the same summary.
                callHttp();
                break;
            default:
                break;
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // unbind clears uesrName in onDestroyView, so an answer arriving after the view is
            // destroyed is dropped here before any view is touched.
            if (uesrName == null) {
                return;
            }
            if (jsonObject.optInt("code") == 10000) {
                JSONObject shop = jsonObject.optJSONObject("result");
                // The whole answer is parsed again with Gson to keep a typed copy for the edit
                // form, while the lines below read the JSON directly.
                info = new Gson().fromJson(jsonObject.toString(), StoreInfoBean.class).getResult();
                // Replaces the argument's id with the server's; with no argument, the shop becomes
                // the one the server answered for.
                shopId = shop.optString("store_id");
                uesrName.setText(shop.optString("store_name"));
                content.setText(shop.optString("store_intro"));
                Glide.with(StoreMineFragment.this).load(shop.optString("store_avatar"))
                        .apply(RequestOptions.circleCropTransform().error(R.drawable.head_placeholder))
                        .into(headIcon);
                // optString gives "" for a missing count, so that label shows empty rather than 0.
                waitPayCount.setText(shop.optString("wait_pay_count"));
                waitFahuoCount.setText(shop.optString("wait_send_count"));
                waitShouhuoCount.setText(shop.optString("wait_receive_count"));
                waitPingjiaCount.setText(shop.optString("wait_evaluate_count"));
                tuikuanCount.setText(shop.optString("refund_count"));
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's own message; toast turns a null message into "".
            AppTools.toast(exception.getMessage());
        }
    };
}
