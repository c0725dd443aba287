/*
 * Runs a sign-up screen that binds a phone number, using the openid, head and username extras it
 * was started with. The code button sends an SMS captcha request. The register button checks the
 * form and then posts the phone, captcha, password, referrer, channel, push registration ID,
 * openid and head image to a register endpoint. Both requests share objectListener, which tells
 * them apart by the what value: 0 for the captcha and 1 for registration. A successful
 * registration stores the parsed user info in SharedInfo, opens MainActivity and closes this
 * screen.
 */
package com.caltavio.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.RUserInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.customview.CountDownTimerUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobile2Act extends Activity {
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    /**
     * Agreement tick state: 0 is unticked and 1 is ticked. selectAgreen flips it, and the register
     * branch refuses to send while it is 0.
     */
    private int isAgreen = 0;
    /**
     * Set from the launching intent in onCreate. openid and head are sent with the registration
     * request.
     */
    private String openid;
    private String head;
    private String username;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmobile2_view);
        ButterKnife.bind(this);
        titleName.setText("绑定手机");

        if (getIntent() != null) {
            // getStringExtra returns null for any of these three extras that the launching intent
            // does not carry.
            openid = getIntent().getStringExtra("openid");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");

        }

    }

    /**
     * Posts the trimmed phone field with type 1 under what 0, so the reply lands in the captcha
     * branch of objectListener. No format check is made on the number before it is sent.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        String url = "https://api.example/api/Connect/get_sms_captcha";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        mRequest.add("phone", mobile);
        mRequest.add("type", 1);

        CallServer.getRequestInstance().add(BindMobile2Act.this, 0, mRequest, objectListener, true, true); /*# 添加到请求队列 #*/

    }

    /**
     * Shared callback for both requests from this screen. The what value passed to CallServer
     * picks the branch, so a new request needs its own unused number and a matching case.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo mSharedInfo = SharedInfo.getInstance();
            JSONObject json = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机", json.toString());

            switch (what) {
                case 0:
                    // For the captcha call, 10000 means success; the registration branch below
                    // checks for 200 instead.
                    if (json.optInt("code") == 10000) {
                        try {
                            String msg = json.getString("message");
                            // Counts down 60000 ms in 1000 ms steps on the code button, which
                            // gives 60 one-second ticks.
                            new CountDownTimerUtils(registCode, 60000, 1000).start();
                            AppTools.toast(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(json.optString("message"));
                    }
                    break;
                case 1:
                    if (json.optInt("code") == 200) {
                        Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // The whole response JSON is mapped onto RUserInfoBean and saved as the
                        // current user before MainActivity opens, so the next screen can read it
                        // from SharedInfo.
                        RUserInfoBean userInfoBean = gson.fromJson(json.toString(), RUserInfoBean.class);
                        mSharedInfo.setUserInfoBean(userInfoBean);
                        ActivityUtils.push(BindMobile2Act.this, MainActivity.class);
                        // Finishing removes the form from the back stack, so Back from
                        // MainActivity does not return to it.
                        finish();
                    } else {
                        AppTools.toast(json.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's own message rather than a fixed text.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Only these six IDs reach this handler; finish_btn and title_right_btn have no click binding.
     */
    @OnClick({R.id.ic_back, R.id.login_btn, R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_btn:
                ActivityUtils.push(this, Login2Act.class);
                break;
            case R.id.regist_code:
                getCode();
                break;
            case R.id.select_icon:
                selectAgreen();
                break;

            case R.id.service_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.example/api/index/html5?id=8");
                intent.putExtra("title", "用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
            // Checks run in a fixed order, and only the first failure is shown: phone length,
            // password, repeated password, whether the two match, captcha, then the agreement
            // tick.
            case R.id.login_tv_register: {
                String mobile1 = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String password = loginEtPassword.getText().toString().trim();
                String password2 = loginEtPasswordAgain.getText().toString().trim();
                String refferr = referrerPhone.getText().toString().trim();

                // Only the length is tested, so any 11-character string passes, for example
                // "12345678901".
                if (mobile1.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (StringUtil.isEmpty(password)) {
                    AppTools.toast("请输入密码");
                } else if (StringUtil.isEmpty(password2)) {
                    AppTools.toast("请再次输入密码");
                } else if (!password.equals(password2)) {
                    AppTools.toast("两次密码输入不一致");
                } else if (StringUtil.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                } else if (isAgreen == 0) {
                    AppTools.toast("请先同意用户注册协议");
                } else {
                    // The channel name comes from the Umeng analytics config and goes out as
                    // market.
                    String market = AnalyticsConfig.getChannel(ContextUtil.getContext());
                    AppTools.getVersion();
                    // The JPush registration ID is sent as device_token so the server can address
                    // this install.
                    String device_token = JPushInterface.getRegistrationID(this);
                    Log.e("JPush", "Registration_id: " + device_token);

                    String url = "https://api.example/api/login/weixin_register";

                    Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                    mRequest.add("phone", mobile1);
                    mRequest.add("captcha", code);
                    mRequest.add("password", password);
                    mRequest.add("market", market);
                    // The referrer field is optional here, so an empty string may be sent as
                    // parent.
                    mRequest.add("parent", refferr);
                    mRequest.add("phone_type", 1);
                    mRequest.add("device_token", device_token);
                    mRequest.add("open_id", openid);
                    mRequest.add("headimg", head);
                    // what 1 routes the reply to the registration branch of objectListener.
                    CallServer.getRequestInstance().add(BindMobile2Act.this, 1, mRequest, objectListener, true, true); /*# 添加到请求队列 #*/

                }
            }
            break;


        }
    }

    /**
     * Toggles isAgreen between 0 and 1 and swaps the checkbox image: moren2 when ticked, moren1
     * when unticked.
     */
    private void selectAgreen() {
        getResources().getDrawable(R.mipmap.moren1).getConstantState();
        getResources().getDrawable(R.mipmap.moren2).getConstantState();
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }


}
