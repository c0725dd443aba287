package com.caltavio.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.view.activity.Login2Act;

import org.robolectric.Robolectric;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the backend stand-in (stubs/backend) as its own process once per run when
 * nothing listens on its ports, and waits for the app's replies on the paused main looper.
 */
public final class Backend {

    static final File LOG = new File("target/backend.log");

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (listening()) {
            return;
        }
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", classPath, "backend.BackendServer", "stubs/backend")
                .redirectErrorStream(true).redirectOutput(LOG).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (!listening()) {
            if (!process.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("backend stand-in did not start; see " + LOG);
            }
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("localhost", 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, while replies come in. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The last SMS code the stand-in printed for the phone, waiting for it. Send each test's SMS
     * to a phone no other SMS goes to in the run, so that the code read is the one just sent.
     */
    public static String smsCode(String phone) {
        String[] code = new String[1];
        await(() -> {
            try {
                for (String line : Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8)) {
                    if (line.startsWith("SMS to " + phone + ": ")) {
                        code[0] = line.substring(line.lastIndexOf(' ') + 1);
                    }
                }
            } catch (java.io.IOException e) {
                return false;
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** The intent that starts the given screen, waiting for it and passing over others started before it. */
    public static Intent started(android.app.Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Logs the member in through the log-in screen, as a user does. */
    public static void logIn(String phone, String password) {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, password);
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
    }

    /** Drags a finger over the view by dy pixels: down at its top pulls to refresh, up at its bottom loads more. */
    public static void drag(View view, float dy) {
        long now = android.os.SystemClock.uptimeMillis();
        float y = Math.max(0, -dy);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        // the finger rests before it lifts, so that the list does not fling on
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Drags as drag does with the network down, and waits for the toast of the failure. */
    public static void dragOffline(View view, float dy) {
        offline(() -> drag(view, dy));
    }

    /**
     * Does the action with the network down (the app's requests go through a proxy that nothing
     * listens on) and waits for the toast of the failure.
     */
    public static void offline(Runnable action) {
        org.robolectric.shadows.ShadowToast.reset();
        String[] schemes = {"http", "https"};
        try {
            for (String scheme : schemes) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", "9");
            }
            action.run();
            await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        } finally {
            for (String scheme : schemes) {
                System.clearProperty(scheme + ".proxyHost");
            }
        }
    }

    /** The screen's request in flight fails as a lost connection does: its reply never lands, its listener hears of the failure. */
    public static void fail(Object screen, Exception failure) throws Exception {
        com.caltavio.app.nohttp.CallServer.getRequestInstance().cancelAll();
        java.lang.reflect.Field listener = screen.getClass().getDeclaredField("objectListener");
        listener.setAccessible(true);
        ((com.caltavio.app.nohttp.HttpListener<?>) listener.get(screen)).onFailed(0, null, null, failure, 0, 0);
    }

    public static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the view, lets the main looper run (a ButterKnife click is dropped until it does) and
     * returns the toast the tap showed at once, or null.
     */
    public static String tap(View view) {
        org.robolectric.shadows.ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
