/*
 * Single screen that lets the user pick a day on a DatePicker and hands it back to the caller.
 * Back finishes the screen with no result set. Confirm formats the picked day in the caller's
 * yyyy-MM-dd pattern, so CheckAllTicketsActivity can parse it with the same pattern.
 */
package com.caltavio.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.caltavio.app.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期
 */

public class SelectCalendarAct extends AppCompatActivity {

    /**
     * Shows the "date" extra (yyyy-MM-dd) and returns the day picked, from today on, as "date".
     * The picker keeps a day before today out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_calendar);
        ((TextView) findViewById(R.id.title_name)).setText("选择日期");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final DatePicker picker = findViewById(R.id.date_picker);
        // The minimum is set one second before now, so the current moment is not cut off at the
        // lower bound.
        picker.setMinDate(System.currentTimeMillis() - 1000);
        // A missing extra becomes the text "null" through String.valueOf, which does not parse.
        // day is then null and the picker keeps its default day.
        Date day = sdf.parse(String.valueOf(getIntent().getStringExtra("date")), new ParsePosition(0));
        if (day != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                // Only the year, month and day are replaced, so the time of day stays at now. Only
                // the date part is formatted into the result.
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                setResult(RESULT_OK, new Intent().putExtra("date", sdf.format(picked.getTime())));
                finish();
            }
        });
    }
}
