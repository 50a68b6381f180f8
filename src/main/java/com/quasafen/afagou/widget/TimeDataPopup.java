/*
 * Builds a full-screen popup from the popup_time_data layout and gives one caller-supplied click
 * listener to both its cancel and confirm texts, so that listener has to tell the two apart by
 * view id; the class only wires the views and window settings, and leaves showing and dismissing
 * to the caller.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasafen.afagou.R;

/**
 * 选择排队时间的弹窗：取消与确定交给调用者的点击监听
 */
public class TimeDataPopup extends PopupWindow {
    View view;
    Context mContext;
    TextView tv_time_cancel, tv_time_sure;

    public TimeDataPopup(Context mContext, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_time_data, null);
        tv_time_cancel = view.findViewById(R.id.tv_time_cancel);
        tv_time_cancel.setOnClickListener(onClickListener);
        tv_time_sure = view.findViewById(R.id.tv_time_sure);
        tv_time_sure.setOnClickListener(onClickListener);
        setContentView(view);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An ARGB black with alpha 0x60, so the content behind the full-screen popup stays visible
        // but dimmed.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setAnimationStyle(R.style.take_photo_anim);
    }
}
