/*
 * Sends error messages to Android's log.
 */
package com.caltavio.app.framework.log;

/**
 * The app's log.
 */
public class Log {

    public static void e(String tag, String msg) {
        // A null msg is logged as the text "null".
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
