/*
 * Collects two choices, then starts card binding. Taps on the two views open picker screens for a
 * result, and onActivityResult stores the chosen code and shows its name. bind checks that both
 * codes are set before posting them with the token. A successful reply carries the address of the
 * binding page, which is pushed into WebViewHuiFuAct along with a type and a title.
 */
package com.caltavio.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.BindCardAccountTypeAct;
import com.caltavio.app.view.activity.BindCardUserRoleAct;
import com.caltavio.app.view.activity.WebViewHuiFuAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 绑定银行卡: pick the account type and the role, then bank/bindingBankNo answers the custody
 * bank's binding page, which opens in WebViewHuiFuAct.
 */
public class BindBankFrag extends Fragment {

    /**
     * These request codes tell onActivityResult which picker answered; they only need to differ
     * from each other.
     */
    private static final int ACCOUNT_TYPE = 1;
    private static final int ROLE_TYPE = 2;

    private TextView accountTypeView;
    private TextView roleTypeView;
    /**
     * Stays empty until a picker answers, and bind treats empty as not chosen.
     */
    private String accountType = "";
    private String roleType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_bank, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("绑定银行卡");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        accountTypeView = view.findViewById(R.id.account_type_view);
        roleTypeView = view.findViewById(R.id.role_type_view);
        accountTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current code goes along to the picker; on the first open it is empty.
                startActivityForResult(new Intent(getActivity(), BindCardAccountTypeAct.class)
                        .putExtra("account_type", accountType), ACCOUNT_TYPE);
            }
        });
        roleTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), BindCardUserRoleAct.class)
                        .putExtra("role_type", roleType), ROLE_TYPE);
            }
        });
        view.findViewById(R.id.bind_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without data, so nothing changes and the previous choice
        // stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ACCOUNT_TYPE) {
            // The code is kept for the request, while the readable name only goes to the view.
            accountType = data.getStringExtra("account_type");
            accountTypeView.setText(data.getStringExtra("account_type_name"));
        } else if (requestCode == ROLE_TYPE) {
            roleType = data.getStringExtra("role_type");
            roleTypeView.setText(data.getStringExtra("role_type_name"));
        }
    }

    private void bind() {
        // Account type is checked before role, so with neither chosen only the account type prompt
        // shows.
        if (accountType.isEmpty()) {
            AppTools.toast("请选择账户类型");
            return;
        }
        if (roleType.isEmpty()) {
            AppTools.toast("请选择用户角色");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/bank/bindingBankNo", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("account_type", accountType);
        request.add("role_type", roleType);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // getActivity is checked because the reply may come after the fragment is detached. A
            // success in that case falls to the else branch and toasts the str field.
            if (jsonObject.optInt("code") == 1 && getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("url", jsonObject.optString("data"));
                // The type extra is bindcard here and recharge in ChongZhiFrag, which separates
                // the two flows that push WebViewHuiFuAct.
                intent.putExtra("type", "bindcard");
                intent.putExtra("title", "绑定银行卡");
                ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows the exception's message; the choices stay, so the user
            // can tap bind again.
            AppTools.toast(exception.getMessage());
        }
    };
}
