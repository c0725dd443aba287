/*
 * Lists the coach lines between two places on one day and lets the user change that day. initView
 * reads the places and date from the Intent and seeds calendar. callHttp posts them under request
 * code 0 to objectListener, which maps a code-200 reply with Gson and either fills the adapter or
 * shows the no-data layout. The day buttons, the calendar screen and pull-down refresh all update
 * date and calendar together, then call callHttp again.
 */
package com.caltavio.app.view.activity.carTickets;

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
import com.caltavio.app.bean.CheckAllCarListBean;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.activity.trainticket.SelectCalendarAct;
import com.caltavio.app.view.adapter.CheckAllCarListAdapter;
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

public class CheckAllCarTicketsActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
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

    /**
     * date is rewritten by the day buttons and by the calendar result, and whatever it holds when
     * callHttp runs is what gets sent.
     */
    private String start_addr,end_addr,date,item_id,airStartCode,airEndCode;
    private Calendar calendar ;
    /**
     * Used both to parse date into calendar and to format calendar back into date, so the label
     * and the request share one year-month-day form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private CheckAllCarListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        // Binding must follow setContentView, since it searches the window's views. It must also
        // precede initView, which writes to the title and date labels, and initView in turn fills
        // the fields that callHttp posts.
        ButterKnife.bind(this);
        initView();
        callHttp();
        initAdapter();
    }

    private void initView(){
        Intent intent=getIntent();
        if (intent!=null){
            start_addr=intent.getStringExtra("start_addr");
            end_addr=intent.getStringExtra("end_addr");
            date=intent.getStringExtra("date");
            item_id=intent.getStringExtra("item_id");
            titleName.setText(start_addr+"-"+end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date day;
            // A date that sdf cannot parse falls back to the current moment, so calendar still has
            // a day to step from.
            try {
                day = sdf.parse(date);
            } catch (ParseException e) {
                day = new Date();
            }
            calendar.setTime(day);

        }
    }


    private void initAdapter(){
        mAdapter = new CheckAllCarListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only pull-down is enabled; it reloads the current date through callHttp.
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

            }
        });
    }


    /**
     * Each code-200 reply clears this list and refills it from the response before it goes to the
     * adapter.
     */
    List<CheckAllCarListBean.DataBean>mList=new ArrayList<>();
    private void callHttp(){
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("http://service.app.example/api/fuli/coach_lines_list", RequestMethod.POST);
        jsonRequest.add("start_addr",start_addr);
        jsonRequest.add("end_addr",end_addr);
        jsonRequest.add("date",date);
        CallServer.getRequestInstance().add(this, 0, jsonRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Log.e("查询所有汽车票",jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    if (jsonObject.optInt("code")==200){
                        // onRefreshComplete runs on success, on a non-200 reply and in onFailed,
                        // so the pull indicator closes whatever the outcome of a callHttp request.
                        listview.onRefreshComplete();
                        CheckAllCarListBean ticketsBean=gson.fromJson(jsonObject.toString(),CheckAllCarListBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        // A non-empty list is handed to the adapter and redrawn. An empty one
                        // clears the adapter and sets llNoData as the list's empty view, so that
                        // layout shows instead of rows.
                        if (ticketsBean.getData().size()>0){
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mAdapter.clearData();
                            listview.setEmptyView(llNoData);
                        }

                    }else {
                        listview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }


                    break;
                case 1:
                    if (jsonObject.optInt("code")!=200){
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                default:
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };


    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next, R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back://返回
                finish();
                break;
            case R.id.train_day_before://前一天
                // Refuses to step back when the shown day is earlier than now. Parsed dates sit at
                // midnight, so a shown day of today is already before now and gets the toast. A
                // shown day of tomorrow passes the check and steps back to today.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                }else {
                    // calendar moves first and date is re-formatted from it, so the label and the
                    // callHttp request carry the same new day.
                    mAdapter.clearData();
                    calendar.add(Calendar.DATE,-1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);
                    callHttp();
                }

                break;
            case R.id.train_day_next://后一天
                mAdapter.clearData();
                // Calendar.add rolls over month ends, so the day after the last of a month is the
                // first of the next; this direction has no limit.
                calendar.add(Calendar.DATE,1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_rili://日历
                // Request code 1; the picked day returns through onActivityResult, which checks
                // only the result code.
                startActivityForResult(new Intent(this, SelectCalendarAct.class).putExtra("date", date), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            date = data.getStringExtra("date");
            // The ParsePosition overload parses from index 0 and throws no checked exception,
            // unlike the guarded parse in initView.
            calendar.setTime(sdf.parse(date, new ParsePosition(0)));
            trainDayRili.setText(date);
            mAdapter.clearData();
            callHttp();
        }
    }
}
