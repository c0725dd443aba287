/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list and lets the user add,
 * edit, set as default or delete them. When started with the is_order extra set, tapping a row
 * instead returns that address to the caller and closes the screen. All server calls go through
 * CallServer with a request code in what (0 list, 1 set default, 2 delete) and are answered by the
 * one objectListener, which fills list for code 0 and reloads the list after a successful 1 or 2.
 * onResume re-reads the extra, reloads the list and rebuilds the adapter and listeners each time
 * the screen comes to the front.
 */
package com.caltavio.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.ConsigeeAddressListInfo;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.library.PullToRefreshBase;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.ConsigeeAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the adapter's three row callbacks, so the per-row buttons call setDefault, edit and
 * delete with the row's index into list.
 */
public class ConsigeeAddressListAct extends BaseActivity implements
    ConsigeeAddressAdapter.SetDefaultInte, ConsigeeAddressAdapter.EditInte,
    ConsigeeAddressAdapter.DeleteInte {

  @BindView(R.id.title_name)
  TextView titleName;
  @BindView(R.id.ic_back)
  LinearLayout icBack;
  @BindView(R.id.title_view)
  LinearLayout titleView;
  @BindView(R.id.finish_btn)
  TextView finishBtn;
  @BindView(R.id.pl_listview)
  PullToRefreshListView plListview;
  @BindView(R.id.kongbaiye_img)
  ImageView kongbaiyeImg;
  @BindView(R.id.nodata_txt)
  TextView nodataTxt;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;
  /**
   * Read from the launching intent on every resume; only when true does a row tap hand an address
   * back.
   */
  private boolean is_order = false;
  private int callhttp_flag;
  private ConsigeeAddressAdapter adapter;
  Unbinder unbinder;

  /**
   * Supplies the token sent with every request.
   */
  SharedInfo sharedInfo = SharedInfo.getInstance();
  private ConsigeeAddressListInfo info = new ConsigeeAddressListInfo();
  /**
   * Backing data for the adapter, handed over through setList; every position passed to the
   * callbacks indexes into it.
   */
  List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
  /**
   * Decides whether a list response replaces or appends: 1 clears list first, any other value
   * appends non-empty results.
   */
  int page = 1;
  /**
   * Passed as the last flag of the list request; it starts true and any pull sets it false, after
   * which it stays false for later list loads in this instance.
   */
  boolean isLoading = true;
  int what;
  /**
   * Request code for the edit screen; the list is reloaded only if that screen returns result code
   * 101.
   */
  public static final int ADDRESS_CODE = 100;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_consigee_address_list);
    unbinder = ButterKnife.bind(this);
    titleName.setText("收货地址管理");
    finishBtn.setVisibility(View.VISIBLE);
    finishBtn.setText("添加");
  }

  /**
   * Runs every time the screen returns to the front, including after AddAddressAct closes, so the
   * list reloads then as well. The list request is queued before initData creates the adapter, so
   * the success handler relies on the response arriving after onResume completes.
   */
  @Override
  protected void onResume() {
    super.onResume();
    is_order = getIntent().getBooleanExtra("is_order", false);
    callHttp();
    initData();
    initEvent();
  }

  /**
   * Creates a fresh adapter and wires it into the list on every resume; the earlier one is
   * dropped.
   */
  private void initData() {
    adapter = new ConsigeeAddressAdapter(this);
    plListview.setAdapter(adapter);
    // 设置拉动模式
    plListview.setMode(PullToRefreshBase.Mode.BOTH);
    // Both pull directions do the same thing: reset page to 1 and reload the full list, so a
    // pull-up replaces the rows rather than adding a page.
    plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoading = false;
        page = 1;
        callHttp();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoading = false;
        page = 1;
        callHttp();
      }
    });
  }

  /**
   * Posts the token with request code 0; the reply fills list in objectListener.
   */
  private void callHttp() {
    what = 0;
    Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.example/api/memberaddress/address_list", RequestMethod.POST);
    request.add("token", sharedInfo.gettToken());
    CallServer.getRequestInstance().add(this, what, request, objectListener,
        true, isLoading);
  }

  private void initEvent() {
    icBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.pop(ConsigeeAddressListAct.this);
      }
    });
    adapter.setSetDefaultInte(this);
    adapter.setEditInte(this);
    adapter.setDeleteInte(this);
    // 地址列表item点击事件
    plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view,
          int position, long id) {
        // Without is_order, tapping a row does nothing. The list's header takes position 0.
        position = position - 1;
        // Builds the result for the caller; county_name and county_address both carry area_info.
        if (is_order == true) { // 点击地址传值给确认订单页
          Intent intent = new Intent();
          intent.putExtra("county_name", list.get(position)
              .getArea_info());
          intent.putExtra("county_address", list.get(position)
              .getArea_info());
          intent.putExtra("county_address_detail", list.get(position)
              .getAddress_detail());
          intent.putExtra("user_name", list.get(position)
              .getAddress_realname());
          intent.putExtra("user_phone", list.get(position)
              .getAddress_mob_phone());
          intent.putExtra("address_id", "" + list.get(position)
              .getAddress_id());
          // RESULT_OK and finish send the chosen address back to whichever screen started this one
          // for a result.
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });
    // 添加收货地址
    finishBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // add_addr_flag 1 opens AddAddressAct in add mode; it is not started for a result, so the
        // new address appears through the reload in onResume.
        Intent adds = new Intent();
        adds.putExtra("add_addr_flag", 1);
        ActivityUtils.push(ConsigeeAddressListAct.this, AddAddressAct.class, adds);
      }
    });
  }

  /**
   * Sends every field of the row to the edit endpoint with only the default flag changed; a null
   * detail or phone goes as an empty string and null coordinates as "0.0". getAddress_is_default
   * must not be null, since equals is called on it.
   */
  private void callSetDefault(int position) {
    String url = "http://api.example/api/memberaddress/address_edit";
    Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
    request.add("token", sharedInfo.gettToken());
    request.add("address_id", list.get(position).getAddress_id());
    request.add("address_realname", list.get(position).getAddress_realname());
    request.add("city_id", list.get(position).getCity_id());
    request.add("area_id", list.get(position).getArea_id());
    request.add("area_info", list.get(position).getArea_info());
    request.add("address_detail", list.get(position).getAddress_detail() != null ? list.get(position).getAddress_detail() : "");
    request.add("address_tel_phone", list.get(position).getAddress_tel_phone() != null ? list.get(position).getAddress_tel_phone() : "");
    request.add("address_mob_phone", list.get(position).getAddress_mob_phone());
    final String is_default;
    // Flips the flag: a row whose value is "1" is sent with "0", and any other value is sent with
    // "1".
    if (list.get(position).getAddress_is_default().equals("1")) {
      is_default = "0";
    } else {
      is_default = "1";
    }
    request.add("address_is_default", is_default);
    request.add("address_longitude", list.get(position).getAddress_longitude() !=
        null ? list.get(position).getAddress_longitude() : "0.0");
    request.add("address_latitude", list.get(position).getAddress_latitude() !=
        null ? list.get(position).getAddress_latitude() : "0.0");
    CallServer.getRequestInstance().add(this, 1, request, objectListener,
        true, true);

  }

  /**
   * default_icon is not touched here; the icon changes only when the reload after the code 1 reply
   * redraws the rows.
   */
  @Override
  public void setDefault(int position, ImageView default_icon) {
    // 设置默认地址
    callSetDefault(position);
  }

  @Override
  public void edit(int position) {
    // 编辑
    Intent intent = new Intent(ConsigeeAddressListAct.this, AddAddressAct.class);
    // The whole row object travels under addressInfo, with address_edit_flag 1, so the edit screen
    // starts out filled in.
    intent.putExtra("addressInfo", list.get(position));
    intent.putExtra("address_edit_flag", 1);
    startActivityForResult(intent, ADDRESS_CODE);
  }

  /**
   * Posts the row's fields to the delete endpoint with request code 2; address_is_default is
   * always sent as "1", and null detail, phone and coordinates get the same defaults as in
   * callSetDefault.
   */
  @Override
  public void delete(int position) {
    String url = "http://api.example/api/memberaddress/address_del";
    Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
    request.add("token", sharedInfo.gettToken());
    request.add("address_id", list.get(position).getAddress_id());
    request.add("address_realname", list.get(position).getAddress_realname());
    request.add("city_id", list.get(position).getCity_id());
    request.add("area_id", list.get(position).getArea_id());
    request.add("area_info", list.get(position).getArea_info());
    request.add("address_detail", list.get(position).getAddress_detail () != null ? list.get(position).getAddress_detail() : "");
    request.add("address_tel_phone", list.get(position).getAddress_tel_phone () != null ? list.get(position).getAddress_tel_phone() : "");

    request.add("address_mob_phone", list.get(position).getAddress_mob_phone());

    request.add("address_is_default", "1");
    request.add("address_longitude", list.get(position).getAddress_longitude () != null ? list.get(position).getAddress_longitude() : "0.0");
    request.add("address_latitude", list.get(position).getAddress_latitude () != null ? list.get(position).getAddress_latitude() : "0.0");
    CallServer.getRequestInstance().add(this, 2, request, objectListener,
        true, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case ADDRESS_CODE:
        // Any other result code leaves the list alone here, though onResume still reloads it when
        // this screen returns.
        if (resultCode == 101) {
          callHttp();
        }
        break;
    }
  }

  /**
   * One listener serves all three requests, telling them apart by the request code it receives in
   * what.
   */
  private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
      JSONObject jsonObject = response.get();
      Log.e("收货地址列表", jsonObject.toString());
      // Only code 10000 counts as success. Any other code shows the server's message, leaves the
      // list untouched and ends the pull.
      if (jsonObject.optInt("code") == 10000) {
        Gson gson = new Gson();
        switch (what) {
          case 0:
            // The whole response is parsed into info, replacing the previous one.
            info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
            // With page 1 the list is replaced, so a reply with 3 addresses leaves exactly 3 rows;
            // on other pages only a non-empty reply is appended.
            if (page == 1) {
              list.clear();
              list.addAll(info.getResult().getAddress_list());
            } else {
              if (info.getResult().getAddress_list().size() > 0) {
                list.addAll(info.getResult().getAddress_list());
              }
            }
            // The empty view is attached only when no addresses remain; it is never removed here.
            if (list.size() == 0) {
              plListview.setEmptyView(llNoData);
            }
            // The adapter receives the same list object, so it shows whatever list now holds.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            plListview.onRefreshComplete();
            break;
          // After a default change succeeds, page goes back to 1 and the list is fetched again so
          // the new default shows.
          case 1:
            page = 1;
            callHttp();
            break;
          case 2:
            // After a delete succeeds, the user gets a toast and the list is reloaded from page 1
            // so the removed row disappears.
            callhttp_flag = 2;
            AppTools.toast("删除成功");
            page = 1;
            callHttp();
            break;
        }
      } else {
        AppTools.toast(jsonObject.optString("message"));
        plListview.onRefreshComplete();
      }
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
      // Any request failure shows a toast of the exception message and ends the pull.
      AppTools.toast(exception.getMessage());
      plListview.onRefreshComplete();
    }

  };

  /**
   * After unbind the bound fields are null, so nothing may touch titleName, plListview or the
   * other bound views once this has run.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }
}
