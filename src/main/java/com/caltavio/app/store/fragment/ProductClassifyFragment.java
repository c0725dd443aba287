/*
 * Lists one shop's category names in a ListView. onCreateView builds the list on the shared names
 * and sends the request for the shop and the kind from classType. When the answer arrives, the
 * listener refills names and tells the adapter. Subclasses change only classType, so both pages
 * share this path and layout. The empty view shows while names is empty, both before the answer
 * and after a failure.
 */
package com.caltavio.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's goods categories (store/get_store_class), by name. The shop is the "store_id" of the
 * hosting activity's intent.
 */
public class ProductClassifyFragment extends Fragment {

    /**
     * Backs the ArrayAdapter directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /** The kind of category this page lists: 1 goods, 2 campaigns. */
    int classType() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_classify, container, false);
        ListView listView = view.findViewById(R.id.class_list);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setEmptyView(view.findViewById(R.id.nodata_txt));
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api.shop.example/api/store/get_store_class", RequestMethod.POST);
        // The id comes from the activity's intent, not from the fragment's arguments, so the host
        // must be started with "store_id".
        request.add("store_id", getActivity().getIntent().getStringExtra("store_id"));
        // ActClassifyFragment overrides classType to send 2 here instead of 1.
        request.add("class_type", classType());
        // The what value 0 comes back to the listener, which does not use it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, listener, true, true);
        return view;
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only code 10000 is treated as success; any other code shows the server's message
            // instead.
            if (jsonObject.optInt("code") == 10000) {
                JSONArray list = jsonObject.optJSONObject("result").optJSONArray("class_list");
                // Clearing first means a repeated answer replaces the names instead of adding to
                // them.
                names.clear();
                for (int i = 0; i < list.length(); i++) {
                    names.add(list.optJSONObject(i).optString("class_name"));
                }
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every network failure shows the same fixed notice, whatever the exception.
            AppTools.toast("网络异常");
        }
    };
}
