/*
 * Fetches the member's logistics messages with one POST carrying the login token and shows them in
 * a list. The listener accepts only a response whose code is 10000. It reads result.list, hands it
 * to JsonRowsAdapter, and sets the empty label from whether that list has any rows.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.JsonRowsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's parcel messages: where each parcel of the member's orders has got to.
 */
public class OrderTrackingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ((TextView) findViewById(R.id.title_name)).setText("物流消息");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(OrderTrackingActivity.this);
            }
        });
        // Request id 0; the listener ignores the id, since this screen makes only one request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.express_info, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Success here is code 10000; anything else shows the server's message and leaves
                // the list without an adapter.
                if (jsonObject.optInt("code") != 10000) {
                    AppTools.toast(jsonObject.optString("message"));
                    return;
                }
                // JsonRowsAdapter pairs the keys with view ids by position: title to msg_title,
                // content to msg_content, add_time to msg_time.
                JSONArray list = jsonObject.optJSONObject("result").optJSONArray("list");
                ((ListView) findViewById(R.id.msg_list)).setAdapter(new JsonRowsAdapter(OrderTrackingActivity.this, list,
                        R.layout.item_message, new String[]{"title", "content", "add_time"},
                        new int[]{R.id.msg_title, R.id.msg_content, R.id.msg_time}));
                ((TextView) findViewById(R.id.msg_empty)).setText(list.length() == 0 ? "暂无物流消息" : "");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure only shows the exception's message.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
