/*
 * Drives a phone-number registration screen: the layout is inflated and its widgets bound, then
 * one click handler clears the phone field, toggles password masking, requests an SMS captcha, or
 * checks the form and posts a registration. Both network calls go through the shared request queue
 * with the same listener. The captcha request is tagged with request code 0 and registration with
 * 1, and the listener branches on that code. A reply whose code field is 10000 counts as success.
 * For the captcha this starts a 60-second countdown on the code button; for registration it stores
 * the parsed user info in the shared singleton, opens the main activity and finishes this one; any
 * other reply shows the server's message.
 */
package com.caltavio.app.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistFragment extends Fragment {


    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_password2)
    EditText loginEtPassword2;
    @BindView(R.id.open_psd)
    ImageView openPsd;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.regist_et_invite)
    EditText registEtInvite;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    @BindView(R.id.login)
    Button login;
    /**
     * Root view set in onCreateView; inside onViewClicked the parameter of the same name shadows
     * it.
     */
    private View view;
    /**
     * Set in onCreateView and used in onDestroyView, so each bind is paired with exactly one
     * unbind.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_regist, container, false);
        // Fills the annotated fields from this freshly inflated tree, so those fields stay null
        // until this line runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound widget fields and detaches the click listeners, so no widget field can
        // be used after the view is destroyed, including from a network reply that arrives late.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_clear, R.id.open_psd, R.id.regist_code, R.id.xieyi_view, R.id.login})
    public void onViewClicked(View view) {
        // One handler serves all five clickable ids, and the binding passes the clicked view so
        // its id picks the branch.
        switch (view.getId()) {
            case R.id.btn_clear:
                loginEtPhone.setText("");
                break;
            case R.id.regist_code:
                // The captcha path validates the number with the app's phone check, while the
                // register path below only requires 11 characters.
                String reg_mobile = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(reg_mobile)) {
                   AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.open_psd:
                // The flag flips on each click and picks the transformation: true switches to
                // plain text and clears the flag, false switches to masked and sets it. Only the
                // first password field is affected, and the selection is put at the text length so
                // the cursor sits after the last character.
                if (pwdIsVisible) {
                    loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = false;
                } else {
                    loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = true;
                }
                break;
            case R.id.login:
                // Every input is trimmed, so surrounding spaces are neither sent nor compared; for
                // example " abc " and "abc" count as matching passwords.
                String mobile = loginEtPhone.getText().toString().trim();
                String captcha = registEtCode.getText().toString().trim();
                String cpsw = loginEtPassword.getText().toString().trim();
                String cpsw2 = loginEtPassword2.getText().toString().trim();
                String inviter = registEtInvite.getText().toString().trim();


                // Checks run in this order and stop at the first failure, each with its own toast:
                // phone length, password, confirmation, match, then captcha. The invite code has
                // no check and is sent even when empty.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(cpsw)) {
                    AppTools.toast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(cpsw2)) {
                    AppTools.toast("请再次输入密码");
                    return;
                }
                if (!cpsw.equals(cpsw2)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                AnalyticsConfig.getChannel(getContext());
                AppTools.getVersion();
                // The registration id is only logged; it is not added to the request.
                String Registration_id = JPushInterface.getRegistrationID(getActivity());
                Log.e("JPush", "Registration_id: " + Registration_id);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Connect/sms_register", RequestMethod.POST);
                request.add("phone", mobile);
                request.add("captcha", captcha);
                request.add("password", cpsw);
                request.add("inviter_id", inviter);
                request.add("client", "android");
                // Request code 1 routes the reply to the registration branch of objectListener.
                CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                break;

        }
    }

    /**
     * Shared by both requests; the what argument is the request code given when the request was
     * queued.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();

            Gson gson = new Gson();
            Log.e("注册", jsonObject.toString());
            switch (what) {
                case 1:
                    // optInt yields 0 when code is missing or not numeric, so such replies fall to
                    // the else branch and show the message field.
                    if (jsonObject.optInt("code") == 10000) {
                        Toast toast = Toast.makeText(getActivity(), "注册成功", Toast.LENGTH_LONG);
                        toast.show();
                        // The whole reply object, not a nested part of it, is mapped onto
                        // RUserInfoBean and saved before the main activity opens.
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);

                        ActivityUtils.push(getActivity(),MainActivity.class);
                        // Finishing the host activity takes the registration screen off the back
                        // stack after the switch.
                        getActivity().finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        //验证码获取
                        String message = null;
                        try {
                            // getString throws if message is absent, which skips both the
                            // countdown and the toast; the exception is only printed.
                            message = jsonObject.getString("message");
                            // 60000 ms in total with 1000 ms ticks gives 60 one-second ticks on
                            // the code button.
                            new CountDownTimerUtils(registCode, 60000, 1000).start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {
            // Used for both request codes; the failure is only shown and nothing is retried.
            AppTools.toast(exception.getMessage());
        }
    };

    //验证码获取
    public void getCode() {
        // Reads the phone field again instead of taking it as a parameter, so the caller must
        // already have validated it; type 1 is sent as given, and the reply comes back under
        // request code 0.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 1);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * Starts false; it is read and flipped only by the open_psd click.
     */
    boolean pwdIsVisible;
}
