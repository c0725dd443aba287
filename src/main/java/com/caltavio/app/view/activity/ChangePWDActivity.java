/*
 * Lets the user set a new password with a phone number and an SMS code, both for a forgotten
 * password and, when the "type" extra is 2, for changing the login password, which only changes
 * the title. The code button sends the number to the captcha endpoint, and the confirm button
 * checks the form and posts it to the reset endpoint. Both replies reach objectListener, told
 * apart by request id 0 and 1. Success is code 10000: the first starts a 60-second countdown on
 * the code button, the second opens Login2Act and finishes this screen.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ChangePWDActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.message_code)
    TextView messageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        // A missing extra reads as -1, which falls through to the forgotten-password title.
        if (getIntent().getIntExtra("type", -1) == 2) {
            title.setText("更改登陆密码");
        } else {
            title.setText("忘记密码");
        }
    }

    @OnClick({R.id.ic_back, R.id.message_code, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.message_code:
                //获取验证码
                String number = loginEtPhone.getText().toString().trim();
                // Only the length is checked after trimming: a 10-character entry is rejected,
                // while any 11 characters pass, digits or not.
                if (number.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.confirm_btn:
                // Checks run in form order and stop at the first failure, so only one toast shows;
                // trimming means fields of only spaces count as empty, and passwords lose outer
                // spaces before being compared and sent.
                String mobile = loginEtPhone.getText().toString().trim();
                String code = loginEtCode.getText().toString().trim();
                String pwd1 = loginEtPassword.getText().toString().trim();
                String pwd2 = loginEtPasswordAgain.getText().toString().trim();
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(pwd1)) {
                    AppTools.toast("请输入您的新密码");
                    return;
                }
                if (StringUtil.isEmpty(pwd2)) {
                    AppTools.toast("请再次输入您的新密码");
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    AppTools.toast("两次输入的密码不一致");
                    return;
                }
                //请求忘记密码接口
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/Connect/find_password", RequestMethod.POST);
                request.add("phone", mobile);
                request.add("captcha", code);
                request.add("password", pwd1);
                request.add("client", "android");
                // Request id 1 routes the reply to the reset branch of objectListener.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        // Id 0 routes the reply to the captcha branch; the countdown starts only on success, so a
        // failed send leaves the button usable.
        request.add("type", 3);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //请求接口
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("忘记密码", jsonObject.toString());
            switch (what) {
                case 0:    //  获取验证码
                    // These endpoints report success as 10000; any other code shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws when "message" is absent, which also skips the
                            // countdown and is only logged.
                            String message = jsonObject.getString("message");
                            // 60000 ms in 1000 ms ticks: the countdown updates messageCode once
                            // per second for one minute.
                            new CountDownTimerUtils(messageCode, 60000, 1000).start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:  //    忘记密码
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("操作成功");
                        Intent intent = new Intent();
                        // Login2Act receives "forgetpwd" as its "type" extra; finish removes this
                        // screen from the back stack.
                        intent.putExtra("type", "forgetpwd");
                        ActivityUtils.push(ChangePWDActivity.this, Login2Act.class, intent);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
