/*
 * Collects a passenger's name, ID card number and phone from three text fields. When save is
 * tapped, it posts them with the member's token to the passenger-add endpoint. The server's
 * message is always toasted. Only a reply code of 200 sets RESULT_OK and closes the screen, so a
 * caller started for result learns of a saved passenger only then. Any other reply leaves the form
 * open and filled.
 */
package com.caltavio.app.view.activity.trainticket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Adds a passenger to the member's list: name, ID card number and phone. Returns RESULT_OK once
 * the server has it.
 */
public class TrainEditPassengerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_edit_passenger);
        ((TextView) findViewById(R.id.title_name)).setText("添加乘客");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * The field text is trimmed but not checked here. Empty or malformed values go to the server,
     * and its code and message decide what happens.
     */
    private void save() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.API_Train_Passagers_Add, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("name", ((TextView) findViewById(R.id.passenger_name)).getText().toString().trim());
        request.add("idcard", ((TextView) findViewById(R.id.passenger_idcard)).getText().toString().trim());
        request.add("phone", ((TextView) findViewById(R.id.passenger_phone)).getText().toString().trim());
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                AppTools.toast(jsonObject.optString("message"));
                // Only code 200 counts as saved. Any other code keeps the screen open with the
                // server's message shown; a missing code reads as 0 through optInt.
                if (jsonObject.optInt("code") == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failed request only toasts the exception's message. The form keeps its text,
                // so the user can tap save again.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
