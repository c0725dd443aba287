/*
 * Shows the signed-in user's saved contacts from a backend in a pull-to-refresh list, lets the
 * user delete a contact or open an editor to add one, and hands the adapter's selected entries
 * back to the caller. Both requests go through CallServer to the shared objectListener, and the
 * "what" code (0 for load, 1 for delete) picks the branch that handles each reply. A successful
 * delete, a pull-down and any RESULT_OK from a child screen all end in callHttp, so the list is
 * always rebuilt from the server rather than edited in place. With no user info, the screen opens
 * the login screen instead of sending a request.
 */
package com.caltavio.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.TrainPassengerInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.activity.Login2Act;
import com.caltavio.app.view.adapter.TrainSelectPassengerListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainSelectPassengerActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.select_passenger_add_view)
    RelativeLayout selectPassengerAddView;
    @BindView(R.id.select_passenger_listview)
    PullToRefreshListView listview;
    /**
     * Holds the entries for the adapter. Each successful load clears and refills it, and
     * deleteContactHttp looks up the contact id by adapter position in it.
     */
    private List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    TrainSelectPassengerListAdapter adapter = null;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_select_passenger);
        ButterKnife.bind(this);
        titleName.setText("选择乘客");
        if (getIntent() != null) {
            // A missing extra reads as -1, so only type 2 swaps in the passenger title for
            // flights; any other value keeps the train wording.
            if (getIntent().getIntExtra("type", -1) == 2) {
                titleName.setText("选择乘机人");
            } else {
                titleName.setText("选择乘客");
            }
        }

        callHttp();
        initAdapter();
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            // Every call asks for page 1 with 16 entries per page, and pull-up loading is not
            // wired, so no later page is ever requested.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/user/top_contacts", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page", 1);
            request.add("page_size", 16);
            // what = 0 sends the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(TrainSelectPassengerActivity.this, 0, request, objectListener, true, true);
        } else {
            // Stops a pull-down spinner that would otherwise keep spinning, since no response will
            // arrive to stop it.
            listview.onRefreshComplete();
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    private void initAdapter() {
        adapter = new TrainSelectPassengerListAdapter(this);
        // Only pull-down is enabled, so the empty onPullUpToRefresh below is never triggered.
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
        adapter.setDeleteClickListener(new TrainSelectPassengerListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                deleteContactHttp(position);
            }
        });
        // The footer's button opens the login screen, so the user can switch accounts from the
        // bottom of the list.
        View footView = LayoutInflater.from(this).inflate(R.layout.train_passager_footview, null);
        TextView change_account_btn = footView.findViewById(R.id.change_account_btn);
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
        }
        change_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(TrainSelectPassengerActivity.this,Login2Act.class);
            }
        });

        // The footer is added before setAdapter, because older ListView versions reject
        // addFooterView once an adapter is set.
        listview.getRefreshableView().addFooterView(footView);
        listview.setAdapter(adapter);
    }

    private void deleteContactHttp(int position) {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/user/del_contacts", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            // position must be a valid index into list, which holds the entries last handed to the
            // adapter by setList.
            request.add("id", list.get(position).getId());
            // what = 1 sends the reply to the delete branch of objectListener.
            CallServer.getRequestInstance().add(TrainSelectPassengerActivity.this, 1, request, objectListener, true, true);
        } else {
            ActivityUtils.push(TrainSelectPassengerActivity.this, Login2Act.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads, whatever the request code: after adding a contact (NEW_PASSAGER), or
        // after another screen returns OK.
        if (resultCode == RESULT_OK) {
            callHttp();
        }
    }

    // what: 0 = passenger list loaded, 1 = passenger deleted
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常旅列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        listview.onRefreshComplete();
                        // The whole reply is parsed by Gson, and its data array becomes the new
                        // contents of list.
                        TrainPassengerInfo passengerInfo = gson.fromJson(jsonObject.toString(), TrainPassengerInfo.class);
                        list.clear();
                        list.addAll(passengerInfo.getData());
                        // setList is skipped when the result is empty, but notifyDataSetChanged
                        // still runs, so the adapter redraws either way.
                        if (passengerInfo.getData().size() > 0) {
                            adapter.setList(list);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        listview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Reloads the whole list after a delete instead of removing the row here,
                        // so the positions in list match the server again.
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Runs for failures of both the load and the delete, and shows the exception message
            // as a toast.
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.select_passenger_add_view, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                com.caltavio.app.framework.log.Log.e("======", "selectList2: " + adapter.getSelectList().size());
                Intent intent = new Intent(this, TrainTicketReServerActivity.class);
                // The cast needs the selected list and its DataBean elements to be serializable.
                // The intent is only passed to setResult, so only its passengerList extra matters
                // to the caller.
                intent.putExtra("passengerList", (Serializable) adapter.getSelectList());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_passenger_add_view:
                Intent intent1 = new Intent(this, TrainEditPassengerActivity.class);
                // NEW_PASSAGER identifies the add-passenger screen. onActivityResult reloads on
                // RESULT_OK without checking this code.
                startActivityForResult(intent1, Constants.NEW_PASSAGER);
                break;
        }
    }
}
