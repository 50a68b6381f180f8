/*
 * Keeps a header view that the list measures, lays out and draws itself but never adds as a child,
 * so it stays pinned over the top rows. The list is its own scroll listener. On each scroll it
 * finds the group of the first visible row and passes that group's position to the
 * HeaderDataListener, which can then refill the header.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView with a header pinned at its top. While the list scrolls, the header data
 * listener is told which group is at the top, so it can show that group in the header.
 */
public class CustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View mHeaderView;
    private HeaderDataListener mHeaderDataListener;

    public interface HeaderDataListener {
        void setData(int groupPosition);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setOnScrollListener call from outside would replace this one and stop the header
        // updates.
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        // Layout params are set here because measureChild reads them; with MATCH_PARENT, the
        // header takes the list's width.
        mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    public void setGroupDataListener(HeaderDataListener listener) {
        mHeaderDataListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && getCount() > 0) {
            // Drawing after the rows puts the header on top of them; it is not drawn while the
            // list is empty.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mHeaderView != null && mHeaderDataListener != null && totalItemCount > 0) {
            // The flat row index is turned into a group. With group 0 expanded to three children,
            // rows 1 to 3 still give group 0 and row 4 gives group 1.
            mHeaderDataListener.setData(getPackedPositionGroup(getExpandableListPosition(firstVisibleItem)));
        }
    }
}
