/*
 * Shows the user's saved products in a paged, pull-to-refresh list. It can select items and send a
 * removal request for each selected one. A single HTTP listener handles both request kinds by
 * their id: 0 for a list page and 1 for a removal. A removal that succeeds resets paging and
 * reloads the first page. The fragment, its adapter and the select-all checkbox share mList and
 * the ischeck_all flag, and every selection change passes through them.
 */
package com.caltavio.app.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caltavio.app.R;
import com.caltavio.app.bean.ProductCollectBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.mine.adapter.ProductCollectAdapter;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.activity.SearchAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:商品收藏
 */

public class ProductCollectFragment extends Fragment {

    /**
     * ButterKnife fills these fields in onCreateView, and unbind in onDestroyView sets them to
     * null again.
     */
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    @BindView(R.id.tv_clearing)
    TextView tv_clearing;
    @BindView(R.id.search_edit)
    TextView search_edit;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.select_num)
    TextView select_num;
    @BindView(R.id.select_all_view)
    LinearLayout select_all_view;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    private ProductCollectAdapter adapter;
    /**
     * Mirrors the checked state of check_all so the select-all click knows which way to toggle
     * every item.
     */
    private boolean ischeck_all = false;
    /**
     * One-based page number sent with each list request. At 1, a reply replaces the list; above 1,
     * it is appended.
     */
    private int p = 1;
    private int tv_clearing1 = 0;
    /**
     * Passed as the last argument to every CallServer request. It starts true, and any pull to
     * refresh or load more sets it to false for all later requests, removal requests included.
     */
    boolean loading = true;
    /**
     * The list the adapter is built over. Replies edit it in place, then notify the adapter.
     */
    List<ProductCollectBean.ResultBean.FavoritesListBean> mList = new ArrayList<>();

    public ProductCollectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_product_collect,
                container, false);
        unbinder = ButterKnife.bind(this, view);
        // initRecycler must run before onclick, because onclick registers a listener on the
        // adapter that initRecycler creates; in the other order, adapter would still be null.
        callHttp();
        initRecycler();
        onclick();
        return view;
    }

    private void onclick() {
        tv_clearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click turns on the adapter's edit mode, shows the select-all bar and resets
                // the count label. It then sends one removal request for every item currently
                // marked selected.
                tv_clearing.setText("取消收藏");
                adapter.setBianji(1);
                select_all_view.setVisibility(View.VISIBLE);
                select_num.setText("已选（0）");
                if (tv_clearing.getText().equals("取消收藏")) {
                    for (int i = 0; i < adapter.mData.size(); i++) {
                        if (adapter.mData.get(i).isSelect()) {
                            // Each item gets its own request, and each one that succeeds reloads
                            // page 1. With three items selected, the fragment sends three removals
                            // and then up to three list reloads.
                            callHttp1(adapter.mData.get(i).getGoods_id());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        search_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), SearchAct.class);
            }
        });
        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every item is set to the opposite of the current flag. The checkbox state is set
                // inside the loop, so with an empty list only the flag flips.
                for (int i = 0; i < mList.size(); i++) {
                    if (ischeck_all) {
                        mList.get(i).setSelect(false);
                        check_all.setChecked(false);
                    } else {
                        mList.get(i).setSelect(true);
                        check_all.setChecked(true);
                    }
                }
                ischeck_all = !ischeck_all;
                adapter.addAll(mList);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new ProductCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // all starts true and is ANDed with each item's selection. On an empty list it
                // stays true, so the select-all box ends up checked.
                boolean all = true;
                for (int j = 0; j < adapter.mData.size(); j++) {
                    all = all && adapter.mData.get(j).isSelect();
                }
                if (!all) {
                    ischeck_all = false;
                    check_all.setChecked(false);
                } else {
                    ischeck_all = true;
                    check_all.setChecked(true);
                }
            }
        });
    }

    private void callHttp() {
        // Asks for page p with 15 items per page, using the stored token. Id 0 sends the reply to
        // the list branch in onSucceed.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/" + Constants.API_Product_Collect_List
                , RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("per_page", 15);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener
                , true, loading);
    }

    private void callHttp1(int goods_id) {
        // Removes one product by its goods id. Id 1 sends the reply to the branch that shows the
        // message and reloads.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/" + Constants.API_Product_favorites_del
                , RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("goods_id", goods_id);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener
                , true, loading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品收藏", jsonObject.toString());
            Gson gson = new Gson();
            try {
                switch (what) {
                    case 0:
                        // Only a reply whose code is 10000 is parsed into the bean. Any other code
                        // shows the reply's message and leaves the list untouched.
                        if (jsonObject.optInt("code") == 10000) {
                            ProductCollectBean bean = gson.fromJson(jsonObject.toString(), ProductCollectBean.class);
                            // rcyview is null once the view has been unbound. In that case the
                            // parsed page is dropped and nothing is shown.
                            if (null != rcyview) {
                                if (p == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getResult().getFavorites_list());
                                    rcyview.completeRefresh();
                                } else {
                                    // An empty later page adds nothing, but the load-more spinner
                                    // is still stopped below.
                                    if (bean.getResult().getFavorites_list().size() > 0) {
                                        mList.addAll(bean.getResult().getFavorites_list());
                                    }
                                    rcyview.completeLoadMore();
                                }
                                // The empty-state panel depends on the whole list, not on the last
                                // page. An empty page 1 shows it, while an empty page 3 after
                                // earlier results does not.
                                if (mList.size() == 0) {
                                    rcyview.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    nodataTxt.setText("暂时没有收藏的商品,快去收藏吧~");
                                } else {
                                    rcyview.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                        break;
                    case 1:
                        AppTools.toast(jsonObject.optString("message"));
                        if (jsonObject.optInt("code") == 10000) {
                            // After a removal the list is rebuilt from page 1, which drops any
                            // pages that were loaded further down.
                            p = 1;
                            callHttp();
                        }
                        break;
                }
            } catch (Exception e) {
                // a reply that does not parse ends like a failed request
                onFailed(what, null, null, e, 0, 0);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            AppTools.toast("网络异常");
            // A failed list load ends the refresh or load-more, and a failed load-more gives its
            // page back to be asked for again.
            if (what == 0 && null != rcyview) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    // A failed load-more takes back its increment. If page 2 fails, p returns to
                    // 1, and the next load-more asks for page 2 again.
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    private void initRecycler() {
        adapter = new ProductCollectAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always starts over at page 1, and the reply replaces mList.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request is sent. The failure handler lowers it again, so
                // a page that fails is not skipped.
                p++;
                loading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Listener code that touches them afterwards relies on the null
        // checks in the reply handlers.
        unbinder.unbind();
    }
}
