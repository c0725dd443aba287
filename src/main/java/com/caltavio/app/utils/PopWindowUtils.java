/*
 * Wraps one full-screen, focusable PopupWindow with a translucent dark backdrop. Call order
 * matters: setOnViewClickListener must come before setConView, because setConView calls the
 * listener right after inflating. showInCenter comes after setConView, so the window has content
 * to show.
 */
package com.caltavio.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup shown in the middle of the screen: set the listener that wires its views, then its
 * layout, then show it.
 */
public class PopWindowUtils {

    /** Wires the views of the popup once its layout is inflated. */
    public interface ContentView {
        /**
         * Receives the wrapper too, so a handler can dismiss the popup from its own views.
         */
        void getContentView(View contentView, PopWindowUtils popWindow);
    }

    private final Activity activity;
    private final PopupWindow popupWindow;
    private ContentView contentViewListener;

    public PopWindowUtils(Activity activity) {
        this.activity = activity;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x88000000));
        // Focusable lets the popup take key events, such as the back key, ahead of the activity.
        popupWindow.setFocusable(true);
    }

    public PopWindowUtils setOnViewClickListener(ContentView listener) {
        contentViewListener = listener;
        return this;
    }

    public PopWindowUtils setConView(int layoutRes) {
        // Inflating with a null root drops the layout root's own params; the window's MATCH_PARENT
        // size applies instead.
        View contentView = activity.getLayoutInflater().inflate(layoutRes, null);
        popupWindow.setContentView(contentView);
        // A listener set after this call is never invoked for this layout.
        if (contentViewListener != null) {
            contentViewListener.getContentView(contentView, this);
        }
        return this;
    }

    public void showInCenter(View anchor) {
        // The anchor only supplies the window token; the position is always the screen centre.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setFocusables(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }
}
