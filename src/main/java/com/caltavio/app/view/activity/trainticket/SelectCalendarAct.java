package com.caltavio.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.caltavio.app.R;

/**
 * 选择日期
 */

public class SelectCalendarAct extends AppCompatActivity {

    /**
     * Only inflates the layout. It reads no extras and returns no result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_calendar);
    }
}
