/*
 * Searches one store's goods and shows them in a two-column grid that pages through results
 * fifteen at a time. store_id comes from the hosting activity's intent. The keyword is taken from
 * the search box when the keyboard's search action fires, and it goes into every request together
 * with the page number p. A refresh or a new search restarts at page 1 and replaces the list,
 * while load more asks for the next page and appends. A failed or rejected reply goes through
 * pageFailed, which ends the refresh or load-more and takes back a raised page number, and mList
 * is shared with the adapter.
 */
package com.caltavio.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.StoreGoodsListInfo;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.store.adapter.MyStoreAllListAdapter;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.editUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class StoreSearchFragment extends Fragment {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * 1-based page number; it is raised before a load-more request and lowered again by pageFailed
     * when that page does not come.
     */
    private int p = 1;
    private String store_id;
    private String storegc_id;
    private MyStoreAllListAdapter adapter;
    Unbinder unbinder;
    /**
     * True only for the first request; refresh and load more set it to false before they send. It
     * is passed as the last argument to CallServer.
     */
    boolean loading = true;
    /**
     * Same list object as the adapter's; it is cleared or added to in place so
     * notifyDataSetChanged sees the changes.
     */
    List<StoreGoodsListInfo.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * Sent with every request, as an empty string until the first search.
     */
    private String keyword = "";
    int firstIn = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getStringExtra gives null when the intent has no store_id, and store_id then stays null.
        if (getActivity().getIntent() != null) {
            store_id = getActivity().getIntent().getStringExtra("store_id");
        }
        callHttp();
        initRecycler();
        initEdit();
        return view;
    }

    /**
     * Only the keyboard's search action is handled; any other action returns false so the
     * EditText's default handling goes on.
     */
    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(getActivity());
                    // The keyword is saved in the field, so later refreshes and load-more pages
                    // keep searching for it.
                    keyword = v.getText().toString();
                    // a new search starts again from the first page
                    p = 1;
                    callHttp();
                    flag = true;
                }
                return flag;
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.shop.example/api/store/store_goods", RequestMethod.GET);
        request.add("store_id", store_id);
        request.add("storegc_id", storegc_id);
        request.add("keyword", keyword);
        request.add("prom_type", "");
        request.add("price_from", "");
        request.add("price_to", "");
        request.add("sort_order", "");
        // The page is read from p at send time, so callers must set p before calling.
        request.add("page", p);
        request.add("per_page", 15);
        // Request code 0 sends the reply to case 0 of onSucceed.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);

    }

    //接口回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    int code = jsonObject.optInt("code");
                    // This endpoint marks success with code 10000; any other code, including 200,
                    // is handled as a failure.
                    if (code == 10000) {
                        StoreGoodsListInfo bean = gson.fromJson(jsonObject.toString(), StoreGoodsListInfo.class);
                        // After onDestroyView the bound views are null, so the list and views are
                        // left alone, but notifyDataSetChanged below still runs.
                        if (rcyview != null) {
                            // Page 1 replaces the list: after three pages of 15, a refresh leaves
                            // only the 15 rows of page 1.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                // A later page appends its goods; an empty page adds nothing but
                                // still ends the load-more.
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A rejected reply shows the server's message and is rolled back like a
                        // failed request.
                        AppTools.toast(jsonObject.optString("message"));
                        pageFailed();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure toasts a fixed message and rolls back the page as well.
            AppTools.toast("网络异常");
            pageFailed();
        }
    };

    /**
     * A page that did not come ends its refresh or load-more, and the next load-more asks for it
     * again.
     */
    private void pageFailed() {
        // Only a load-more page is rolled back: with p at 3 after a failed load more, p returns to
        // 2 and the next load more asks for 3 again. At page 1, only the refresh is ended.
        if (p > 1) {
            p--;
            if (rcyview != null) {
                rcyview.completeLoadMore();
            }
        } else if (rcyview != null) {
            rcyview.completeRefresh();
        }
    }

    private void initRecycler() {
        adapter = new MyStoreAllListAdapter(getActivity(), mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);//设置刷新样式
        rcyview.setLoadingMoreProgressStyle(2);//设置加载样式
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, which makes the reply replace the list.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // The page number is raised before the request, so load more asks for the page
                // after the last one that came.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which the reply handler checks before touching
        // them.
        unbinder.unbind();
    }
}
