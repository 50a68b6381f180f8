/*
 * A horizontally scrolling strip of text tabs driven by a ViewPager. setViewPager makes the strip
 * the pager's page listener and builds one TextView per page title. After that, a tap changes the
 * pager's page, and onPageSelected updates the current index, restyles the tabs and scrolls the
 * chosen tab toward the centre. Colour and size setters may be called after setViewPager, since
 * each one redraws or restyles the existing tabs.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs for a ViewPager: one tab a page title, the current one in the selected colour and
 * underlined; a tap on a tab turns to its page.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public enum IndicatorMode {
        //不按权重分配，宽度不足时平分展开，每个标签一样宽
        MODE_NOWEIGHT_EXPAND_SAME
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME;
    /**
     * Index of the selected page; it picks the selected text colour and the tab that onDraw
     * underlines.
     */
    private int current;
    private int dividerColor = 0x1A000000;
    /**
     * Pixels kept clear above and below each divider line.
     */
    private int dividerPadding = 12;
    private int indicatorColor = 0xFF3FD0C1;
    private int indicatorHeight = 4;
    private int textColor = 0xFF666666;
    private int textColorSelected = 0xFF000000;
    private int textSize = 14;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to at least the strip's width.
        // setWillNotDraw(false) is needed, or onDraw, which paints the dividers and underline,
        // would be skipped.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager must already have its adapter, since notifyDataSetChanged reads it at once.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every tab from the adapter's titles. Call it again after the pages change, as the
     * strip does not observe the adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = Math.round(dp(12));
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the pager is changed here; restyling the tab follows through
                    // onPageSelected.
                    TabPageIndicator.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        current = pager.getCurrentItem();
        // Styling runs after current is read, so the tab of the pager's current page starts out
        // selected.
        updateTabs();
    }

    /**
     * Tabs are first measured at their natural width. All of them are then set to the larger of
     * the widest tab and the strip's width split evenly, and measured again if any width changed.
     * For example, in a 1080-pixel strip with 8 tabs whose widest is 160, each tab becomes 160 and
     * the row scrolls; with 4 such tabs, each becomes 270.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = tabsContainer.getChildCount();
        if (indicatorMode != IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME || count == 0) {
            return;
        }
        int widest = 0;
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, tabsContainer.getChildAt(i).getMeasuredWidth());
        }
        int same = Math.max(widest, getMeasuredWidth() / count);
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            View tab = tabsContainer.getChildAt(i);
            if (tab.getLayoutParams().width != same) {
                tab.getLayoutParams().width = same;
                changed = true;
            }
        }
        if (changed) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas already follows the scroll offset, so tab edges taken from getLeft and
        // getRight line up with the scrolled tabs.
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(dividerColor);
        // Draws one 1-pixel line at the right edge of each tab except the last.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + 1, height - dividerPadding, paint);
        }
        View selected = tabsContainer.getChildAt(current);
        paint.setColor(indicatorColor);
        // The underline spans the selected tab and rises indicatorHeight pixels from the bottom.
        canvas.drawRect(selected.getLeft(), height - indicatorHeight, selected.getRight(), height, paint);
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setTextColor(i == current ? textColorSelected : textColor);
        }
        invalidate();
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at 640 and 160 wide, in a 1080-pixel strip, scrolls to 180.
            // The scroll view keeps targets within its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The mode affects measuring, so a new layout pass is requested.
     */
    public void setIndicatorMode(IndicatorMode indicatorMode) {
        this.indicatorMode = indicatorMode;
        requestLayout();
    }

    /**
     * Setters that only change drawing invalidate the view; the text setters below restyle the
     * tabs at once.
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        updateTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabs();
    }
}
