package com.caltavio.app;

import android.os.Bundle;

import com.caltavio.app.mine.MineFragment;

/**
 * The start of the app: it shows the Mine screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new MineFragment()).commit();
        }
    }
}
