package com.caltavio.app.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * Receives the reply of a request sent through {@link CallServer}, on the main thread.
 */
public interface HttpListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
