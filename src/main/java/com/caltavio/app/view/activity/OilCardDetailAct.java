package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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

    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    ImageView oidCardIcon;
    TextView oidCardName;
    TextView oidCardNum;
    TextView holderCardName;
    TextView phone;
    TextView ivDelete;
    LinearLayout openBtn;
    ImageView eye_icon;
    TextView newRechargeTxt;
    TextView nextRechargeTxt;
    TextView sum;
    TextView sumRechargeTxt;
    TextView jishiRechargeTxt;
    private FuelcardBean card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        card = (FuelcardBean) getIntent().getSerializableExtra("oidlist");
        oidCardName.setText(MyOidCardListAdapter.company(card.getType()));
        oidCardNum.setText(card.getCardno());
        holderCardName.setText(card.getName());
        phone.setText(card.getPhone());
        Glide.with(this).load(card.getPic()).error(R.mipmap.nodata_img).into(oidCardIcon);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.iv_delete:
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
                intent.putExtra("oilId", "" + card.getId());
                intent.putExtra("oilType", card.getType());
                ActivityUtils.push(this, OilCardPackageAct.class, intent);
                break;
        }
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            AppTools.toast(response.get().optString("message"));
            if (response.get().optInt("code") == 200) {
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
