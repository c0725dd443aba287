/*
 * Validates the form locally, then sends one bind request; a separate tap asks for an SMS code.
 * Both requests share objectListener and are told apart by their what code: 0 for binding, 1 for
 * the code. A code request succeeds on code 10000 and starts a 60-second countdown on the code
 * button. Binding succeeds on code 200 and closes the screen, and the server's message is shown
 * whatever the outcome.
 */
package com.caltavio.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Binds a bank card to the member: holder's real name, ID card, card number, the card's phone and
 * the SMS code sent to that phone.
 */
public class AddBankActivity extends BaseActivity {

    /**
     * These fields are set by ButterKnife.bind in onCreate, once the layout is in place.
     */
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
    @BindView(R.id.name_intro)
    TextView nameIntro;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.ed_bank_num)
    EditText etBankNum;
    @BindView(R.id.ed_phone)
    EditText etPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.vf_code)
    TextView vf_code;
    @BindView(R.id.bind_go)
    Button bindGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        // Must follow setContentView, since binding looks up the ids in that layout.
        ButterKnife.bind(this);
        titleName.setText("添加银行卡");
    }

    /**
     * One handler covers going back, asking for a code and binding the card.
     */
    @OnClick({R.id.ic_back, R.id.vf_code, R.id.bind_go})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.vf_code:
                // The phone is checked before a code is asked for, so no request goes out for a
                // malformed number.
                if (!AppTools.checkIphoneNumber(etPhone.getText().toString().trim())) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                Request<JSONObject> codeRequest = NoHttp.createJsonObjectRequest("https://service.app.example/api/Connect/get_sms_captcha", RequestMethod.POST);
                codeRequest.add("phone", etPhone.getText().toString().trim());
                codeRequest.add("type", 2);
                // what 1 sends the reply to the countdown branch of objectListener.
                CallServer.getRequestInstance().add(this, 1, codeRequest, objectListener, true, true);
                break;
            case R.id.bind_go:
                // Checks run top to bottom and stop at the first empty or bad field, one toast per
                // tap. Name, ID card and card number are only checked for being non-empty.
                if (StringUtil.isEmpty(etName.getText().toString())) {
                    AppTools.toast("请填写真实姓名");
                } else if (StringUtil.isEmpty(etIdcard.getText().toString())) {
                    AppTools.toast("请填写有效身份证号");
                } else if (StringUtil.isEmpty(etBankNum.getText().toString())) {
                    AppTools.toast("请输入银行卡号");
                } else if (!AppTools.checkIphoneNumber(etPhone.getText().toString().trim())) {
                    AppTools.toast("请输入正确的银行预留手机号");
                } else if (StringUtil.isEmpty(loginEtCode.getText().toString())) {
                    AppTools.toast("请输入验证码");
                } else {
                    // Every field is trimmed before sending, and the session token identifies the
                    // member.
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/bank/bindBankCard", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("true_name", etName.getText().toString().trim());
                    request.add("id_card", etIdcard.getText().toString().trim());
                    request.add("bank_num", etBankNum.getText().toString().trim());
                    request.add("phone", etPhone.getText().toString().trim());
                    request.add("code", loginEtCode.getText().toString().trim());
                    // what 0 sends the reply to the bind branch.
                    CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
                }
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
            // The what code set when the request was added tells the bind reply (0) from the code
            // reply (1).
            switch (what) {
                case 0:
                    // The message shows for success and failure; only code 200 closes the screen.
                    AppTools.toast(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 200) {
                        finish();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // Given vf_code, a 60000 ms span and a 1000 ms step, the countdown runs 60
                        // seconds in one-second ticks.
                        new CountDownTimerUtils(vf_code, 60000L, 1000L).start();
                    } else {
                        // On failure no countdown starts, and the server's message explains why.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on either request shows the exception's message.
            AppTools.toast(exception.getMessage());
        }
    };
}
