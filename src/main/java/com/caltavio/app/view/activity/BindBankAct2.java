/*
 * Shows the supported-bank screen and drives two requests through one listener. On creation it
 * posts a request whose reply supplies an image address, which is loaded into bankLimitImg.
 * Tapping open_btn posts a second request that carries the stored token. That reply supplies a
 * page address, which is opened in WebViewHuiFuAct. Both requests go through CallServer to the
 * same objectListener, and the integer what (0 for the image, 6 for the open action) is the only
 * thing onSucceed uses to tell the replies apart. ButterKnife binds the views in onCreate and
 * releases them in onDestroy.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

//支持银行
public class BindBankAct2 extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_limit_img)
    ImageView bankLimitImg;
    @BindView(R.id.open_btn)
    TextView openBtn;
    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_back_act2);

        // Binding must come after setContentView because the binder looks the views up in the
        // inflated layout; titleName is only usable once this returns.
        bind = ButterKnife.bind(this);
        titleName.setText("支持银行");

        // Sends the request tagged what 0, whose reply is handled by the case 0 branch in
        // objectListener.
        callhttp();



    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/index/html5/id/10", RequestMethod.POST);
        // The 0 passed here must match case 0 in onSucceed; changing one without the other leaves
        // the reply falling through the switch unhandled.
        CallServer.getRequestInstance().add(this,0,request,objectListener,true,true);

    }

    @OnClick({R.id.ic_back, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindBankAct2.this);
                break;
            case R.id.open_btn:

                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/bank/bindingBankNo", RequestMethod.POST);
                // The token is read from SharedInfo at click time, so each click sends whatever
                // token is stored at that moment.
                request.add("token", SharedInfo.getInstance().gettToken());

                // Tagged 6 so that onSucceed routes the reply to the branch that opens the web
                // page; every click queues a new request.
                CallServer.getRequestInstance().add(this, 6, request, objectListener, true, true);



                break;
        }
    }

    /**
     * Shared by both requests; onStart and onFailed have empty bodies, so a failed request changes
     * nothing on screen.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("======","银行限额: "+jsonObject.toString());
            // Only code 1 counts as success. Any other value, including a missing code that optInt
            // reads as 0, shows the reply's str field as a toast, whichever request it answers.
            if (jsonObject.optInt("code") == 1){


                switch (what){
                    case 0:
                        String img_url = jsonObject.optString("data");

                        // The loading2 image is shown in bankLimitImg until Glide finishes loading
                        // the address taken from data.
                        Glide.with(BindBankAct2.this).load(img_url).placeholder(R.mipmap.loading2).into(bankLimitImg);
                        break;

                    case 6:

                        // For what 6, data is the page address; it is passed to WebViewHuiFuAct as
                        // url together with a fixed type and title.
                        String url = jsonObject.optString("data");

                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", url);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");

                        ActivityUtils.push(BindBankAct2.this, WebViewHuiFuAct.class, intentOpen);

                        break;


                }


            }else{
                AppTools.toast(jsonObject.optString("str"));
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views once the activity is destroyed; the binder throws if unbind
        // runs a second time, so it must be called exactly once.
        bind.unbind();
    }
}
