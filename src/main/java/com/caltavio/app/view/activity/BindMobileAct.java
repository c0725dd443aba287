/*
 * Binds a phone number to the signed-in account in two steps, both carrying the token stored in
 * SharedInfo. The code button validates the number and posts it to a step-one endpoint. The submit
 * button posts the typed code to a step-two endpoint. Both replies reach one listener keyed by
 * what, and code 10000 counts as success: step one starts a 60-second countdown on the code
 * button, and step two closes the screen. Before sending, submit checks only the phone length and
 * that the code is not empty.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobileAct extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView ic_back;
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
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.iv_phone3)
    ImageView ivPhone3;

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
     * 0 is unticked and 1 is ticked; selectAgreen flips it.
     */
    private int isAgreen = 0;
    private int sex;
    private String wxId = "";
    private String head = "";
    private String username = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);
        // The back button is wired by hand here rather than through the @OnClick list, and leaves
        // through ActivityUtils.pop.
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(BindMobileAct.this);
            }
        });


    }

    /**
     * Sends the number together with the stored token under what 0. The caller in onViewClicked
     * has already checked the number with checkIphoneNumber.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        String url = "https://api.example/api/Memberaccount/bind_mobile_step1";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        mRequest.add("mobile", mobile);
        mRequest.add("token", SharedInfo.getInstance().gettToken());

        CallServer.getRequestInstance().add(BindMobileAct.this, 0, mRequest, objectListener, true, true); /*# 添加到请求队列 #*/

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        // what 0 is the step-one reply, what 1 is step two, and what 2 only reports the server
        // message when the code is not 10000.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo mSharedInfo = SharedInfo.getInstance();
            JSONObject json = response.get();
            Log.e("绑定手机号", json.toString());

            switch (what) {
                case 0:
                    if (json.optInt("code") == 10000) {
                        try {
                            String msg = json.getString("message");
                            // Locks the code button into a 60-tick countdown of 1000 ms each.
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
                    if (json.optInt("code") == 10000) {
                        AppTools.toast("绑定成功");
                        // On success the screen closes and nothing is written to SharedInfo.
                        finish();
                    } else {
                        AppTools.toast(json.optString("message"));
                    }
                    break;
                case 2:
                    if (json.optInt("code") != 10000) {
                        AppTools.toast(json.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure shows the same fixed network message, whatever the exception or
            // response code.
            AppTools.toast("网络异常");

        }
    };


    /**
     * ic_back is missing from this list because its listener is set in onCreate.
     */
    @OnClick({R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_code:
                String mobile = loginEtPhone.getText().toString().trim();
                // Unlike the submit branch, the code request checks the number with
                // AppTools.checkIphoneNumber and not just its length.
                if (!AppTools.checkIphoneNumber(mobile)) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.service_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "http://api.example/api/index/html?title=xieyi");
                intent.putExtra("title", "注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;

            case R.id.login_tv_register: {
                String mobile1 = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String password = loginEtPassword.getText().toString().trim();

                // Here only the phone length and a non-empty code are required; the password
                // fields and agreement tick are not read.
                if (mobile1.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                } else {
                    String url = "https://api.example/api/Memberaccount/bind_mobile_step2";

                    Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                    // Step two sends just the code and token; the phone field is read only for the
                    // length check above.
                    mRequest.add("auth_code", code);
                    mRequest.add("token", SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(BindMobileAct.this, 1, mRequest, objectListener, true, true); /*# 添加到请求队列 #*/

                }
            }
            break;
        }
    }

    /**
     * Flips isAgreen and shows moren2 when ticked or moren1 when unticked.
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
