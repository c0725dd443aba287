package com.caltavio.app.utils.timer_util;

import android.content.Context;
import android.widget.TextView;

/**
 * Makes the countdowns the screens show.
 */
public class TimerUtils {

    /**
     * Starts a countdown of millis in the TextView, in the format given (see MikyouCountDownTimer)
     * on the drawable as background. Style 0, plain text, is the only style.
     */
    public static MikyouCountDownTimer getTimer(int style, Context context, long millis, String format,
                                                int drawableRes, TextView textView) {
        MikyouCountDownTimer timer = new MikyouCountDownTimer(millis, format, drawableRes, textView);
        timer.start();
        return timer;
    }
}
