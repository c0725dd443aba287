/*
 * Runs the withdrawal screen. On every resume it fetches withdrawal parameters under request code
 * 0 and keeps the parsed TixianBean. A card picked on the bank list comes back through
 * onActivityResult and fills the card row and bank_id. Tapping submit checks that parameters have
 * loaded and that an amount was typed, asks for confirmation in a dialog, then posts the
 * withdrawal under request code 1. One shared listener branches on the request code, and a
 * successful post opens the result screen with the time and content from the response data.
 */
package com.caltavio.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.TixianBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.activity.WithDrawSuccessAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until then.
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
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_num)
    TextView bankNum;
    @BindView(R.id.change_bank)
    TextView changeBank;
    @BindView(R.id.tx_et_money)
    EditText txEtMoney;
    @BindView(R.id.withdraw_all)
    TextView withdrawAll;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.tx_go)
    Button txGo;
    @BindView(R.id.withdraw_record)
    TextView withdrawRecord;
    @BindView(R.id.have_bank_view)
    RelativeLayout haveBankView;
    @BindView(R.id.no_bank_view)
    LinearLayout noBankView;
    /**
     * Request code for the card pick; onActivityResult matches replies against it.
     */
    public static final int SELECT_BANK = 200;
    /**
     * Each initDialog call replaces this with a new dialog.
     */
    private AppDialog hintDialog;
    /**
     * Set only by a parameter response whose code is 200, and null until then, which makes
     * submission stop with an error toast.
     */
    private TixianBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witndraw);
        // Binding must follow setContentView because the lookups search the inflated layout.
        ButterKnife.bind(this);
        titleName.setText("提现");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also reloads the parameters after returning from
        // the card, record or result screens.
        callHttps();
    }

    @OnClick({R.id.change_bank, R.id.ic_back, R.id.no_bank_view, R.id.title_right_btn, R.id.tx_go, R.id.withdraw_record, R.id.withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_bank:
                Intent intent2 = new Intent(this, MyBankListActivity.class);
                // A RESULT_OK reply to this request arrives in onActivityResult under SELECT_BANK.
                intent2.putExtra("select_bank", true);
                startActivityForResult(intent2, SELECT_BANK);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.no_bank_view:
                ActivityUtils.push(this, AddBankActivity.class);
                break;
            case R.id.title_right_btn:
                AppTools.toast("客服");
                break;
            case R.id.tx_go:
                if (bean == null) {
                    AppTools.toast("信息异常");
                    return;
                }
                // Only emptiness is checked, so any non-empty text, such as "abc", reaches the
                // confirmation dialog and is sent unparsed.
                if (StringUtil.isEmpty(txEtMoney.getText().toString())) {
                    AppTools.toast("请输入要提现的金额");
                    return;
                }
                // Type 1 makes the dialog's confirm button call withdraw().
                initDialog("确定要申请提现吗?", "确定", 1);
                break;
            case R.id.withdraw_record:
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                ActivityUtils.push(this, RechargeRecordAct.class, intent);
                break;
            case R.id.withdraw_all:
                break;
        }
    }

    /**
     * Builds a fresh dialog titled with the app name, with confirm and cancel buttons that both
     * dismiss it. Confirm then switches on type, and only 1 triggers an action, so any other value
     * just closes the dialog.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so it never stays on screen
                // during the network call.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        withdraw();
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

    //http
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // Serves both requests, where what is the code given to CallServer: 0 for parameters and 1
        // for submission. A body code of 200 means success; any other code shows the body's
        // message as a toast.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("充值", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") ==200){
                        // The whole response body is mapped onto TixianBean. A failed reload
                        // leaves the bean from an earlier resume in place.
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") ==200){
                        try {
                            // getJSONObject throws when data is missing or not an object, and the
                            // catch below then opens no screen. optString gives empty text for a
                            // missing time or content.
                            JSONObject json = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            intent.putExtra("time", json.optString("time"));
                            intent.putExtra("content", json.optString("content"));
                            ActivityUtils.push(WithdrawActivity.this, WithDrawSuccessAct.class,intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Used for either request code, so a network failure on fetch or submit shows only the
            // exception's message.
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {
        }
    };

    private void callHttps() {
        // GET carrying only the session token; its reply is handled as what 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/walletRecord/withdrawParam", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Starts empty and changes only when a card is picked in onActivityResult, so withdraw() sends
     * whatever value is current.
     */
    String bank_id = "";

    private void withdraw() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/walletRecord/withdraw", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("bank_id", bank_id);
        // The amount goes as the raw field text, for example "100.50".
        request.add("cash_money", txEtMoney.getText().toString());
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    //获取返回的信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_BANK:
                // A cancelled pick leaves the card row and bank_id unchanged.
                if (resultCode == RESULT_OK) {
                    String bankLogo = data.getStringExtra("bankLogo");
                    String getBankName = data.getStringExtra("bankName");
                    String getBankNum = data.getStringExtra("bankNum");
                    String getBankId = data.getStringExtra("bankId");
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    // Glide shows nodata_img in the circular icon when the logo URL fails to load.
                    requestOptions.error(R.mipmap.nodata_img);
                    Glide.with(this).load(bankLogo).apply(requestOptions).into(bankIcon);

                    bankName.setText(getBankName);
                    bankNum.setText(getBankNum);
                    // Stored for the next withdraw() call; the card row text is only for display.
                    bank_id = "" + getBankId;
                }
                break;
        }
    }
}
