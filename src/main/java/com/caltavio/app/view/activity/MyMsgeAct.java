/*
 * Shows a message overview screen: onCreate inflates the layout, binds the view fields, sets the
 * title and starts one network request whose reply fills four summary TextViews. Taps on the bound
 * rows are dispatched by view id in onViewClicked, and each tap opens a different screen or closes
 * this one. The request callback and the click handler share only the bound views and the login
 * state read through SharedInfo.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.caltavio.app.view.activity.message.ActivityXiTongMessage;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Message screen. It requests the message list on create. Taps on tz_view open the system messages,
 * on gg_view XitongGonggaoAct, and taps on bd_view open order tracking or login.
 */
public class MyMsgeAct extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);
        // Binding must follow setContentView, since the views are looked up in the inflated layout
        // and the lookups would fail otherwise.
        ButterKnife.bind(MyMsgeAct.this);
        titleName.setText("消息");
        callHttp();
    }

    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.zx_view, R.id.bd_view})
    public void onViewClicked(View view) {
        // Only the gg_view and bd_view branches fill this intent; the other branches start a
        // screen without extras, close the screen or do nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tz_view:
                ActivityUtils.push(MyMsgeAct.this, ActivityXiTongMessage.class);
                break;
            case R.id.gg_view:
                intent = new Intent();
                intent.putExtra("news_flag",1);
                ActivityUtils.push(MyMsgeAct.this,XitongGonggaoAct.class,intent);

                break;
            case R.id.zx_view:

                break;
            case R.id.bd_view:
                // A null user info bean is treated as not logged in, so the user is sent to
                // Login2Act instead of order tracking.
                if (SharedInfo.getInstance().getUserInfoBean()==null){
                    ActivityUtils.push(MyMsgeAct.this, Login2Act.class);
                }else{
                    intent = new Intent();
                    ActivityUtils.push(MyMsgeAct.this, OrderTrackingActivity.class, intent);
                }
                break;
        }
    }

    /**
     * Posts the member's token with request id 0.
     */
    private void callHttp() {
        String url = "https://service.example/api/find/message_list";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request id 0 comes back as what in the callbacks, but onSucceed ignores it because this
        // listener serves only this one request.
        CallServer.getRequestInstance().add(this,0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：", jsonObject.toString());
                // Only code 200 counts as success; any other code shows the server's message field
                // as a toast and leaves the summaries unchanged.
                switch (jsonObject.optInt("code")) {
                    case 200:
                        JSONObject data = jsonObject.optJSONObject("data");
                        // optString makes a key missing from data show as empty text rather than
                        // throwing. bz_content fills the row whose click target is bd_view.
                        tzContent.setText(data.optString("tz_content"));
                        ggContent.setText(data.optString("gg_content"));
                        bzContent.setText(data.optString("bz_content"));
                        zxContent.setText(data.optString("zx_content"));
                        break;
                    default:
                        AppTools.toast(jsonObject.optString("message"));
                        break;
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }

}
