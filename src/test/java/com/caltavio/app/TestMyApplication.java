package com.caltavio.app;

import com.caltavio.app.service.MyApplication;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app under test (robolectric.properties): ButterKnife re-enables clicks from a task posted to
 * the main looper, which Robolectric drops at the end of a test; each test starts with clicks on.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
