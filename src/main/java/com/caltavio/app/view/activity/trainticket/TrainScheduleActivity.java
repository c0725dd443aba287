/*
 * Shows a train's stops for one day. It reads the train number and date from the intent, shows
 * them in the summary line, then posts both to the station-list endpoint. The reply's "data" array
 * becomes one text row per stop: station, arrival and departure. It reuses the
 * activity_ticket_detail layout of the seat screen, so the title, summary and list share view ids
 * with TrainCheCiDetailActivity.
 */
package com.caltavio.app.view.activity.trainticket;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The timetable of a train ("train_number") on a day ("date"): each stop with its arrival and
 * departure.
 */
public class TrainScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ((TextView) findViewById(R.id.title_name)).setText("时刻表");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String trainNumber = getIntent().getStringExtra("train_number");
        ((TextView) findViewById(R.id.ticket_summary)).setText(trainNumber + " " + getIntent().getStringExtra("date"));
        // No token is sent. The train number and date alone identify the timetable.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.API_Train_Time_Station_List, RequestMethod.POST);
        request.add("train_number", trainNumber);
        request.add("date", getIntent().getStringExtra("date"));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // A code other than 200 shows the server's message and leaves the list empty.
                if (jsonObject.optInt("code") == 200) {
                    JSONArray stops = jsonObject.optJSONArray("data");
                    List<String> rows = new ArrayList<>();
                    // With code 200 the reply must carry "data" as an array. A key missing from a
                    // stop reads as an empty string through optString. For example, a first stop
                    // with no "arrive" still gets a row, just with nothing after the arrival
                    // label.
                    for (int i = 0; i < stops.length(); i++) {
                        JSONObject stop = stops.optJSONObject(i);
                        rows.add(stop.optString("station") + "  到 " + stop.optString("arrive") + "  开 " + stop.optString("depart"));
                    }
                    ((ListView) findViewById(R.id.ticket_list)).setAdapter(new ArrayAdapter<>(TrainScheduleActivity.this, R.layout.item_ticket_line, rows));
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
