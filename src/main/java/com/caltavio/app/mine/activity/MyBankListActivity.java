/*
 * Loads the member's cards once, on create, with a single POST carrying the token, and appends the
 * returned data array to cards. SimpleAdapter shows cards through their bank_name and bank_num
 * keys. Each card is a string map, so the keys read back on selection must match those the server
 * sends. The empty view is attached only after a successful load, so the placeholder does not
 * appear while the request is still out. A reply whose code is not 200, or a failed request, only
 * shows a message.
 */
package com.caltavio.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The member's bank cards. Opened with "select_bank" true, a tapped card is returned to the caller
 * as "bankLogo", "bankName", "bankNum" and "bankId".
 */
public class MyBankListActivity extends BaseActivity {

    /**
     * The adapter's backing list; it is filled in place so the adapter keeps seeing the same list.
     */
    private final List<Map<String, String>> cards = new ArrayList<>();
    private SimpleAdapter adapter;
    private ListView bankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_list);
        ((TextView) findViewById(R.id.title_name)).setText("我的银行卡");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyBankListActivity.this);
            }
        });
        bankList = findViewById(R.id.bank_list);
        // Only the two named keys are drawn; the logo and id stay in each map for the selection
        // result.
        adapter = new SimpleAdapter(this, cards, R.layout.item_bank_card,
                new String[]{"bank_name", "bank_num"}, new int[]{R.id.bank_name, R.id.bank_num});
        bankList.setAdapter(adapter);
        // Without the extra, rows are not clickable and the screen only lists the cards.
        if (getIntent().getBooleanExtra("select_bank", false)) {
            bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A key absent from the card puts a null extra into the result.
                    Map<String, String> card = cards.get(position);
                    Intent data = new Intent();
                    data.putExtra("bankLogo", card.get("bank_logo"));
                    data.putExtra("bankName", card.get("bank_name"));
                    data.putExtra("bankNum", card.get("bank_num"));
                    data.putExtra("bankId", card.get("id"));
                    // RESULT_OK with the card, followed by finish, hands the choice back to the
                    // caller's onActivityResult.
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/bank/selectUserBank", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                List<Map<String, String>> list = new Gson().fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<Map<String, String>>>() {}.getType());
                // The cards are appended, not replaced; this runs once per screen, since only
                // onCreate sends the request.
                cards.addAll(list);
                adapter.notifyDataSetChanged();
                // Set after the data arrives, so an empty array shows the no_data view and a
                // filled one shows the list.
                bankList.setEmptyView(findViewById(R.id.no_data));
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
