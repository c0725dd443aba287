/*
 * Lists trains between two stations for a single day, and lets the user step one day back or
 * forward or pick a day on SelectCalendarAct. The stations and the starting date come from the
 * launching intent. The date string and calendar hold the same day, and every day change updates
 * both and the label before calling callHttp. The reply replaces mList and the adapter contents.
 * Pull-down reloads the same day, and tapping a row opens TrainCheCiDetailActivity with that train
 * and the date.
 */
package com.caltavio.app.view.activity.trainticket;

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
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.CheckAllTicketListAdapter;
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

public class CheckAllTicketsActivity extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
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

    private CheckAllTicketListAdapter mAdapter;
    private String start_addr;
    private String end_addr;
    private String date;
    private Calendar calendar;
    /**
     * Parsing and formatting of both date and calendar go through this single yyyy-MM-dd pattern,
     * so the string and the calendar round-trip to the same day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);

        ButterKnife.bind(this);

        // This has to run before callHttp, because the request sends the stations and date that
        // initView reads from the intent.
        initView();

        callHttp();

        initAdapter();

    }

    private void initView() {
        //接收参数
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");

            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);


            //日历返回的时间
            calendar = Calendar.getInstance();
            Date time ;
            try {
                time = sdf.parse(date);
            } catch (ParseException e) {
                // If the date does not parse, the calendar falls back to the current moment. The
                // label and the request still use the raw string.
                time = new Date();
            }
            calendar.setTime(time);
        }
    }

    private void initAdapter() {
        mAdapter = new CheckAllTicketListAdapter(this);

        listview.setAdapter(mAdapter);
        // Only pull-down is enabled, which is why the pull-up handler below stays empty.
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


        // 车次详情
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view counts one leading row ahead of mList, so position 1 maps to mList
                // index 0.
                CheckAllTicketsBean.DataBean train = mList.get(position - 1);

                Intent intent = new Intent(CheckAllTicketsActivity.this, TrainCheCiDetailActivity.class);
                intent.putExtra("seatsList" ,train);
                intent.putExtra("seatsDate" ,date);

                startActivity(intent);

            }
        });

    }

    /**
     * Holds the trains from the last successful reply. Row taps index into it.
     */
    List<CheckAllTicketsBean.DataBean> mList= new ArrayList<>();

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/fuli/train_lines_list", RequestMethod.POST);

        request.add("start_addr", start_addr);
        request.add("end_addr", end_addr);
        request.add("date", date);
        // Request code 0 routes the reply to case 0 of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有票", jsonObject.toString());

            Gson gson =  new Gson();

            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {

                        // The refresh indicator is stopped on success, on a non-200 code and in
                        // onFailed, so a pull-down never stays spinning.
                        listview.onRefreshComplete();

                        CheckAllTicketsBean ticketsBean = gson.fromJson(jsonObject.toString(),CheckAllTicketsBean.class);

                        mList.clear();
                        mList.addAll(ticketsBean.getData());

                        // An empty day empties the adapter, so no earlier trains are left showing.
                        if(ticketsBean.getData().size() > 0){
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        }else{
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
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Tapping the date label opens SelectCalendarAct to pick another day.
     */
    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next ,R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                CheckAllTicketsActivity.this.finish();
                break;
            case R.id.train_day_before:
                // The calendar is parsed from a date with no time, so it sits at midnight. When
                // the shown day is today, that midnight is already past and stepping back is
                // refused. From tomorrow, it steps back to today.
                if (calendar.getTime().before(new Date())){
                    AppTools.toast("过去的票无法获取");
                }else {
                    mAdapter.clearData();
                    // Calendar.add carries across months. Stepping back from the first of a month
                    // lands on the last day of the month before.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);
                    callHttp();
                }
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_rili:
                // The current date is passed so the picker opens on it. The result arrives in
                // onActivityResult, which checks only the result code.
                startActivityForResult(new Intent(this, SelectCalendarAct.class).putExtra("date", date), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            date = data.getStringExtra("date");
            // Parsing with a ParsePosition returns null instead of throwing. The string comes from
            // SelectCalendarAct in the same yyyy-MM-dd pattern.
            calendar.setTime(sdf.parse(date, new ParsePosition(0)));
            trainDayRili.setText(date);
            // The old day's trains are cleared before the request, so they are not shown under the
            // new date while it loads.
            mAdapter.clearData();
            callHttp();
        }
    }
}
