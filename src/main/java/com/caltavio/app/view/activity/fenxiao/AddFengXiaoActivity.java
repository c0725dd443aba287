/*
 * Collects a member's name, bank branch number, bank name, ID card number, card number, bank phone
 * and SMS code, and submits them with the stored token. The submit button checks the fields in
 * order and posts under request code 0. The code button checks the phone and asks for an SMS code
 * under request code 1. One listener handles both replies, telling them apart by that code, and
 * treats 10000 in the code field as success.
 */
package com.caltavio.app.view.activity.fenxiao;

import android.os.Bundle;
import android.util.Log;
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

public class AddFengXiaoActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.name_intro)
    TextView nameIntro;
    @BindView(R.id.et_kaihuhan_hanhao)
    EditText et_kaihuhan_hanhao;
    @BindView(R.id.et_kaihuhan)
    EditText et_kaihuhan;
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
        setContentView(R.layout.activity_add_fenxiao);
        ButterKnife.bind(this);
        titleName.setText("申请");

    }

    /**
     * Entry for back, submit and the code button; a failed check returns before any request is
     * sent.
     */
    @OnClick({R.id.ic_back, R.id.bind_go, R.id.vf_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back://返回
                finish();
                break;
            case R.id.bind_go://绑定
                    // Checks stop at the first failure and show one toast. Name, branch number,
                    // bank name, ID card and card number need only be non-empty. The phone,
                    // untrimmed, must be exactly 11 characters, so a 10-digit number or one with a
                    // trailing space is refused.
                    if (StringUtil.isEmpty(etName.getText().toString())) {
                        AppTools.toast("请填写真实姓名");
                        return;
                    }else if (StringUtil.isEmpty(et_kaihuhan_hanhao.getText().toString())){
                        AppTools.toast("请填写有效开户行行号");
                        return;
                    }else if (StringUtil.isEmpty(et_kaihuhan.getText().toString())) {
                        AppTools.toast("请填写开户行名称");
                        return;
                    }else if (StringUtil.isEmpty(etIdcard.getText().toString())){
                        AppTools.toast("请填写有效身份证号");
                        return;
                    } else if (StringUtil.isEmpty(etBankNum.getText().toString())) {
                        AppTools.toast("请输入银行卡号");
                        return;
                    }else if (etPhone.getText().toString().length()!=11){
                        AppTools.toast("请输入正确的银行预留手机号");
                        return;
                    }
                    callHttps();
                break;
            case R.id.vf_code://验证码

                // This path trims the phone and uses AppTools.checkIphoneNumber, a different test
                // from the 11-character length check on submit.
                String inPhone = etPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(inPhone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();

                break;
        }
    }


    /**
     * Reads the phone again, trimmed, at send time; request code 1 sends the reply to the
     * listener's captcha branch.
     */
    public void getCode() {
        final String mobile = etPhone.getText().toString().trim();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.app.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 2);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Shared by getCode and callHttps; the what value passed to CallServer selects the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("绑定银行卡", jsonObject.toString());
            switch (what) {
                case 0://添加银行卡
                    // Success here is 10000 in the code field, and the activity then closes; other
                    // codes show the server's message.
                    if (jsonObject.optInt("code") == 10000) {

                        AppTools.toast("添加成功");
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://验证码
                    if (jsonObject.optInt("code") == 10000) {
                        // Starts a CountDownTimerUtils on vf_code with 60000 ms in total and 1000
                        // ms steps, giving 60 ticks; a fresh timer is made for each successful
                        // request.
                        new CountDownTimerUtils(vf_code, 60000L, 1000L).start();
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
            // toString shows the exception class name as well as its message.
            AppTools.toast(exception.toString());
        }
    };


    /**
     * Reads every input at send time without trimming and adds the token from SharedInfo; request
     * code 0 routes the reply to the add branch.
     */
    private void callHttps() {
        //绑定银行卡
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://service.app.example/api/Wantbuylist/list", RequestMethod.POST);
        jsonRequest.add("memberbank_no", etBankNum.getText().toString());//卡号
        jsonRequest.add("memberbank_truename", etName.getText().toString());//姓名
        jsonRequest.add("memberbank_phone", etPhone.getText().toString());//手机号
        jsonRequest.add("memberbank_idcard", etIdcard.getText().toString());//身份证号
        jsonRequest.add("memberbank_name", et_kaihuhan.getText().toString());//银行名称
        jsonRequest.add("memberbank_name_number", et_kaihuhan_hanhao.getText().toString());//行号
        jsonRequest.add("captcha", loginEtCode.getText().toString());//验证码
        jsonRequest.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, jsonRequest, objectListener, true, true);
    }
}
