/*
 * Fetches the customer-service contacts once in onCreate and fills five text views from the data
 * object. The phone is also saved to preferences as "kefu_phone", and a tap on the phone dials the
 * saved value, not the shown text, so dialling works after this fetch or an earlier one has
 * succeeded. The other taps open the feedback or WeChat screens, or leave.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Customer service: its phone, QQ, e-mail, WeChat and hours from user/service. The phone dials and
 * is kept as "kefu_phone" for the screens that call customer service.
 */
public class MyKeFuCenterAct extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.weixin_txt)
    TextView weixinTxt;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    @BindView(R.id.fankui_view)
    LinearLayout fankuiView;
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;
    @BindView(R.id.weix_icon)
    ImageView weix_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        // Binding comes before the request so the callback finds its text views already set.
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        // The request carries no parameters; the path after the base comes from Constants.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/" + Constants.API_Kefu_Center, RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // On any code but 200 the message is toasted and the views keep what the layout
                // gave them.
                if (jsonObject.optInt("code") != 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    return;
                }
                // optString gives an empty string for a missing key, so an absent contact just
                // shows blank.
                JSONObject data = jsonObject.optJSONObject("data");
                kefuPhone.setText(data.optString("phone"));
                qq.setText(data.optString("qq"));
                email.setText(data.optString("email"));
                weixinTxt.setText(data.optString("weixin"));
                serviceTime.setText(data.optString("service_time"));
                // The saved number stays across launches, so after a later failed fetch the last
                // number is still dialled.
                SPUtil.putAndApply(MyKeFuCenterAct.this, "kefu_phone", data.optString("phone"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }

    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.kefu_phone:
                // The empty default covers a number never saved, which toasts instead of dialling.
                String phone = (String) SPUtil.get(this, "kefu_phone", "");
                if (phone.isEmpty()) {
                    AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                } else {
                    // Only a non-empty saved number is handed to the dialler.
                    AppTools.callTel(this, phone);
                }
                break;
            case R.id.fankui_view:
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.weixin_view:
                ActivityUtils.push(this, CareWeChatActivity.class);
                break;
        }
    }
}
