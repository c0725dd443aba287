/*
 * Keeps values in the private preferences file "share_data": Integers as ints, everything else as
 * text, written with apply.
 */
package com.caltavio.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences: ints and strings, read back with the type of their default.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // Any non-Integer, including null or a Boolean, is stored as text; true becomes
            // "true".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp(context).getInt(key, (Integer) defaultObject);
        }
        // A non-Integer default is cast to String, so a default of another type throws
        // ClassCastException.
        return sp(context).getString(key, (String) defaultObject);
    }
}
