/*
 * Static helpers for toasts, the version name, the clipboard, the dialer and phone-number checks.
 * Toasts and package lookups use the application instance from MyApplication, so they need no
 * caller context.
 */
package com.caltavio.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.caltavio.app.service.MyApplication;

public class AppTools {

    public static void toast(String msg) {
        // A null message shows as an empty toast instead of failing.
        Toast.makeText(MyApplication.getInstance(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean checkIphoneNumber(String phone) {
        // matches must fit the whole string: "13812345678" passes, but "12812345678" or
        // "+8613812345678" fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static String getVersion() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version name when the package lookup fails.
            return "";
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("已复制");
    }

    public static void callTel(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
