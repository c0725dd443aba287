/*
 * Lists the logged-in member's fuel cards and lets the user add, open, pick or delete one. Each
 * onResume sends a list request and rebuilds the adapter and recycler listeners. One shared
 * listener handles both the list reply (request id 0) and the delete reply (id 1), and a
 * successful delete triggers a fresh list request. oidLst is the one list used by the listener,
 * the adapter and the click handlers, so adapter positions index straight into it. The oid intent
 * extra decides whether tapping a card returns it to the caller or opens its details.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.MyPersonalInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.lock.AppDialog;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardListAct extends AppCompatActivity {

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
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private MyOidCardListAdapter adapter;
    /**
     * Holds the cards from the last successful list reply; item clicks and deletes read it by
     * adapter position.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();
    private String uid = "";
    /**
     * 1 means the screen was opened to pick a card and send it back. Any other value, including
     * the default 0 when the extra is absent, makes a tap open the card's details.
     */
    int oidType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        ButterKnife.bind(MyOilCardListAct.this);
        titleName.setText("我的油卡");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.tjiaotubiao);
        if (getIntent()!=null){
            oidType = getIntent().getIntExtra("oid",0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onSucceed uses adapter, which initRecycler assigns right after the request is queued.
        // Running both on every resume also reloads the cards after returning from the add or
        // detail screen.
        callhttp();
        initRecycler();
    }

    /**
     * Passed as the last argument of the list request. It starts true, and pull-to-refresh sets it
     * false for good because nothing sets it back.
     */
    boolean isLoading = true;

    private void callhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
        }
        String url = "https://service.example/api/Member/index";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        private MyPersonalInfo info;

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的油卡", jsonObject.toString());
            Gson gson = new Gson();
            // what tells the two requests apart: 0 is the list load from callhttp and 1 is the
            // delete from initDialog.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                        // The list is replaced only when data is present; otherwise the previous
                        // cards stay, and the adapter is refreshed with them.
                        if (info.getData() != null) {
                            // Clearing and refilling the same list, instead of assigning a new
                            // one, keeps oidLst the same object that was passed to the adapter.
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }
                        adapter.notifyDataSetChanged();
                        rcyview.completeRefresh();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // A successful delete reloads the whole list rather than removing the row
                    // locally, and the message is shown whatever the code.
                    if (jsonObject.optInt("code") == 200) {
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Ends the refresh spinner for either request, so a failed pull-to-refresh does not
            // stay spinning.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                ActivityUtils.push(MyOilCardListAct.this, AddOilCardAct.class);
                break;
        }
    }

    private void initRecycler() {
        adapter = new MyOidCardListAdapter(MyOilCardListAct.this, oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(MyOilCardListAct.this));
        rcyview.setRefreshEnabled(true);
        // Refresh is on and load-more is off, so the whole list comes from one request.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // In pick mode the chosen card's fields go back to the caller as separate extras,
                // with the id turned into a string, and the screen closes.
                if (oidType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("name",oidLst.get(i).getName());
                    intent.putExtra("num",oidLst.get(i).getCardno());
                    intent.putExtra("imgUrl",oidLst.get(i).getPic());
                    intent.putExtra("oilId",""+oidLst.get(i).getId());
                    intent.putExtra("oilType",oidLst.get(i).getType());
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    // In browse mode the whole card bean is handed to OilCardDetailAct as one
                    // extra.
                    intent.putExtra("oidlist", oidLst.get(i));
                    ActivityUtils.push(MyOilCardListAct.this, OilCardDetailAct.class, intent);
                }


            }
        });
        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(int i) {
                initDialog(i, "确认删除当前油卡吗？", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }

    private AppDialog hintDialog;

    private void initDialog(int i, CharSequence hint, CharSequence ensuere) {
        // A new dialog is built for every delete prompt, replacing the reference to the previous
        // one.
        hintDialog = new AppDialog(MyOilCardListAct.this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                // Position i is resolved when the user confirms, so the card deleted is whichever
                // one sits at that position in oidLst at that moment.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/user/del_fuelcard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", uid);
                request.add("id", oidLst.get(i).getId());
                // Id 1 routes the reply to the delete branch of objectListener.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, request, objectListener, true, true);
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
