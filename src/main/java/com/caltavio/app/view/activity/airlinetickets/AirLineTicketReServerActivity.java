/*
 * Order form for one flight cabin. onCreate fills the route header from the seatsList flight and
 * calls showCabin with the seat index. showCabin records the chosen cabin and passes the
 * passengers and the per-ticket price to TrainTicketReServerActivity.show. The cabin row reopens
 * the choice in a dialog, and the add-user row gets passengers from TrainSelectPassengerActivity.
 * recharge validates the form with TrainTicketReServerActivity.refusal before posting the order.
 * On code 200, objectListener opens PayAct with the returned order number and closes this screen.
 */
package com.caltavio.app.view.activity.airlinetickets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CheckAllAirLineListBean;
import com.caltavio.app.bean.CheckAllTicketsBean;
import com.caltavio.app.bean.TrainPassengerInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.MyListView;
import com.caltavio.app.utils.library.TimeUtils;
import com.caltavio.app.view.activity.trainticket.TrainCheCiDetailActivity;
import com.caltavio.app.view.activity.trainticket.TrainSelectPassengerActivity;
import com.caltavio.app.view.activity.trainticket.TrainTicketReServerActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Books a flight like a train: the flight ("seatsList") and cabin ("seat", its index, changed in
 * cangwei_view) chosen on AirLineCheCiDetailActivity, the passengers, a contact and the agreement.
 * Each ticket costs the cabin's price and the fuel and airport fee; the order made is paid in
 * PayAct.
 */
public class AirLineTicketReServerActivity extends BaseActivity {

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
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;
    @BindView(R.id.train_number_yingzuo_price)
    TextView trainNumberYingzuoPrice;
    @BindView(R.id.ticket_type)
    TextView ticketType;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.llview1)
    LinearLayout llview1;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.train_reserve_add_user)
    LinearLayout trainReserveAddUser;
    @BindView(R.id.train_reserve_listview)
    MyListView trainReserveListview;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.book_agreement_btn)
    LinearLayout bookAgreementBtn;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.total_people_count)
    TextView totalPeopleCount;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.cangwei_view)
    RelativeLayout cangwei_view;
    @BindView(R.id.price_detail)
    TextView price_detail;
    @BindView(R.id.train_tickers_reserve_view)
    LinearLayout trainTickersReserveView;
    @BindView(R.id.bottom_view)
    RelativeLayout bottom_view;

    /**
     * flight comes from the intent, and cabin is always an element of flight's seats, set only by
     * showCabin. recharge and onActivityResult both depend on cabin being set.
     */
    private CheckAllAirLineListBean.DataBean flight;
    private CheckAllTicketsBean.SeatBean cabin;
    /**
     * Starts empty so show and refusal have a list before any passenger is picked. Each selection
     * result replaces the whole list rather than adding to it.
     */
    private ArrayList<TrainPassengerInfo.DataBean> passengers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_line_ticket_reserver);
        ButterKnife.bind(this);
        titleName.setText("填写订单");
        flight = (CheckAllAirLineListBean.DataBean) getIntent().getSerializableExtra("seatsList");
        trainStartCity.setText(flight.getStartStation());
        trainStartTime.setText(flight.getStartTime());
        trainEndCity.setText(flight.getEndStation());
        trainEndTime.setText(flight.getEndTime());
        trainBanciTxt.setText(flight.getAirline() + " " + flight.getFlightNo());
        // getRunTime must be an integer string, or Integer.parseInt throws NumberFormatException.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(flight.getRunTime())));
        oilPrice.setText("￥" + flight.getFuel());
        // Without a seat extra the first cabin is used, which needs the flight to have at least
        // one seat.
        showCabin(getIntent().getIntExtra("seat", 0));
    }

    /**
     * index must lie within the seats list. The per-ticket price is the cabin price plus the fuel
     * fee, both parsed as doubles: for example "980" and "50" give 1030.0, which show uses with
     * the passenger list to fill the totals.
     */
    private void showCabin(int index) {
        cabin = flight.getSeats().get(index);
        trainReserveType.setText(cabin.getName());
        trainReservePrice.setText("￥" + cabin.getPrice());
        trainNumberYingzuoPrice.setText("￥" + cabin.getPrice());
        TrainTicketReServerActivity.show(this, passengers, Double.parseDouble(cabin.getPrice()) + Double.parseDouble(flight.getFuel()));
    }

    @OnClick({R.id.ic_back, R.id.buy_intro_txt, R.id.train_reserve_add_user, R.id.book_agreement_btn, R.id.recharge, R.id.cangwei_view, R.id.price_detail})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.cangwei_view:
                // The dialog items come from the same rows call as the detail list, so which is
                // the seat index that showCabin expects.
                new AlertDialog.Builder(this).setTitle("选择舱位")
                        .setItems(TrainCheCiDetailActivity.rows(flight.getSeats()).toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showCabin(which);
                            }
                        }).show();
                break;
            case R.id.price_detail:
                // The price detail and purchase notes rows toggle between shown and gone on each
                // tap.
                llview1.setVisibility(llview1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.buy_intro_txt:
                trainTicketIntro3.setVisibility(trainTicketIntro3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.train_reserve_add_user:
                // The passenger picker is opened with type 2. Its result arrives in
                // onActivityResult, which does not check the request code.
                startActivityForResult(new Intent(this, TrainSelectPassengerActivity.class).putExtra("type", 2), 101);
                break;
            case R.id.book_agreement_btn:
                bookAgreementBtn.setSelected(!bookAgreementBtn.isSelected());
                break;
            case R.id.recharge:
                // refusal returns null when the form may be sent, and otherwise the message to
                // show; in that case no request is made.
                String refusal = TrainTicketReServerActivity.refusal(passengers, editName, editPhone, bookAgreementBtn);
                if (refusal != null) {
                    AppTools.toast(refusal);
                    break;
                }
                // The order names the cabin by seat_name, not by index, and names the passengers
                // by the ids that TrainTicketReServerActivity.ids builds from the list.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/" + Constants.API_Airline_Order_Pay, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("flight_no", flight.getFlightNo());
                request.add("date", flight.getDate());
                request.add("seat_name", cabin.getName());
                request.add("item_id", flight.getItem_id());
                request.add("passenger_ids", TrainTicketReServerActivity.ids(passengers));
                request.add("contact_name", editName.getText().toString().trim());
                request.add("contact_phone", editPhone.getText().toString().trim());
                CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data is taken as the new passenger list.
        if (resultCode == RESULT_OK && data != null) {
            passengers = (ArrayList<TrainPassengerInfo.DataBean>) data.getSerializableExtra("passengerList");
            // Reruns showCabin with the current cabin so the totals reflect the new passengers.
            // cabin came from this same seats list, so indexOf finds its position.
            showCabin(flight.getSeats().indexOf(cabin));
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                Intent intent = new Intent();
                // The order number from the reply's data object becomes pay_sn for PayAct.
                intent.putExtra("pay_sn", jsonObject.optJSONObject("data").optString("orderno"));
                ActivityUtils.push(AirLineTicketReServerActivity.this, PayAct.class, intent);
                // Finishing after the push means backing out of payment does not return to the
                // filled form.
                finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only network-level failures reach this method; server refusals arrive in onSucceed
            // with a non-200 code.
            AppTools.toast(exception.getMessage());
        }
    };
}
