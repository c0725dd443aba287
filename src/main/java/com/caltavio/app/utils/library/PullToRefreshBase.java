/*
 * Decides a pull only when the finger lifts. The distance from press to lift must exceed 60 dp,
 * and the inner view must already be at the matching edge. Only one refresh runs at a time:
 * refreshing is set when the listener is called and stays set until onRefreshComplete. Subclasses
 * supply the inner view through createRefreshableView, which runs inside this constructor.
 */
package com.caltavio.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that refreshes when pulled down at its top and, in mode BOTH, loads more when pulled up
 * at its bottom. The refreshing view itself comes from the subclass; the indicator shows the state.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Created before createRefreshableView so a subclass can place it, for example as a header.
     * The base class never adds it itself.
     */
    protected final TextView indicator;
    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setGravity(android.view.Gravity.CENTER);
        indicator.setPadding(0, 16, 0, 16);
        indicator.setText("下拉刷新");
        // Called from the constructor, so the subclass's own field initialisers have not run yet.
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        indicator.setText("下拉刷新");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            float pulled = event.getY() - downY;
            // 60 dp in pixels; at density 3.0 it is 180 px.
            float threshold = 60 * getResources().getDisplayMetrics().density;
            // canScrollVertically(-1) returning false means the inner view is at its top.
            if (pulled > threshold && !refreshableView.canScrollVertically(-1)) {
                refreshing = true;
                indicator.setText("正在刷新...");
                listener.onPullDownToRefresh(this);
            } else if (pulled < -threshold && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
                refreshing = true;
                indicator.setText("正在加载...");
                listener.onPullUpToRefresh(this);
            }
        }
        // The event is always passed on, so the inner view still scrolls and receives clicks
        // during a pull.
        return super.dispatchTouchEvent(event);
    }
}
