/*
 * Takes a recharge amount and starts payment. The amount field can be typed into or filled from
 * ChoosePriceAct's result, and recharge sends the trimmed text with the token. On success, the
 * reply's data is the page address that WebViewHuiFuAct opens with type recharge. Server and
 * network errors are shown as toasts.
 */
package com.caltavio.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.ChoosePriceAct;
import com.caltavio.app.view.activity.WebViewHuiFuAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 充值: an amount, typed or chosen (ChoosePriceAct), is recharged through walletRecord/recharge,
 * which answers the payment page that opens in WebViewHuiFuAct.
 */
public class ChongZhiFrag extends Fragment {

    /**
     * Request code for the price picker; onActivityResult checks it before reading the price
     * extra.
     */
    private static final int CHOOSE_PRICE = 1;

    private EditText amountEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chong_zhi, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("充值");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        amountEdit = view.findViewById(R.id.recharge_amount);
        view.findViewById(R.id.choose_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), ChoosePriceAct.class), CHOOSE_PRICE);
            }
        });
        view.findViewById(R.id.recharge_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PRICE && resultCode == Activity.RESULT_OK) {
            // The chosen price replaces whatever was typed, and the user can still edit it before
            // sending.
            amountEdit.setText(data.getStringExtra("price"));
        }
    }

    private void recharge() {
        // Trimming makes input of only spaces count as empty; for example, " 100 " is sent as 100.
        String amount = amountEdit.getText().toString().trim();
        if (amount.isEmpty()) {
            AppTools.toast("请输入充值金额");
            return;
        }
        // The amount is sent as text with no number check here, so any non-empty input reaches the
        // server, which answers through its code and str fields.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.lender.example/api/walletRecord/recharge", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("amount", amount);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // A success that arrives after the fragment has left its activity pushes nothing and
            // toasts the str field instead.
            if (jsonObject.optInt("code") == 1 && getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("url", jsonObject.optString("data"));
                intent.putExtra("type", "recharge");
                intent.putExtra("title", "充值");
                ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Nothing is retried; the user taps recharge again to resend.
            AppTools.toast(exception.getMessage());
        }
    };
}
