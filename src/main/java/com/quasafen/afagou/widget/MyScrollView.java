/*
 * Watches its own scroll offset and calls the bottom listener on downward scrolls that reach the
 * end of its single child.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A NestedScrollView that tells its listener when it has been scrolled to the bottom of its content.
 */
public class MyScrollView extends NestedScrollView {
    private OnScrollBottomListener onScrollBottomListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollBottomListener(OnScrollBottomListener onScrollBottomListener) {
        this.onScrollBottomListener = onScrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // With content 2000 pixels tall and a view 800 tall, a downward scroll that brings t to
        // 1200 or more fires it; upward scrolls never do.
        if (onScrollBottomListener != null && child != null && t > oldt && t + getHeight() >= child.getMeasuredHeight()) {
            onScrollBottomListener.scrollBottom();
        }
    }

    public interface OnScrollBottomListener {
        void scrollBottom();
    }
}
