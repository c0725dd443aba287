/*
 * Stand-in for Umeng share's ContextUtil (com.umeng.socialize.utils), which no registry serves:
 * the application's context, taken from the running process. Only the member the app calls.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
