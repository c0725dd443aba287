/*
 * Shows the fuel card passed in the intent: company name by type through
 * MyOidCardListAdapter.company, number, holder, phone and a picture loaded by Glide. Delete posts
 * the card's id with the member's token, and the shared listener toasts the answer and closes the
 * screen on code 200. Open copies the card's fields into extras and starts OilCardPackageAct. The
 * card field, set once in onCreate, is what both actions read.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltavio.app.R;
import com.caltavio.app.bean.MyPersonalInfo.DataBean.FuelcardBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.MyOidCardListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * One fuel card, passed as "oidlist" by MyOilCardListAct: its company, number, holder and phone.
 * Delete removes it (user/del_fuelcard); open starts a recharge of it in OilCardPackageAct.
 */
public class OilCardDetailAct extends AppCompatActivity {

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
    @BindView(R.id.oid_card_icon)
    ImageView oidCardIcon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oid_card_num)
    TextView oidCardNum;
    @BindView(R.id.holder_card_name)
    TextView holderCardName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    @BindView(R.id.open_btn)
    LinearLayout openBtn;
    @BindView(R.id.eye_icon)
    ImageView eye_icon;
    @BindView(R.id.new_recharge_txt)
    TextView newRechargeTxt;
    @BindView(R.id.next_recharge_txt)
    TextView nextRechargeTxt;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.sum_recharge_txt)
    TextView sumRechargeTxt;
    @BindView(R.id.jishi_recharge_txt)
    TextView jishiRechargeTxt;
    /**
     * Set once from the "oidlist" extra and read by both delete and open.
     */
    private FuelcardBean card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        // The extra must hold a FuelcardBean; a value of another type under this key throws
        // ClassCastException here.
        card = (FuelcardBean) getIntent().getSerializableExtra("oidlist");
        // The card's type number is turned into a company name by the adapter, so list and detail
        // show the same name.
        oidCardName.setText(MyOidCardListAdapter.company(card.getType()));
        oidCardNum.setText(card.getCardno());
        holderCardName.setText(card.getName());
        phone.setText(card.getPhone());
        // Glide loads the picture in the background, tied to this activity's lifecycle, and shows
        // nodata_img if the load fails.
        Glide.with(this).load(card.getPic()).error(R.mipmap.nodata_img).into(oidCardIcon);
    }

    @OnClick({R.id.ic_back, R.id.iv_delete, R.id.open_btn})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.iv_delete:
                // The card's id and the member's token go as parameters of this POST; the answer
                // goes to the shared listener below.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/user/del_fuelcard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("id", card.getId());
                CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
                break;
            case R.id.open_btn:
                // The card as MyOilCardListAct hands a picked one back
                Intent intent = new Intent();
                intent.putExtra("name", card.getName());
                intent.putExtra("num", card.getCardno());
                intent.putExtra("imgUrl", card.getPic());
                // Prefixing "" turns the id into a String extra, so the receiver has to read it
                // with getStringExtra.
                intent.putExtra("oilId", "" + card.getId());
                intent.putExtra("oilType", card.getType());
                ActivityUtils.push(this, OilCardPackageAct.class, intent);
                break;
        }
    }

    /**
     * Only the delete request uses this listener.
     */
    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            AppTools.toast(response.get().optString("message"));
            // The message is toasted first; only code 200 closes the screen, so on failure the
            // card stays shown.
            if (response.get().optInt("code") == 200) {
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures show the exception's message and keep the screen open.
            AppTools.toast(exception.getMessage());
        }
    };
}
