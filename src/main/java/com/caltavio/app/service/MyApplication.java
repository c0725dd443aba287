/*
 * Keeps the running application reachable statically and on start sets isLand from the stored
 * member; instance is set first because SharedInfo reads its preferences through it.
 */
package com.caltavio.app.service;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication instance;

    /** Whether a member is logged in. */
    public boolean isLand;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isLand = SharedInfo.getInstance().getUserInfoBean() != null;
    }
}
