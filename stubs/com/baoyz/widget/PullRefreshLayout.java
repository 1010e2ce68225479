/*
 * Stand-in for PullRefreshLayout (not served here): pulling its content down past a threshold
 * asks its listener to refresh, and it shows whether a refresh is under way.
 */
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_RING = 3;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private int style = STYLE_MATERIAL;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshStyle(int style) {
        this.style = style;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // This only dims the content while refreshing, and the stored refresh style is never used;
        // the real layout draws an animated refresh indicator in the chosen style.
        setAlpha(refreshing ? 0.6f : 1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
            return true;
        }
        return false;
    }
}
