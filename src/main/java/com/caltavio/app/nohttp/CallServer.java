package com.caltavio.app.nohttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

/**
 * The app's request queue: sends each request and hands its reply to the screen's listener,
 * showing a loading dialog meanwhile when asked to.
 */
public class CallServer {

    private static CallServer callServer;

    private final RequestQueue requestQueue = NoHttp.newRequestQueue();

    public static synchronized CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    public <T> void add(Context context, int what, Request<T> request, final HttpListener<T> listener,
                        boolean canCancel, boolean isLoading) {
        final ProgressDialog dialog = isLoading && context instanceof Activity
                && !((Activity) context).isFinishing() ? new ProgressDialog(context) : null;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            dialog.show();
        }
        // the screen that sends a request signs it, so that the screen can cancel its own requests
        request.setCancelSign(context);
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onStart(int what) {
                listener.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                listener.onSucceed(what, response);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                listener.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }

            @Override
            public void onFinish(int what) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void cancelAll() {
        requestQueue.cancelAll();
    }

    /** Cancels the requests that the given screen sent and are still running. */
    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }
}
