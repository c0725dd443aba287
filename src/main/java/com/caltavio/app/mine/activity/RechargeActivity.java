/*
 * Screen for requesting a cash withdrawal to a chosen bank card. Each time it resumes it fetches
 * withdrawal parameters (request 0), and submitting is refused until that data is parsed. Picking
 * a card opens a bank-list screen whose result fills the card row and sets bank_id. Submitting
 * shows a confirm dialog whose confirm button posts the withdrawal (request 1). Both requests
 * share one listener that branches on the request number, and a successful withdrawal opens the
 * success screen.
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

public class RechargeActivity extends BaseActivity {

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
     * Withdrawal parameters from request 0; stays null until a response with code 200 arrives, and
     * a later failed refresh leaves the previous value in place.
     */
    private TixianBean bean;

    /**
     * Shared callback for both requests; the what value given to CallServer (0 for parameters, 1
     * for withdraw) selects the branch in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("提现", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code just toasts the server's
                    // message and leaves bean unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws when data is absent or not an object; the catch
                            // only logs, so no screen opens, while optString yields an empty
                            // string for a missing key.
                            JSONObject object = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            intent.putExtra("time", object.optString("time"));
                            intent.putExtra("content", object.optString("content"));
                            ActivityUtils.push(RechargeActivity.this, WithDrawSuccessAct.class, intent);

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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport-level failures surface only as a toast of the exception message.
            AppTools.toast(exception.getMessage());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge2);
        ButterKnife.bind(this);
        // Views are touched only after ButterKnife.bind, because the bound fields are null until
        // then.
        titleName.setText("充值");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the parameters whenever the user
        // returns, for example from the card list or the add-card screen.
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.wallet-host.example/api/walletRecord/withdrawParam", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request number 0 routes the response to the parameters branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private AppDialog hintDialog;

    /**
     * Builds and shows a fresh confirm dialog, replacing hintDialog; type picks the confirm
     * action, and only 1 (withdraw) is handled, so any other value just closes the dialog.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(this.getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the action runs, so it is gone while the request
                // is in flight.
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
        }, this.getString(R.string.dialog_btn_cancel));
    }

    /**
     * Single click handler for the seven views that RechargeActivity_ViewBinding wires to it; it
     * branches on the clicked view's id.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.change_bank, R.id.withdraw_all, R.id.tx_go, R.id.withdraw_record, R.id.no_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                AppTools.toast("客服");
                break;
            case R.id.change_bank:
                Intent intent = new Intent(this, MyBankListActivity.class);
                intent.putExtra("select_bank", true);
                // SELECT_BANK lets onActivityResult recognise the reply, and the select_bank extra
                // is passed as true to the list screen.
                startActivityForResult(intent, SELECT_BANK);
                break;
            case R.id.no_bank_view:
                ActivityUtils.push(RechargeActivity.this, AddBankActivity.class);
                break;
            case R.id.withdraw_all:
                break;
            case R.id.withdraw_record:
                ActivityUtils.push(RechargeActivity.this, RechargeRecordAct.class);
                break;
            case R.id.tx_go:
                // Checks run in order: parameters must be loaded, then the amount text must be
                // non-empty; the amount is not parsed or range-checked here, only confirmed
                // through the dialog.
                if (bean == null) {
                    AppTools.toast("信息异常");
                    return;
                }
                if (StringUtil.isEmpty(txEtMoney.getText().toString())) {
                    AppTools.toast("请输入要提现的金额");
                    return;
                }
                initDialog("确定要申请提现吗?", "确定", 1);
                break;
        }
    }

    /**
     * Posts the token, bank_id and the raw amount text as request 1, whose reply goes to the
     * withdraw branch of objectListener.
     */
    private void withdraw() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.wallet-host.example/api/walletRecord/withdraw", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Holds an empty string until a card has been picked through the list screen.
        request.add("bank_id", bank_id);
        request.add("cash_money", txEtMoney.getText().toString());
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Request code matched in onActivityResult for the bank-list reply.
     */
    public static final int SELECT_BANK = 200;
    String bank_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_BANK:
                // Only RESULT_OK updates the row; a cancelled pick keeps the previous card and
                // bank_id.
                if (resultCode == RESULT_OK) {
                    String bankLogo = data.getStringExtra("bankLogo");
                    String getBankName = data.getStringExtra("bankName");
                    String getBankNum = data.getStringExtra("bankNum");
                    String getBankId = data.getStringExtra("bankId");

                    RequestOptions requestOptions = new RequestOptions();
                    // Logo is cropped to a circle and falls back to a placeholder image when
                    // loading fails.
                    requestOptions.circleCrop();
                    requestOptions.error(R.mipmap.nodata_img);
                    Glide.with(this).load(bankLogo).apply(requestOptions).into(bankIcon);
                    bankName.setText(getBankName);
                    bankNum.setText(getBankNum);
                    // Concatenation stores the extra as text; a missing bankId extra becomes the
                    // four characters null.
                    bank_id = "" + getBankId;
                }
                break;
            default:
                break;
        }
    }
}
