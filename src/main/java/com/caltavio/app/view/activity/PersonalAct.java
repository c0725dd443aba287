/*
 * Personal-center screen. It shows the account-opening state read from SPUtil's "open" flag and
 * offers entries for deposit password management, bank cards, shipping addresses and account
 * opening. The password and account entries, and the dialogs made by initDialog, send
 * token-bearing POST requests through CallServer with what codes 3 to 6. objectListener turns each
 * successful reply into a WebViewHuiFuAct launch, with the "data" string as its url and a title
 * and type chosen by the what code. The bank-card entry checks the "open" and "bank" flags to
 * choose between a dialog and BankAct.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.MyApplication;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;
    /**
     * Holds the dialog most recently built by initDialog; its button listeners dismiss it through
     * this field.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        titleName.setText("个人中心");
        initData ();
    }

    private void initData () {
        // SPUtil's "open" defaults to 0. A value of 0 shows the not-opened text and any other
        // value shows the opened text. The stored value must be an Integer for the cast to
        // succeed.
        if ((int) SPUtil.get(this, "open", 0) == 0) {
            openAccountTxt.setText("未开户");
        } else {
            openAccountTxt.setText("已开户");
        }
        // When MyApplication's isLand is false, a toast is the only effect; the screen stays open
        // and its entries still work.
        if (!MyApplication.getInstance().isLand){
            AppTools.toast("您尚未登陸");
        }
    }

    /**
     * 回调
     *
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only a reply with code 1 opens a page. Any other code toasts the server's "str"
            // message, and a what code outside 3 to 6 does nothing.
            if (jsonObject.optInt("code") == 1) {

                switch (what) {
                    case 3:
                    {
                        // optString returns an empty string when "data" is missing, so in that
                        // case the page is launched with an empty url.
                        String url = jsonObject.optString("data");

                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", "存管密码管理");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);

                    }
                        break;
                    case 4:
                    {
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                    }
                        break;
                    case 5:
                    {
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "sign");
                        intent.putExtra("title", "手续签约");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                    }
                        break;
                    case 6:
                    {
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "实名认证");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                    }
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        // Network failures get no toast and no retry, so the tap simply has no visible result.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Five views share this handler, which dispatches on the id of the clicked view.
     */
    @OnClick({R.id.cunguan_guanli_view, R.id.ic_back, R.id.my_address_view, R.id.my_bank_view, R.id.open_account_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cunguan_guanli_view:
                // Sent with what 3, so a successful reply opens the password-management page.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.appserver.example/api/tender/updataPassword", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.my_address_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;
            case R.id.my_bank_view:
                // Checks run in order. If "open" is 0, the dialog's confirm sends what 6. If
                // "open" is set but "bank" is 0, confirm sends what 4. If both are set, BankAct
                // opens directly. Example: open=1, bank=0 shows dialog type 4, and confirming
                // posts bindingUserBankCard, whose reply opens the card-binding page.
                if ((int) SPUtil.get(this, "open", 0) == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else if ((int) SPUtil.get(this, "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                } else {
                    ActivityUtils.push(this, BankAct.class);
                }
                break;
            case R.id.open_account_view:
                // Only a stored value of exactly 1 skips the request and shows the
                // already-verified toast.
                if ((int) SPUtil.get(this, "open", 0) == 1) {
                    AppTools.toast("您已经实名认证了哦");
                } else {
                    // Sent with what 6, the same endpoint and code that dialog type 3 uses.
                    Request<JSONObject> requesti = NoHttp.createJsonObjectRequest("https://service.appserver.example/api/bank/bindingBankNo", RequestMethod.POST);
                    requesti.add("token", SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(this, 6, requesti, objectListener, true, true);
                }
                break;
        }
    }

    /**
     * Builds and shows a confirm/cancel dialog. type picks what the confirm button does: 2 opens
     * Login2Act, 3 posts bindingBankNo with what 6, 4 posts bindingUserBankCard with what 4, and 5
     * posts signBorrower with what 5. Any other value only dismisses the dialog. In this class
     * only 3 and 4 are passed.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);//设置dialog的主题
        hintDialog.setDialogTitle(getString(R.string.app_name));//设置标题
        hintDialog.setDialogHint(hint);//设置文本内容
        // The listeners are attached right after show, still on the UI thread, so they are in
        // place before any button click is handled.
        hintDialog.show();
        //设置确定按钮监听
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed first so it is gone before the login screen opens or the
                // request is sent.
                hintDialog.dismiss();
                switch (type) {
                    case 2:
                        ActivityUtils.push(PersonalAct.this, Login2Act.class);
                        break;
                    case 3:
                        // Type 3 reuses what code 6, so the reply opens the real-name verification
                        // page.
                        Request<JSONObject> request2 = NoHttp.createJsonObjectRequest("https://service.appserver.example/api/bank/bindingBankNo", RequestMethod.POST);
                        request2.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 6, request2, objectListener, true, true);
                        break;
                    case 4:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.appserver.example/api/tender/bindingUserBankCard", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 4, request, objectListener, true, true);
                        break;
                    case 5:
                        Request<JSONObject> requesti = NoHttp.createJsonObjectRequest("https://service.appserver.example/api/tender/signBorrower", RequestMethod.POST);
                        requesti.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 5, requesti, objectListener, true, true);
                        break;
                }

            }// onClick()
        }, ensuere);
        //设置取消按钮监听
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));


    }
}
