/*
 * Static helpers over Activity: push starts a screen, and pop finishes the given one.
 */
package com.caltavio.app.framework.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens and closes screens.
 */
public class ActivityUtils {

    public static void push(Activity activity, Class<?> cls) {
        push(activity, cls, new Intent());
    }

    public static void push(Activity activity, Class<?> cls, Intent intent) {
        // Any component the intent already names is replaced by cls; extras already put on it
        // travel along.
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    public static void pop(Activity activity) {
        activity.finish();
    }
}
