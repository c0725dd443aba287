/*
 * Lets the user search goods by keyword and shows the matches in a list. Tapping the search button
 * runs search(), which posts the trimmed keyword to the home search API for the first page of at
 * most 20 goods. On a reply with code 10000, the goods_list array is bound to the list through a
 * JsonRowsAdapter, and an empty-result notice is set or cleared. The back arrow pops the activity
 * through ActivityUtils.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.adapter.JsonRowsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Searches the goods by a keyword and lists the ones found with their prices.
 */
public class SearchAct extends BaseActivity {

    /**
     * Looked up once in onCreate: search() reads searchKey and the response callback writes the
     * other two, so onCreate must have run before any search is sent.
     */
    private EditText searchKey;
    private ListView searchList;
    private TextView searchEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ((TextView) findViewById(R.id.title_name)).setText("搜索商品");
        searchKey = findViewById(R.id.search_key);
        searchList = findViewById(R.id.search_list);
        searchEmpty = findViewById(R.id.search_empty);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(SearchAct.this);
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // Trimming makes input of only spaces count as empty, so it gets the toast instead of a
        // request.
        String keyword = searchKey.getText().toString().trim();
        if (StringUtil.isEmpty(keyword)) {
            AppTools.toast("请输入搜索内容");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/" + Constants.API_HOME_Search, RequestMethod.POST);
        request.add("keyword", keyword);
        // Only page 1 is ever asked for, with per_page 20, so at most twenty goods are listed and
        // there is no paging.
        request.add("page", 1);
        request.add("per_page", 20);
        // The 0 is the request's what value, which CallServer hands back to each callback of this
        // listener.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // This API reports success as code 10000 in the JSON body; any other code shows
                // the server's message and leaves the previous results on screen.
                if (jsonObject.optInt("code") != 10000) {
                    AppTools.toast(jsonObject.optString("message"));
                    return;
                }
                JSONArray goods = jsonObject.optJSONObject("result").optJSONArray("goods_list");
                // Each search installs a new adapter, replacing the old rows. The key array and id
                // array pair by index: goods_name goes into R.id.goods_name and goods_price into
                // R.id.goods_price.
                searchList.setAdapter(new JsonRowsAdapter(SearchAct.this, goods, R.layout.item_product_collect,
                        new String[]{"goods_name", "goods_price"}, new int[]{R.id.goods_name, R.id.goods_price}));
                // Clearing the text when rows exist removes a stale notice left by an earlier
                // empty search.
                searchEmpty.setText(goods.length() == 0 ? "没有找到相关商品" : "");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure only shows the exception's message, and the list keeps its old
                // contents.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
