/*
 * Builds a train booking. onCreate reads the train and a seat index from the intent, resolves the
 * seat from the train's seat list, and fills the header views bound by ButterKnife. Passengers
 * come back from TrainSelectPassengerActivity as a list that replaces the current one, and each
 * change redraws the rows, head count and total through the static show. The pay button first runs
 * refusal. Only when refusal returns null are the train, seat name, passenger ids and contact
 * posted to the order endpoint. A reply with code 200 opens the order detail with the parsed
 * order, the train and the passengers, then closes this screen.
 */
package com.caltavio.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.bean.TainOrderInfo;
import com.caltavio.app.bean.TrainPassengerInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.MyListView;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.utils.library.TimeUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Books a train: the train ("train_trip_info") and seat ("seat", its index) chosen on
 * TrainCheCiDetailActivity, the passengers picked on TrainSelectPassengerActivity, a contact and
 * the agreement. The order made opens in TrainTickersOrderDetailActivity.
 */
public class TrainTicketReServerActivity extends BaseActivity {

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
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.buy_tickets_intro)
    TextView buyTicketsIntro;
    @BindView(R.id.train_reserve_listview)
    MyListView trainReserveListview;
    @BindView(R.id.train_reserve_add_user)
    LinearLayout trainReserveAddUser;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.total_people_count)
    TextView total_people_count;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.train_ticket_intro1)
    LinearLayout trainTicketIntro1;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;
    @BindView(R.id.train_ticket_intro2)
    TextView trainTicketIntro2;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.book_agreement_btn)
    TextView book_agreement_btn;
    @BindView(R.id.edit_name)
    TextView edit_name;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.train_tickers_reserve_view)
    LinearLayout train_tickers_reserve_view;
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;

    /**
     * Set in onCreate before anything reads it. The click handlers and objectListener use it
     * later.
     */
    private CheckAllTicketsBean.DataBean train;
    /**
     * Picked from train's seats by the intent's index. Its name is sent as seat_name, and its
     * price string prices every passenger.
     */
    private CheckAllTicketsBean.SeatBean seat;
    /**
     * Starts empty, so the first redraw shows zero people and a zero total. onActivityResult
     * replaces the whole list with the one returned by the picker instead of adding to it.
     */
    private ArrayList<TrainPassengerInfo.DataBean> passengers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_reserver);
        // Must run right after setContentView. Every @BindView field is null until then, and the
        // following lines write to them.
        ButterKnife.bind(this);
        titleName.setText("填写订单");
        train = (CheckAllTicketsBean.DataBean) getIntent().getSerializableExtra("train_trip_info");
        // The index defaults to 0 if the extra is absent. It must lie inside train.getSeats(), or
        // get throws IndexOutOfBoundsException.
        seat = train.getSeats().get(getIntent().getIntExtra("seat", 0));
        trainStartCity.setText(train.getCurrentStartStationName());
        trainStartTime.setText(train.getStartTime());
        trainEndCity.setText(train.getCurrentEndStationName());
        trainEndTime.setText(train.getEndTime());
        trainBanciTxt.setText(train.getTrainNumber());
        // runTime must be a whole-number string for Integer.parseInt. The resulting number is
        // passed to TimeUtils.change for display.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(train.getRunTime())));
        trainReserveType.setText(seat.getName());
        trainReservePrice.setText("￥" + seat.getPrice());
        // Drawn once here, so the count and total show before any passenger is picked.
        showPassengers();
    }

    @OnClick({R.id.ic_back, R.id.huochepiao_jiantou_hui, R.id.train_reserve_add_user, R.id.recharge, R.id.buy_intro_txt, R.id.book_agreement_btn, R.id.schedule_btn})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // The arrow and the timetable row both open TrainScheduleActivity. They pass the train
            // number and date under the keys that screen reads.
            case R.id.huochepiao_jiantou_hui:
            case R.id.schedule_btn:
                Intent schedule = new Intent();
                schedule.putExtra("train_number", train.getTrainNumber());
                schedule.putExtra("date", train.getDate());
                ActivityUtils.push(this, TrainScheduleActivity.class, schedule);
                break;
            case R.id.train_reserve_add_user:
                // Request code 101 is not checked in onActivityResult, which accepts any RESULT_OK
                // reply that carries data.
                startActivityForResult(new Intent(this, TrainSelectPassengerActivity.class), 101);
                break;
            case R.id.buy_intro_txt:
                // Toggles the booking notes between shown and gone.
                trainTicketIntro1.setVisibility(trainTicketIntro1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.book_agreement_btn:
                // This view's selected state serves as the agreement checkbox, and refusal reads
                // it through isSelected.
                book_agreement_btn.setSelected(!book_agreement_btn.isSelected());
                break;
            case R.id.recharge:
                // refusal checks in order and the first failure wins. For example, with no
                // passengers and an empty contact name, the toast asks only for passengers.
                String refusal = refusal(passengers, edit_name, edit_phone, book_agreement_btn);
                if (refusal != null) {
                    AppTools.toast(refusal);
                    break;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.API_Train_Order_Create, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("train_number", train.getTrainNumber());
                request.add("date", train.getDate());
                request.add("seat_name", seat.getName());
                // Passenger ids go as one comma-separated string; for example, ids 12 and 15
                // become "12,15".
                request.add("passenger_ids", ids(passengers));
                request.add("contact_name", edit_name.getText().toString().trim());
                request.add("contact_phone", edit_phone.getText().toString().trim());
                CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a reply with no data, leaves the current passengers unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // The picker must put an ArrayList of TrainPassengerInfo.DataBean under
            // "passengerList". The cast is unchecked, so a wrong element type only fails later,
            // when show reads a passenger.
            passengers = (ArrayList<TrainPassengerInfo.DataBean>) data.getSerializableExtra("passengerList");
            showPassengers();
        }
    }

    private void showPassengers() {
        // The seat price must parse as a double. It is parsed again on every redraw.
        show(this, passengers, Double.parseDouble(seat.getPrice()));
    }

    /** Lists the passengers on the booking screen and their count and total at its foot. */
    public static void show(android.app.Activity screen, List<TrainPassengerInfo.DataBean> passengers, double price) {
        // Public and static, so it works on any activity with the same view ids. The screen must
        // contain train_reserve_listview, total_people_count and money_all.
        List<String> rows = new ArrayList<>();
        for (TrainPassengerInfo.DataBean passenger : passengers) {
            rows.add(passenger.getName() + "  " + passenger.getIdcard());
        }
        ((MyListView) screen.findViewById(R.id.train_reserve_listview)).setAdapter(new ArrayAdapter<>(screen, R.layout.item_ticket_line, rows));
        ((TextView) screen.findViewById(R.id.total_people_count)).setText("共" + passengers.size() + "人");
        ((TextView) screen.findViewById(R.id.money_all)).setText(String.format(Locale.ROOT, "￥%.2f", price * passengers.size()));
    }

    /** Why a booking can't be sent yet, or null. */
    public static String refusal(List<TrainPassengerInfo.DataBean> passengers, TextView name, TextView phone, View agreement) {
        // The contact name is trimmed first, so a name of only spaces counts as empty. The
        // agreement is checked last, only after every other field passes.
        if (passengers.isEmpty()) {
            return "请添加乘客";
        } else if (StringUtil.isEmpty(name.getText().toString().trim())) {
            return "请填写联系人姓名";
        } else if (!AppTools.checkIphoneNumber(phone.getText().toString().trim())) {
            return "请输入正确的手机号";
        }
        return agreement.isSelected() ? null : "请阅读并同意预订须知";
    }

    /** The passengers' ids, comma-separated. */
    public static String ids(List<TrainPassengerInfo.DataBean> passengers) {
        // The separator goes before every id except the first, so there is no trailing comma. An
        // empty list gives an empty string.
        StringBuilder ids = new StringBuilder();
        for (TrainPassengerInfo.DataBean passenger : passengers) {
            ids.append(ids.length() > 0 ? "," : "").append(passenger.getId());
        }
        return ids.toString();
    }

    /**
     * Shared by every order request this screen sends. It reads train and passengers when the
     * reply arrives, not when the request is sent.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 200 shows the server's message and keeps the form, so the user
            // can change it and send again.
            if (jsonObject.optInt("code") == 200) {
                Intent intent = new Intent();
                // Gson maps the whole reply object onto TainOrderInfo, not only its data part.
                intent.putExtra("tainOrderInfo", new Gson().fromJson(jsonObject.toString(), TainOrderInfo.class));
                intent.putExtra("train_trip_info", train);
                intent.putExtra("passengerInfo", passengers);
                ActivityUtils.push(TrainTicketReServerActivity.this, TrainTickersOrderDetailActivity.class, intent);
                // Because this screen closes after the push, going back from the order detail
                // skips this form.
                finish();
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
