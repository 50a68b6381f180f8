/*
 * A dialog anchored to the bottom of the screen with five number wheels for year, month, day, hour
 * and minute, which opens at the current time. onCreate builds each wheel from a NumberAdapter and
 * then registers the dialog as the change listener of all five. Every move goes through onChanged,
 * which rebuilds the day wheel when the year or month moves, refreshes the message line and
 * reports the date from getSelectDate. The sure button closes the dialog and hands that same date
 * to the OnSureLisener.
 */
package com.quasafen.afagou.timeutill;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.utill.OnSureLisener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择框：年、月、日、时、分五个滚轮，message 按 messageFormat 显示选中的时间。
 * 静态的 messageText 总是保存最近一次显示在 message 里的文字，下单页按它提交排队时间。
 */
public class DatePickDialog extends Dialog implements OnWheelChangedListener {

    /**
     * Static, so every instance shares it; it holds whatever the most recent showMessage call
     * formatted, in whichever dialog ran it.
     */
    public static String messageText = "";

    /**
     * Number of years offered on each side of the current year; the year wheel has 2 * yearLimit +
     * 1 entries.
     */
    private int yearLimit = 5;
    private String title = "";
    private DateType type = DateType.TYPE_ALL;
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener onChangeListener;
    private OnSureLisener onSureListener;

    private TextView tv_title, message, sure, cancel;
    private WheelView wv_year, wv_month, wv_day, wv_hour, wv_minute;
    /**
     * Year at index 0 of the year wheel; a wheel index becomes a year by adding it to this value.
     */
    private int startYear;

    public DatePickDialog(Context context) {
        super(context);
    }

    /**
     * The setters only store values, and onCreate reads them once when the dialog is first shown,
     * so call them before show().
     */
    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeListener(OnChangeLisener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnSureListener(OnSureLisener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, or the
        // platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pick_time);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        tv_title = findViewById(R.id.title);
        message = findViewById(R.id.message);
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);
        wv_year = findViewById(R.id.year);
        wv_month = findViewById(R.id.month);
        wv_day = findViewById(R.id.day);
        wv_hour = findViewById(R.id.hour);
        wv_minute = findViewById(R.id.minute);
        tv_title.setText(title);

        // TYPE_ALL 用全部五个滚轮，从当前时间开始
        Calendar calendar = Calendar.getInstance();
        // With yearLimit 5 the wheel runs from five years back to five years ahead, and index 5 is
        // the current year.
        startYear = calendar.get(Calendar.YEAR) - yearLimit;
        wv_year.setViewAdapter(new NumberAdapter(startYear, yearLimit * 2 + 1, "年"));
        wv_year.setCurrentItem(yearLimit);
        wv_month.setViewAdapter(new NumberAdapter(1, 12, "月"));
        // Calendar.MONTH is zero-based like the wheel index, so index 0 shows 01月.
        wv_month.setCurrentItem(calendar.get(Calendar.MONTH));
        wv_day.setViewAdapter(new NumberAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        // Day indexes are the day minus one, so the 15th sits at index 14.
        wv_day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // Counts of 24 and 60 starting at 0 give hours 00 to 23 and minutes 00 to 59.
        wv_hour.setViewAdapter(new NumberAdapter(0, 24, "时"));
        wv_hour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wv_minute.setViewAdapter(new NumberAdapter(0, 60, "分"));
        wv_minute.setCurrentItem(calendar.get(Calendar.MINUTE));
        // Listeners are added only after the starting positions are set, so the setup calls above
        // never reach onChanged or the caller's OnChangeLisener.
        wv_year.addChangingListener(this);
        wv_month.addChangingListener(this);
        wv_day.addChangingListener(this);
        wv_hour.addChangingListener(this);
        wv_minute.addChangingListener(this);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectDate still reads the wheels after dismiss, because they keep their
                // current items.
                dismiss();
                if (onSureListener != null) {
                    onSureListener.onSure(getSelectDate());
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showMessage();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == wv_year || wheel == wv_month) {
            // 换年或换月后，日的滚轮按那个月的天数重建
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Moves the old day into the new month. From January 31 (index 30) to a 28-day
            // February this gives min(30, 27) = 27, the 28th. Without it getSelectDate would set a
            // day past the month's end, and the lenient Calendar would roll into the next month.
            int day = Math.min(wv_day.getCurrentItem(), days - 1);
            wv_day.setViewAdapter(new NumberAdapter(1, days, "日"));
            // If the index changes, this call re-enters onChanged for wv_day, which refreshes the
            // message before the outer call refreshes it again.
            wv_day.setCurrentItem(day);
        }
        showMessage();
        if (onChangeListener != null) {
            onChangeListener.onChanged(getSelectDate());
        }
    }

    /*滚轮当前选中的时间*/
    public Date getSelectDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the Date holds whole minutes and two
        // calls on unchanged wheels return equal values.
        calendar.clear();
        calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), wv_day.getCurrentItem() + 1,
                wv_hour.getCurrentItem(), wv_minute.getCurrentItem());
        return calendar.getTime();
    }

    private void showMessage() {
        messageText = new SimpleDateFormat(messageFormat, Locale.CHINA).format(getSelectDate());
        message.setText(messageText);
    }

    /*从 first 开始的 count 个数字，后面跟单位*/
    private class NumberAdapter implements WheelViewAdapter {
        /**
         * Index i shows the value first + i; with first 1 and count 12, index 11 shows 12月.
         */
        int first, count;
        String unit;

        NumberAdapter(int first, int count, String unit) {
            this.first = first;
            this.count = count;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // A TextView passed in is reused, but WheelView always passes null, so each row gets a
            // new TextView.
            TextView textView = cachedView instanceof TextView ? (TextView) cachedView : new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF333333);
            // %02d pads one-digit values, so 5 shows as 05; four-digit years are unchanged.
            textView.setText(String.format(Locale.CHINA, "%02d", first + index) + unit);
            return textView;
        }

        @Override
        public View getEmptyItem(View cachedView, ViewGroup parent) {
            // Blank row that the wheel shows for positions before the first value or after the
            // last one.
            return new TextView(getContext());
        }

        /**
         * No observers are kept, so new values reach the wheel only through a new adapter in
         * setViewAdapter, as onChanged does for the day wheel.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }
    }
}
