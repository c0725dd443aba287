/*
 * Base for store screens: it inflates the layout a subclass names, binds its views, and offers
 * shared helpers for server errors and Gson parsing.
 */
package com.caltavio.app.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.utils.AppTools;

public abstract class StoreBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public void handleServerError(int errorCode, String errorMessage){
        AppTools.toast(errorMessage);
    }

    public void handleHttpError(int what, Exception e){
    }

    /**
     * Builds a new Gson on each call; a null json string yields null.
     */
    public<T> T parseJsontoJava(String json, Class<T> clazz){
        return new Gson().fromJson(json, clazz);
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests this screen sent (its fragments' too) on the shared CallServer
        // instance before teardown; other screens' requests run on.
        CallServer.getRequestInstance().cancelBySign(this);
        super.onDestroy();
    }
}
