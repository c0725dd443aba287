/*
 * Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: the app only uses
 * AutoLinearLayout as a layout's view type, so it is a plain LinearLayout here.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
