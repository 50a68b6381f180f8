/*
 * Full-screen dimmed popup that lists goods labels in a vertical RecyclerView through
 * LabelAdapter, showing the caller's list as passed. It closes from the finish text, from a
 * release above the popup_layout block, or from touches outside the window.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.LabelAdapter;
import com.quasafen.afagou.model.NewCommodityModel;

import java.util.List;

public class LabelPopup extends PopupWindow {
    View view;
    Context mContext;

    TextView tv_wancheng;

    RecyclerView Recycler_label;

    List<NewCommodityModel.Data.GoodsLabel> goods_label;

    public LabelPopup(Context mContext, View.OnClickListener onClickListener, List<NewCommodityModel.Data.GoodsLabel> goods_label) {
        this.mContext = mContext;
        this.goods_label = goods_label;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_label, null);
        tv_wancheng = view.findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Recycler_label = view.findViewById(R.id.Recycler_label);
        Recycler_label.setLayoutManager(new LinearLayoutManager(mContext));
        LabelAdapter labelAdapter = new LabelAdapter(R.layout.item_adapter_label, goods_label);
        Recycler_label.setAdapter(labelAdapter);
        //点击外部消失
        setOutsideTouchable(true);
        //设置可触
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // popup_layout's top is measured in the root's coordinates, the same space as
                // event.getY here, so with top 600 an ACTION_UP at y 200 lands on the dimmed band
                // and dismisses.
                int height = view.findViewById(R.id.popup_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, keeps the gesture flowing
                // to this listener so that ACTION_UP arrives.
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
