/*
 * Shows the flights for one route and one day and lets the user move that day or open a flight.
 * initView reads the route codes, route names, day and item id from the launching intent; callHttp
 * posts them to the server; the reply comes back through objectListener and fills a
 * pull-to-refresh list. The day is held in two fields kept in step: date, the text sent to the
 * server and shown, and calendar, used for day arithmetic. The previous and next arrows and the
 * calendar picker all update both fields, clear the adapter and request again. Tapping a row opens
 * AirLineCheCiDetailActivity with that flight.
 */
package com.caltavio.app.view.activity.airlinetickets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllAirLineListBean;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.activity.trainticket.SelectCalendarAct;
import com.caltavio.app.view.adapter.ChecAirLineTicketListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class CheckAllAirLineTicketsActivity extends AppCompatActivity {
    //始发地
    private String start_addr;

    /**
     * Airport code sent as the request's start_addr parameter; start_addr itself only feeds the
     * title.
     */
    private String airStartCode;
    //到达地
    private String end_addr;

    /**
     * Sent as the request's end_addr parameter; end_addr is only shown in the title.
     */
    private String airEndCode;
    //时间
    private String date;

    /**
     * Sent with every request and also copied onto the chosen flight and into the detail screen's
     * intent.
     */
    private String item_id;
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
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private ChecAirLineTicketListAdapter mAdapter;

    /**
     * Moved one day at a time by the arrows; after each move it is formatted back into date, so
     * the two stay equal.
     */
    private Calendar calendar;

    /**
     * The same pattern parses the incoming date and formats the shifted one, so the intent and the
     * picker must deliver dates in yyyy-MM-dd.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Holds the flights from the last successful reply; item clicks index into it, so it must
     * match what the adapter shows.
     */
    List<CheckAllAirLineListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        // Binding must come before initView, which writes into titleName and trainDayRili.
        ButterKnife.bind(this);
        initView();
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");

            airStartCode = intent.getStringExtra("airStartCode");

            airEndCode = intent.getStringExtra("airEndCode");

            end_addr = intent.getStringExtra("end_addr");

            date = intent.getStringExtra("date");

            item_id = intent.getStringExtra("item_id");

            // The title uses the display names, while the request uses the codes.
            titleName.setText(start_addr + "-" + end_addr);

            trainDayRili.setText(date);

            // The calendar is only created when an intent is present, and the date handlers below
            // use it without checking.
            calendar = Calendar.getInstance();
            Date day = null;
            try {
                day = sdf.parse(date);
            } catch (ParseException e) {
                // Fall back to today when the passed date can't be parsed
                day = new Date();
            }

            calendar.setTime(day);
        }
    }

    private void initAdapter() {

        mAdapter = new ChecAirLineTicketListAdapter(this);
        listview.setAdapter(mAdapter);

        // Only pull-down refresh is enabled, which is why onPullUpToRefresh can stay empty.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The pull-to-refresh header takes position 0
                CheckAllAirLineListBean.DataBean flight = mList.get(position - 1);

                // The flight object is changed in place before it is passed on, so the detail
                // screen receives the item id inside it as well as in its own extra.
                flight.setItem_id(item_id);

                Intent intent = new Intent(CheckAllAirLineTicketsActivity.this, AirLineCheCiDetailActivity.class);
                intent.putExtra("seatsList", flight);
                intent.putExtra("seatsDate", date);
                intent.putExtra("item_id", item_id);

                startActivity(intent);
            }
        });

    }

    private void callHttp() {
        // Each call sends the current codes, date and item id, so the date handlers only need to
        // update date before calling this.
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://api.example/api/fuli/air_lines_list", RequestMethod.POST);
        objectRequest.add("start_addr", airStartCode);
        objectRequest.add("end_addr", airEndCode);
        objectRequest.add("date", date);
        objectRequest.add("item_id", item_id);

        // The request uses what = 0, which is the value objectListener's case 0 handles for the
        // list reply.
        CallServer.getRequestInstance().add(CheckAllAirLineTicketsActivity.this, 0, objectRequest, objectListener, true, true);

    }


    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next, R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                // calendar holds midnight of the shown day, so for today it is before the current
                // moment and the previous-day arrow refuses; for tomorrow it is not, so it steps
                // back to today.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                } else {
                    // The old day's flights are cleared before the new request so they are not
                    // shown under the new date.
                    mAdapter.clearData();
                    calendar.add(Calendar.DATE, -1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);

                    callHttp();
                }

                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                // Calendar.add carries over month ends, so moving forward from day 31 gives day 1
                // of the next month.
                calendar.add(Calendar.DATE, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_rili:
                // Opens the picker at the current date with request code 1; the chosen date
                // returns through onActivityResult.
                startActivityForResult(new Intent(this, SelectCalendarAct.class).putExtra("date", date), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on, so cancelling the picker keeps the current day and list.
        if (resultCode == RESULT_OK) {
            date = data.getStringExtra("date");
            // This parse overload declares no checked exception, so no try block is needed here,
            // unlike in initView.
            calendar.setTime(sdf.parse(date, new ParsePosition(0)));
            trainDayRili.setText(date);
            mAdapter.clearData();
            callHttp();
        }
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有飞机票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:

                    // On code 200 the refresh spinner is stopped and mList is replaced with the
                    // reply's data; any other code stops the spinner and shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 200) {
                        listview.onRefreshComplete();
                        CheckAllAirLineListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllAirLineListBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        // An empty result empties the adapter and registers the no-data layout as
                        // the list's empty view.
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.clearData();
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        listview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }


                    break;

                case 1:
                    if (jsonObject.optInt("code") == 200) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stops the refresh indicator so a failed pull-down does not stay spinning, then shows
            // the exception's message.
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };
}
