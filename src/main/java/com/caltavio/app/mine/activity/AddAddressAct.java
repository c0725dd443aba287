/*
 * One screen serves both adding and editing. An address_edit_flag of 1 loads the passed
 * addressInfo into the form. Otherwise addressInfo stays null, and that null marks add mode for
 * the title, the endpoint and whether address_id is sent. save checks the four fields in order,
 * stops at the first fault with a toast, then posts them with the default flag as "1" or "0". Only
 * code 10000 closes the screen; any other reply only shows the server's message and leaves the
 * form open to try again.
 */
package com.caltavio.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.ConsigeeAddressListInfo.ResultBean.AddressListBean;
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
 * The address form: adds an address, or with address_edit_flag edits the addressInfo it is given
 * and returns 101 to the list.
 */
public class AddAddressAct extends BaseActivity {

    private EditText realname;
    private EditText mobPhone;
    private EditText areaInfo;
    private EditText addressDetail;
    private CheckBox defaultCheck;
    /**
     * Null in add mode and set only when editing; every later add-or-edit choice keys off it.
     */
    private AddressListBean addressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        realname = findViewById(R.id.address_realname);
        mobPhone = findViewById(R.id.address_mob_phone);
        areaInfo = findViewById(R.id.area_info);
        addressDetail = findViewById(R.id.address_detail);
        defaultCheck = findViewById(R.id.default_check);
        // Any other flag value, or none, opens an empty form for a new address.
        if (getIntent().getIntExtra("address_edit_flag", 0) == 1) {
            // Cast from the Serializable extra; edit mode needs the caller to supply it under the
            // addressInfo key.
            addressInfo = (AddressListBean) getIntent().getSerializableExtra("addressInfo");
            realname.setText(addressInfo.getAddress_realname());
            mobPhone.setText(addressInfo.getAddress_mob_phone());
            areaInfo.setText(addressInfo.getArea_info());
            addressDetail.setText(addressInfo.getAddress_detail());
            // The default flag is stored as the text "1"; any other value, null included, leaves
            // the box unchecked.
            defaultCheck.setChecked("1".equals(addressInfo.getAddress_is_default()));
        }
        ((TextView) findViewById(R.id.title_name)).setText(addressInfo == null ? "新增收货地址" : "编辑收货地址");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AddAddressAct.this);
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Each field is trimmed, so leading and trailing spaces are neither checked nor sent.
        String name = realname.getText().toString().trim();
        String phone = mobPhone.getText().toString().trim();
        String area = areaInfo.getText().toString().trim();
        String detail = addressDetail.getText().toString().trim();
        // Checks run in form order and return at the first fault, so one tap shows one toast.
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入收货人姓名");
            return;
        }
        // The phone must pass AppTools.checkIphoneNumber, not merely be non-empty.
        if (!AppTools.checkIphoneNumber(phone)) {
            AppTools.toast("请输入正确的手机号");
            return;
        }
        if (StringUtil.isEmpty(area)) {
            AppTools.toast("请输入所在地区");
            return;
        }
        if (StringUtil.isEmpty(detail)) {
            AppTools.toast("请输入详细地址");
            return;
        }
        // Add and edit post the same fields to different endpoints; only an edit also sends
        // address_id.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/"
                + (addressInfo == null ? Constants.API_ADD_ADDRESS : Constants.API_EDIT_ADDRESS), RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        if (addressInfo != null) {
            request.add("address_id", addressInfo.getAddress_id());
        }
        request.add("address_realname", name);
        request.add("address_mob_phone", phone);
        request.add("area_info", area);
        request.add("address_detail", detail);
        // Sent as "1" or "0", the same text read back when editing.
        request.add("address_is_default", defaultCheck.isChecked() ? "1" : "0");
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // The server's message shows on success and failure alike.
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 10000) {
                    // Result code 101 lets the opening screen tell that an address was saved; on
                    // any other code the screen stays open.
                    setResult(101);
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure shows the exception's message and keeps the form filled.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
