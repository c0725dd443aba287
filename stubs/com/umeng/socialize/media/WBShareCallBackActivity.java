/*
 * Stand-in for Umeng share's WBShareCallBackActivity (com.umeng.socialize.media), which no
 * registry serves: the screen the Weibo client returns to after a share. No share service is
 * rebuilt, so it reads the result the returning intent carries (0 shared, 1 cancelled, 2 failed),
 * logs it and closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onResponse(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onResponse(intent);
    }

    private void onResponse(Intent intent) {
        int code = intent == null ? -1 : intent.getIntExtra("_weibo_resp_errcode", -1);
        Log.i("WBShare", code == 0 ? "shared" : code == 1 ? "cancelled" : "failed: " + code);
        finish();
    }
}
