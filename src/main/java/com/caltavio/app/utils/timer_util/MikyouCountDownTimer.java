package com.caltavio.app.utils.timer_util;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A countdown shown in a TextView, once a second, in a format made of dd (days), HH (hours),
 * mm (minutes) and ss (seconds), such as "mm:ss" or "dd天HH时mm分". The largest unit in the format
 * holds all the time above the smaller ones: 3 hours in "mm:ss" read "180:00". At the end it
 * shows zeros.
 */
public class MikyouCountDownTimer extends CountDownTimer {

    private final String format;
    private final TextView mDateTv;
    private Integer gapColor;

    MikyouCountDownTimer(long millis, String format, int drawableRes, TextView mDateTv) {
        super(millis, 1000);
        this.format = format;
        this.mDateTv = mDateTv;
        mDateTv.setBackgroundResource(drawableRes);
    }

    public MikyouCountDownTimer setTimerPadding(int left, int top, int right, int bottom) {
        mDateTv.setPadding(left, top, right, bottom);
        return this;
    }

    public MikyouCountDownTimer setTimerTextColor(int color) {
        mDateTv.setTextColor(color);
        return this;
    }

    /** The size in pixels. */
    public MikyouCountDownTimer setTimerTextSize(int size) {
        mDateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /** The colour of what stands between the numbers. */
    public MikyouCountDownTimer setTimerGapColor(int color) {
        gapColor = color;
        return this;
    }

    public TextView getmDateTv() {
        return mDateTv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        show(0);
    }

    private void show(long millis) {
        long left = millis / 1000;
        String text = format;
        String[] units = {"dd", "HH", "mm", "ss"};
        long[] seconds = {86400, 3600, 60, 1};
        for (int i = 0; i < units.length; i++) {
            if (text.contains(units[i])) {
                text = text.replace(units[i], String.format("%02d", left / seconds[i]));
                left %= seconds[i];
            }
        }
        SpannableString shown = new SpannableString(text);
        for (int i = 0; gapColor != null && i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                shown.setSpan(new ForegroundColorSpan(gapColor), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mDateTv.setText(shown);
    }
}
