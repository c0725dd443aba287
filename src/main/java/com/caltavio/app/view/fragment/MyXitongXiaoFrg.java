/*
 * Lists announcements fetched once when the view is created, posting as type the news_flag
 * argument that newInstance stores. A reply with code 200 fills the list through a JsonRowsAdapter
 * that maps title, content and add_time onto the item layout. Any other code, or a failed request,
 * only shows a toast. Nothing is cached, so each new view makes a fresh request.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.view.adapter.JsonRowsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The announcements of the kind news_flag names (1: the platform's announcements), newest first.
 */
public class MyXitongXiaoFrg extends SupportFragment {

    /**
     * Create the fragment through this factory, not the constructor: onCreateView reads news_flag
     * from the arguments, and getArguments() is null when none were set.
     */
    public static MyXitongXiaoFrg newInstance(int newsFlag) {
        Bundle args = new Bundle();
        args.putInt("news_flag", newsFlag);
        MyXitongXiaoFrg fragment = new MyXitongXiaoFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is final so the reply callback can look up the list and empty-text views after
        // onCreateView has returned.
        final View view = inflater.inflate(R.layout.activity_msg_list, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("公告");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/" + Constants.API_Find_NewsList, RequestMethod.POST);
        // The flag is sent as the request's type field; for example, newInstance(1) posts type=1.
        request.add("type", getArguments().getInt("news_flag"));
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") != 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    return;
                }
                // The empty text is set to 暂无公告 only for a zero-length array and is cleared
                // otherwise, so the message never shows alongside rows.
                JSONArray list = jsonObject.optJSONArray("data");
                ((ListView) view.findViewById(R.id.msg_list)).setAdapter(new JsonRowsAdapter(getActivity(), list,
                        R.layout.item_message, new String[]{"title", "content", "add_time"},
                        new int[]{R.id.msg_title, R.id.msg_content, R.id.msg_time}));
                ((TextView) view.findViewById(R.id.msg_empty)).setText(list.length() == 0 ? "暂无公告" : "");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Only the exception's message is shown, and the list keeps no adapter, so it
                // stays blank.
                AppTools.toast(exception.getMessage());
            }
        }, true, false);
        return view;
    }
}
