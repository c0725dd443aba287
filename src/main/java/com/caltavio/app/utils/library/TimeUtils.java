package com.caltavio.app.utils.library;

/**
 * Durations as text.
 */
public class TimeUtils {

    /** Minutes as hours and minutes, e.g. 330 as "5小时30分". */
    public static String change(int minutes) {
        return (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分";
    }
}
