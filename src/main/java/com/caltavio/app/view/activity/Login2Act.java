/*
 * Checks the phone and password locally, posts them, and on code 10000 stores the member parsed
 * from the whole response, opens MainActivity and closes itself. The title bar's right button
 * flips between the log-in view and a registration fragment added to regist_container the first
 * time it is needed. The visibility of loginView is the only state that decides which form is
 * showing.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.RUserInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.login.RegistFragment;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Log-in with phone and password; the member is kept in SharedInfo and the app returns to MainActivity.
 * The title bar's right button switches to the registration form (RegistFragment) and back.
 */
public class Login2Act extends BaseActivity {

    private EditText loginEtPhone;
    private EditText loginEtPassword;
    private View loginView;
    private TextView switchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ((TextView) findViewById(R.id.title_name)).setText("登录");
        loginEtPhone = findViewById(R.id.login_et_phone);
        loginEtPassword = findViewById(R.id.login_et_password);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(Login2Act.this);
            }
        });
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(v);
            }
        });
        loginView = findViewById(R.id.login_view);
        switchBtn = findViewById(R.id.finish_btn);
        switchBtn.setText("注册");
        switchBtn.setVisibility(View.VISIBLE);
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility picks the target, so each tap flips the form: log-in
                // visible means show registration, and the reverse.
                showRegist(loginView.getVisibility() == View.VISIBLE);
            }
        });
    }

    /** Shows the registration form in place of the log-in form, or the other way round. */
    private void showRegist(boolean regist) {
        // Added only once; later flips just hide or show the container, so the fragment keeps what
        // was typed, and commitNow puts it in place before the container is made visible.
        if (regist && getSupportFragmentManager().findFragmentById(R.id.regist_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.regist_container, new RegistFragment()).commitNow();
        }
        loginView.setVisibility(regist ? View.GONE : View.VISIBLE);
        findViewById(R.id.regist_container).setVisibility(regist ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.title_name)).setText(regist ? "注册" : "登录");
        switchBtn.setText(regist ? "登录" : "注册");
    }

    private void login(View view) {
        String phone = loginEtPhone.getText().toString().trim();
        String password = loginEtPassword.getText().toString().trim();
        // Only the length is checked here, so any 11-character entry passes and is sent.
        if (phone.length() != 11) {
            AppTools.toast("请输入正确的手机号");
            return;
        }
        // The password is trimmed first, so one of only spaces counts as empty.
        if (StringUtil.isEmpty(password)) {
            AppTools.toast("请输入密码");
            return;
        }
        // Phone and password are sent as parameters of this POST.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/Login/index", RequestMethod.POST);
        request.add("phone", phone);
        request.add("password", password);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One listener object serves every log-in request this screen sends.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The whole response, not just a part of it, is parsed by Gson into RUserInfoBean and
            // stored in SharedInfo.
            if (jsonObject.optInt("code") == 10000) {
                SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(jsonObject.toString(), RUserInfoBean.class));
                ActivityUtils.push(Login2Act.this, MainActivity.class);
                // Finishing removes the log-in screen, so going back from MainActivity does not
                // land here.
                finish();
            } else {
                // Any other code shows the server's message and leaves the fields as typed.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
