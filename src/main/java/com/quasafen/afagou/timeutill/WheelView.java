/*
 * A vertical wheel that shows three rows of adapter views, with the current item in the middle,
 * and rebuilds those rows whenever the current item or the adapter changes. The wheel takes every
 * touch itself. A drag moves the current item one row for each itemHeight of travel, and a tap on
 * an outer row selects that row. Both go through setCurrentItem, which clamps the index and
 * notifies the change listeners.
 */
package com.quasafen.afagou.timeutill;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：中间一行是当前项，上下各显示一项。上下拖动按行切换当前项，点上下的行也会切到那一项。
 * 当前项改变时通知 OnWheelChangedListener，点击通知 OnWheelClickedListener，拖动的开始和结束通知
 * OnWheelScrollListener。
 */
public class WheelView extends LinearLayout {
    /**
     * Odd, so that VISIBLE_ITEMS / 2 = 1 row sits on each side of the current item.
     */
    private static final int VISIBLE_ITEMS = 3;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int itemHeight;
    private float lastY;
    /**
     * Drag distance not yet turned into whole rows; it is kept across MOVE events so a slow drag
     * still adds up.
     */
    private float dragged;
    /**
     * Set once a drag has moved at least one row. An UP while it is unset counts as a tap, even
     * after a drag shorter than one row.
     */
    private boolean moved;

    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clamps the current item when the count shrinks below it; this runs only if an
            // adapter calls the observers registered with it.
            if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
                setCurrentItem(viewAdapter.getItemsCount() - 1);
            }
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 36dp in pixels; on a density 2.0 screen each row is 72 px tall.
        itemHeight = (int) (36 * context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        // The current index is not reset here, so a caller that swaps adapters sets it again
        // afterwards, as DatePickDialog does for the day wheel.
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // A wheel with no adapter or no items ignores the call.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // Listeners hear only real changes, and only after the rows are rebuilt, so the screen
        // already shows the new item.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /*按当前项重建可见的几行*/
    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // Rows run from currentItem - 1 to currentItem + 1. Indexes outside 0 to count - 1 get the
        // adapter's empty item, so the current row always stays in the middle.
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            View item;
            if (i >= 0 && i < viewAdapter.getItemsCount()) {
                item = viewAdapter.getItem(i, null, this);
            } else {
                item = viewAdapter.getEmptyItem(null, this);
            }
            if (item == null) {
                // A null from the adapter is replaced by a blank View so the row keeps its height.
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every touch away from the child rows, so all drags and taps are handled in
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                dragged = 0;
                moved = false;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // Integer division truncates toward zero in both directions. With 72 px rows, a
                // drag of +150 gives 2 steps and keeps 6 px, and -150 gives -2 steps and keeps -6
                // px. Dragging down moves to earlier items.
                int steps = (int) (dragged / itemHeight);
                if (steps != 0) {
                    moved = true;
                    dragged -= steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL skips the tap but still reports the end of scrolling.
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getAction() == MotionEvent.ACTION_UP) {
                    // The touch height gives row 0, 1 or 2. Row 0 selects currentItem - 1 and row
                    // 2 selects currentItem + 1. Row 1 selects the current item again, which fires
                    // the click listeners but no change.
                    int row = (int) (event.getY() / itemHeight);
                    int index = currentItem + row - VISIBLE_ITEMS / 2;
                    if (viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount()) {
                        setCurrentItem(index);
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
