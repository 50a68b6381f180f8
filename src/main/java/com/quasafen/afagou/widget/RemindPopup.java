/*
 * Full-screen dimmed popup asking the user to confirm an upgrade fee that is taken from the
 * account balance. Confirm forwards to the caller's listener and leaves the popup open. Cancel, an
 * ACTION_UP above ll_tiaojia and outside touches close it.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasafen.afagou.R;

public class RemindPopup extends PopupWindow {
    View view;
    Context mContext;
    TextView tv_custom_price, tv_quxiao, tv_queren;
    String money;

    public RemindPopup(Context mContext, View.OnClickListener onClickListener, String money) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_remind, null);

        this.money=money;

        tv_custom_price = view.findViewById(R.id.tv_custom_price);
        // money goes in verbatim after the label, and \n moves the rest of the text onto a second
        // line; a null money prints as null.
        tv_custom_price.setText("需要缴纳升级费用:"+money+"\n升级费用将从账户余额扣除");
        tv_queren = view.findViewById(R.id.tv_queren);
        // The caller must call dismiss after handling confirm, since nothing here closes the popup
        // on that click.
        tv_queren.setOnClickListener(onClickListener);
        tv_quxiao = view.findViewById(R.id.tv_quxiao);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //点击外部消失
        setOutsideTouchable(true);
        //设置可触
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // ll_tiaojia's top shares the root's coordinate space with event.getY, so with top
                // 300 a release at y 80 dismisses while one at y 350 does not.
                int height = view.findViewById(R.id.ll_tiaojia).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN as well is what lets the later ACTION_UP reach this check.
                return true;
            }
        });

        //加载弹出框的布局
        setContentView(view);
        //设置弹出窗体的高
        setHeight(RelativeLayout.LayoutParams.FILL_PARENT);
        //设置弹出窗体的宽
        setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
        //设置弹出的窗体可以点击
        setFocusable(true);

        //实例化一个背景,让颜色半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        //点back键的时候,窗口消失
        setBackgroundDrawable(dw);
        //设置动画
        setAnimationStyle(R.style.take_photo_anim);

    }
}
