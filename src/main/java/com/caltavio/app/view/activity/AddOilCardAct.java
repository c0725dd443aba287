/*
 * Lets the user add a fuel card. The form collects the card number twice, the holder's name and
 * phone, a card type chosen between two radio-style rows, and an agreement checkbox. Every click
 * goes to onViewClicked, whose confirm branch validates the fields in a fixed order; if all pass,
 * it shows a confirmation dialog whose ensure button calls addOidCardHttp. That method posts the
 * form with request id 0, and objectListener closes the screen on code 200 or shows the server
 * message otherwise. The fields type, flg and agree carry the user's selections between clicks and
 * into the request.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AddOilCardAct extends AppCompatActivity {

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
    @BindView(R.id.icon_shihua)
    ImageView icon_shihua;
    @BindView(R.id.r1_zhongshihua)
    RelativeLayout r1Zhongshihua;
    @BindView(R.id.icon_shiyou)
    ImageView icon_shiyou;
    @BindView(R.id.r2_zhongshiyou)
    RelativeLayout r2Zhongshiyou;
    /**
     * Created anew on each confirmation; the dialog's own listeners dismiss it through this field.
     */
    private AppDialog hintDialog;
    @BindView(R.id.oidcard_num_edit)
    EditText oidcardNumEdit;
    @BindView(R.id.oidcard_num_edit_confirm)
    EditText oidcardNumEditConfirm;
    @BindView(R.id.cardholder_edit)
    EditText cardholderEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.icon_protocol_select)
    ImageView iconProtocolSelect;
    @BindView(R.id.protocol_view)
    LinearLayout protocolView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.service_protocol)
    TextView service_protocol;
    private String uid="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_card);
        // Binding must follow setContentView, because the generated binder searches the window's
        // view tree for each required id and throws if one is missing.
        ButterKnife.bind(this);
        titleName.setText("添加油卡");

    }


    @OnClick({R.id.confirm_btn, R.id.ic_back, R.id.r2_zhongshiyou, R.id.protocol_view, R.id.r1_zhongshihua, R.id.service_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Values are trimmed before checking, so leading or trailing spaces neither reach
                // the server nor affect the equality test.
                String oidcardNum = oidcardNumEdit.getText().toString().trim();
                String oidcardNum_confirm = oidcardNumEditConfirm.getText().toString().trim();
                String cardholder = cardholderEdit.getText().toString().trim();
                String phoneNum = phoneNumEdit.getText().toString().trim();
                // Checks run in a fixed order and only the first failure is shown. For example, a
                // 10-character phone with matching card numbers stops at the length test, before
                // agreement is checked.
                if (StringUtil.isEmpty(oidcardNum)) {
                    AppTools.toast("请先输入油卡");
                } else if (StringUtil.isEmpty(oidcardNum_confirm)){
                    AppTools.toast("请再次输入油卡");
                } else if (StringUtil.isEmpty(cardholder)) {
                    AppTools.toast("请输入持卡人姓名");
                } else if (StringUtil.isEmpty(phoneNum)) {
                    AppTools.toast("请输入持卡人手机号");
                } else if (phoneNum.length()!=11){
                    AppTools.toast("手机号格式不正确");

                }else if (!oidcardNum.equals(oidcardNum_confirm)){
                    AppTools.toast("两次油卡号码不一致");

                } else if (agree == 0) {
                    AppTools.toast("请先同意服务协议");
                } else {
                    initDialog(1, "请确认您要添加的油卡卡号" + "\n" + oidcardNum, "确认");
                }
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.protocol_view:
                // flg and agree mirror each other, and flg true means not yet agreed. Starting
                // from flg true and agree 0, the first tap shows the selected icon and sets agree
                // to 1; a second tap restores both.
                if (flg) {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_lan);
                    flg = false;
                    agree = 1;
                } else {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_hui);
                    flg = true;
                    agree = 0;
                }
                break;
            case R.id.r1_zhongshihua:
                // type 1 or 2 is sent as the card type in the request. It defaults to 1, which
                // matches this row, and the two rows swap icons so only one appears checked.
                type=1;
                icon_shiyou.setImageResource(R.mipmap.icon_check_false);
                icon_shihua.setImageResource(R.mipmap.icon_check_true);
                break;
            case R.id.r2_zhongshiyou:
                type=2;
                icon_shihua.setImageResource(R.mipmap.icon_check_false);
                icon_shiyou.setImageResource(R.mipmap.icon_check_true);
                break;


            case R.id.service_protocol:
                Intent intent = new Intent();
                intent.putExtra("url","http://service.app-backend.example/api/index/html5?id=7");
                intent.putExtra("title","服务协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }

    int type=1;
    boolean flg = true;
    private int agree;

    /**
     * The parameter type shadows the card-type field, so the switch below reads the dialog kind,
     * not the selected card.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {//对话框
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before acting, so the request starts with it already
                // closed; any type other than 1 just closes it.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        addOidCardHttp();
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }


    /**
     * Handles replies to the add request. The what value passed to CallServer picks the case, and
     * 0 is the only one handled.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加油卡", jsonObject.toString());
            switch (what) {
                case 0:
                    // Only code 200 closes the activity. Any other code keeps the form filled so
                    // the user can correct it and retry; the server's message is shown in both
                    // cases.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };


    private void addOidCardHttp() {
            // Without stored user info, nothing is sent and no feedback is shown.
            if (SharedInfo.getInstance().getUserInfoBean() != null) {

            String oidcardNum = oidcardNumEdit.getText().toString().trim();
            String cardholder = cardholderEdit.getText().toString().trim();
            String phoneNum = phoneNumEdit.getText().toString().trim();



            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.app-backend.example/api/user/add_fuelcard", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", uid);
            request.add("name", cardholder);
            request.add("phone", phoneNum);
            request.add("cardno", oidcardNum);
            request.add("type",type);
            // The id 0 here is the what value that objectListener's onSucceed switches on.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

}
