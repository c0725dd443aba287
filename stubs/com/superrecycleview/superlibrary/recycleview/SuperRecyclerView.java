/*
 * Stand-in for SuperRecyclerView (com.superrecycleview), which no registry serves: a RecyclerView
 * that calls onRefresh when pulled down at its top and onLoadMore when pulled up at its bottom.
 * Only the members this app calls; the progress styles are taken and not drawn.
 */
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void completeRefresh() {
        refreshing = false;
    }

    public void completeLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !refreshing && !loadingMore) {
            float pulled = event.getY() - downY;
            float threshold = 60 * getResources().getDisplayMetrics().density;
            // Nothing moves or is drawn while pulling in this stub, and onRefresh comes only on
            // release; the real list shows a refresh header that follows the finger.
            if (pulled > threshold && refreshEnabled && !canScrollVertically(-1)) {
                refreshing = true;
                listener.onRefresh();
            } else if (pulled < -threshold && loadMoreEnabled && !canScrollVertically(1)) {
                loadingMore = true;
                listener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
