/*
 * A small popup whose two items both report to the listener passed in, which tells them apart by
 * view id. The popup does not dismiss itself on a click, so the listener decides whether to close
 * it.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasafen.afagou.R;

/**
 * The chat page's overflow menu: "不再关注" (tv_concern) and "举报" (tv_report), both handled by the
 * listener the page passes in.
 */
public class AbolishPopup extends PopupWindow {

    public AbolishPopup(Context mContext, View.OnClickListener onClickListener) {
        // A null root means the layout's own root layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_abolish, null);
        TextView tv_concern = view.findViewById(R.id.tv_concern);
        tv_concern.setOnClickListener(onClickListener);
        TextView tv_report = view.findViewById(R.id.tv_report);
        tv_report.setOnClickListener(onClickListener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a transparent background, lets a tap outside
        // or the back key close the popup without any visible frame.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.take_photo_anim);
    }
}
