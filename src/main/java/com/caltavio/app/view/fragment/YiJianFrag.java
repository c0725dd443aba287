/*
 * Collects feedback text and posts it with the saved token to the feedback endpoint. The submit
 * button trims the text and passes it to send, which refuses empty input with a toast before any
 * request is built. Every reply's message is toasted, and only code 200 finishes the host
 * activity. A failed request shows just the exception's message and keeps the screen and the typed
 * text.
 */
package com.caltavio.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Feedback: the member's opinion, sent through user/feedback.
 */
public class YiJianFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yi_jian, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("意见反馈");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        EditText content = view.findViewById(R.id.feedback_content);
        view.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and is refused in
                // send.
                send(content.getText().toString().trim());
            }
        });
        return view;
    }

    private void send(String content) {
        if (StringUtil.isEmpty(content)) {
            AppTools.toast("请输入您的意见");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/" + Constants.API_FEEDBACK, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The content field carries the text exactly as the click handler trimmed it.
        request.add("content", content);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                AppTools.toast(jsonObject.optString("message"));
                // The message is toasted before this check, so the member sees the server's text
                // whether the feedback was accepted or refused; any code other than 200 leaves the
                // text in place for another try.
                if (jsonObject.optInt("code") == 200) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
