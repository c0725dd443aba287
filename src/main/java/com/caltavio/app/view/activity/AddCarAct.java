/*
 * Collects a car's details, checks the required ones in a fixed order and posts them all with the
 * member's token, toasting the server's message and closing only when it answers code 200. Every
 * click reaches one handler that switches on the view id. The size tiles and the city picker write
 * carType and the city label, which addCar reads later when it builds the request. With no member
 * signed in, the screen opens Login2Act instead of sending.
 */
package com.caltavio.app.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Adds a car to the member's cars for traffic-fine queries (user/add_car): its size, city, plate,
 * the owner's phone, the VIN, engine number, driving licence and file numbers and the owner's name.
 */
public class AddCarAct extends BaseActivity {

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
    @BindView(R.id.small_car_select)
    ImageView smallCarSelect;
    @BindView(R.id.small_car)
    LinearLayout smallCar;
    @BindView(R.id.big_car_select)
    ImageView bigCarSelect;
    @BindView(R.id.big_car)
    LinearLayout bigCar;
    @BindView(R.id.city_location)
    TextView cityLocation;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_car_shibie_num)
    EditText etCarShibieNum;
    @BindView(R.id.car_wenti1)
    ImageView carWenti1;
    @BindView(R.id.et_fadongji_num)
    EditText etFadongjiNum;
    @BindView(R.id.et_jiashizhen)
    EditText et_jiashizhen;
    @BindView(R.id.et_dangan)
    EditText et_dangan;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.car_wenti2)
    ImageView carWenti2;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.llview)
    LinearLayout llview;
    /** 1 a small car, 2 a big one. */
    private int carType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // Binding has to follow setContentView, since the bound fields are looked up in the
        // inflated layout; before this line every one of them is null.
        ButterKnife.bind(this);
        titleName.setText("添加车辆");
    }

    /**
     * Only the seven ids listed here reach this method, and each of them has a case below.
     */
    @OnClick({R.id.ic_back, R.id.small_car, R.id.big_car, R.id.city_location, R.id.car_wenti1, R.id.car_wenti2, R.id.confirm_btn})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.small_car:
            case R.id.big_car:
                // Both tiles share one case: the tapped id picks 1 or 2, and both icons are then
                // set from carType, so only the chosen tile shows the selected image.
                carType = view.getId() == R.id.small_car ? 1 : 2;
                smallCarSelect.setImageResource(carType == 1 ? R.mipmap.xuanze_lan : R.mipmap.xuanze_hui);
                bigCarSelect.setImageResource(carType == 2 ? R.mipmap.xuanze_lan : R.mipmap.xuanze_hui);
                break;
            case R.id.city_location:
                // Final so the dialog listener can read it; which is the tapped row's position, so
                // cities[which] is the name the user picked.
                final String[] cities = getResources().getStringArray(R.array.car_cities);
                new AlertDialog.Builder(this).setItems(cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cityLocation.setText(cities[which]);
                    }
                }).show();
                break;
            case R.id.car_wenti1:
                // A null listener on the positive button means tapping it only closes the dialog.
                new AlertDialog.Builder(this).setMessage("车辆识别代号（车架号）和发动机号印在行驶证上").setPositiveButton("知道了", null).show();
                break;
            case R.id.car_wenti2:
                new AlertDialog.Builder(this).setMessage("驾驶证号和档案编号印在驾驶证上").setPositiveButton("知道了", null).show();
                break;
            case R.id.confirm_btn:
                addCar();
                break;
        }
    }

    private void addCar() {
        // Fields are trimmed, and plate, VIN and engine numbers are upper-cased, so an entry of "
        // ab12 " goes out as "AB12".
        String city = cityLocation.getText().toString().trim();
        String carNo = etCarNum.getText().toString().trim().toUpperCase();
        String phone = etPhone.getText().toString().trim();
        String vin = etCarShibieNum.getText().toString().trim().toUpperCase();
        String engine = etFadongjiNum.getText().toString().trim().toUpperCase();
        // The checks stop at the first failure, so only one toast shows per tap; licence, file
        // number and name are never checked and may be sent empty.
        if (StringUtil.isEmpty(city)) {
            AppTools.toast("请选择车辆所在城市");
        } else if (StringUtil.isEmpty(carNo)) {
            AppTools.toast("请输入车牌号");
        } else if (!AppTools.checkIphoneNumber(phone)) {
            AppTools.toast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(vin)) {
            AppTools.toast("请输入车辆识别代号");
        } else if (StringUtil.isEmpty(engine)) {
            AppTools.toast("请输入发动机号");
        } else if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, Login2Act.class);
        } else {
            // Every value is added as a parameter of this POST; the path after the base comes from
            // Constants.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/" + Constants.API_User_Add_Car, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("car_type", carType);
            request.add("city", city);
            request.add("car_no", carNo);
            request.add("phone", phone);
            request.add("vin", vin);
            request.add("engine_no", engine);
            request.add("license_no", et_jiashizhen.getText().toString().trim());
            request.add("file_no", et_dangan.getText().toString().trim());
            request.add("name", et_name.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    AppTools.toast(jsonObject.optString("message"));
                    // The message is toasted whatever the code; only 200 closes the screen, and
                    // any other code leaves the form filled for another try.
                    if (jsonObject.optInt("code") == 200) {
                        finish();
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network or parse failures end here and show the exception's message.
                    AppTools.toast(exception.getMessage());
                }
            }, true, true);
        }
    }
}
