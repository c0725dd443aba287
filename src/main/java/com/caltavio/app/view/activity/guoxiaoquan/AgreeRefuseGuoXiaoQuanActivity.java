/*
 * Shows one system message passed as mList1, with its title, content and time. The accept and
 * refuse buttons appear only while its state is 0. Either button calls answer, which posts the
 * token, the message id and the chosen type. The server's message is always shown, and the screen
 * closes only when the reply's code is 10000.
 */
package com.caltavio.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.MessageXiTongBean.ResultBean.ListBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * One friend request from the system messages (mList1): accept it or refuse it.
 */
public class AgreeRefuseGuoXiaoQuanActivity extends BaseActivity {

    /**
     * Set from the intent in onCreate. answer() reads its id, so it must not be null when a button
     * is tapped.
     */
    private ListBean message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_refuse);
        message = (ListBean) getIntent().getSerializableExtra("mList1");
        ((TextView) findViewById(R.id.title_name)).setText("好友申请");
        ((TextView) findViewById(R.id.msg_title)).setText(message.getTitle());
        ((TextView) findViewById(R.id.msg_content)).setText(message.getContent());
        ((TextView) findViewById(R.id.msg_time)).setText(message.getAdd_time());
        // Only state 0 shows the buttons; any other state hides them, so no answer can be sent
        // from this screen for that message.
        findViewById(R.id.answer_view).setVisibility(message.getState() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AgreeRefuseGuoXiaoQuanActivity.this);
            }
        });
        findViewById(R.id.agree_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(1);
            }
        });
        findViewById(R.id.refuse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(2);
            }
        });
    }

    /** type 1 accepts the request, 2 refuses it. */
    private void answer(int type) {
        // Each tap sends its own request, so tapping again before the reply arrives posts the
        // answer a second time.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.agree_refuse, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", message.getId());
        request.add("type", type);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // The message is shown before the code is checked, so the user sees the server's
                // text on success and on refusal alike.
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 10000) {
                    // On success the screen just finishes; no result is set for the screen that
                    // opened it.
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure shows the exception's message and keeps the screen open, so
                // the user can answer again.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
