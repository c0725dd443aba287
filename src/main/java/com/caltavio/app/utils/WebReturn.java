package com.caltavio.app.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The bridge a web page of the app's own calls as "webReturn" to return to the app: it closes the
 * page's screen. Every page closes the same way, whatever flow (type) it belongs to.
 */
public class WebReturn {

    private final Activity activity;

    public WebReturn(Activity activity, String type) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void back() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
