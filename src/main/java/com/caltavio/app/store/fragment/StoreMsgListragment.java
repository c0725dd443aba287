/*
 * Shows a refreshable list of order lines fetched from the order_list endpoint. onCreateView binds
 * the views, reads the type argument, builds the adapter over mList and sends the first request,
 * and pull-to-refresh sends it again. Each successful reply clears mList and refills it with one
 * string per order, made of the order number and title joined by two spaces. The list is then
 * swapped for the no-data panel when nothing came. Requests go out only while the shared user info
 * is set, and replies that arrive after onDestroyView are dropped.
 */
package com.caltavio.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.MyOrderBean;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.store.adapter.StoreMsgListAdapter;
import com.caltavio.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Created through getInstance so the type argument is present; a plain constructor call leaves
 * type null.
 */
public class StoreMsgListragment extends Fragment {

    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private StoreMsgListAdapter adapter;
    /**
     * The same list object is handed to the adapter and is only cleared and refilled, never
     * replaced, so notifyDataSetChanged shows its current content.
     */
    private List<String> mList;
    private String type;
    /**
     * Page number sent with each request; load more is off, so the refresh path keeps it at 1.
     */
    private int p = 1;
    Unbinder unbinder;
    /**
     * Passed unchanged as the last argument to CallServer on every request.
     */
    boolean isLoading = true;

    /**
     * Keeps the type in the arguments bundle, which the framework restores when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static StoreMsgListragment getInstance(String type) {
        StoreMsgListragment msgListragment = new StoreMsgListragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        msgListragment.setArguments(bundle);
        return msgListragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_msg_listragment, container, false);
        // Binding comes first because initRecycler and the reply handler use the bound views; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // type must be read before this line because initRecycler hands it to the adapter, and the
        // list and adapter must exist before a reply can fill them.
        initRecycler();
        callHttp();
        return view;
    }

    private void callHttp() {
        // Without user info no request is sent, so the list stays empty and neither the list nor
        // the no-data panel changes visibility.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p", p);
            // Request code 0 routes the reply to case 0 of onSucceed.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        }

    }

    //接口回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺收藏", jsonObject.toString());
            // A reply that lands after the view is gone has nothing to show.
            if (rcyview == null) {
                return;
            }
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The code is compared as text. A missing code reads as 0, becomes "0" and
                    // falls to the last branch, which toasts the message, or an empty string when
                    // the reply has none.
                    String code = jsonObject.optInt("code") + "";
                    if (code.equals("200")) {
                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // Every reply replaces the whole list; for example, an order numbered A1
                        // titled Tea becomes the row "A1  Tea".
                        mList.clear();
                        for (MyOrderBean.DataBean order : bean.getData()) {
                            mList.add(order.getOrder_sn() + "  " + order.getTitle());
                        }
                        // An empty result hides the list and shows the no-data panel; any other
                        // size shows the list again, undoing an earlier empty state.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    } else if (code.equals("10305")) {
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    String code1 = jsonObject.optInt("code") + "";
                    String message = jsonObject.optString("message");
                    if (code1.equals("200")) {
                        p = 1;
                        callHttp();
                        AppTools.toast(message);
                    } else if (code1.equals("10305")) {
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network or parse failure only shows the exception's message, and the list keeps
            // what it had.
            AppTools.toast(exception.getMessage());
        }
    };

    //列表展示
    private void initRecycler() {
        // Load more is turned off, so pull-to-refresh is the only gesture that sends a request,
        // and it always asks for the same page.
        mList = new ArrayList<>();
        adapter = new StoreMsgListAdapter(getActivity(), mList, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);//设置刷新样式
        rcyview.setLoadingMoreProgressStyle(2);//设置加载样式
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refreshing ends the refresh animation and asks for the list again.
                rcyview.completeRefresh();
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is what lets the rcyview null check in onSucceed
        // drop replies that land later.
        unbinder.unbind();
    }

}
