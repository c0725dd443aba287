/*
 * Confirms that a withdrawal was made. It shows the content and time strings passed in the intent,
 * and both the back arrow and the done button simply pop the activity through ActivityUtils.
 */
package com.caltavio.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.framework.activity.ActivityUtils;

/**
 * A withdrawal went in: shows the server's "content" and "time".
 */
public class WithDrawSuccessAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_success);
        ((TextView) findViewById(R.id.title_name)).setText("提现");
        ((TextView) findViewById(R.id.withdraw_content)).setText(getIntent().getStringExtra("content"));
        ((TextView) findViewById(R.id.withdraw_time)).setText(getIntent().getStringExtra("time"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(WithDrawSuccessAct.this);
            }
        });
        // Done behaves exactly like back: nothing is sent to the server and no result is set.
        findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(WithDrawSuccessAct.this);
            }
        });
    }
}
