/*
 * Full-screen dimmed popup showing a payment account name and a QR image fetched by Picasso, with
 * a copy button handled by the caller. The close icon, an ACTION_UP above the ll_QRcode block and
 * touches outside the window all dismiss it.
 */
package com.quasafen.afagou.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasafen.afagou.R;
import com.squareup.picasso.Picasso;

public class PaymentPopup extends PopupWindow {
    View view;
    Context mContext;

    private ImageView iv_renter, iv_zhifu;
    private TextView tv_zhifubao_name;
    private Button btn_copy;

    public PaymentPopup(final Context mContext, View.OnClickListener onClickListener, String alipayName, String img_url) {
        this.mContext = mContext;

        view = LayoutInflater.from(mContext).inflate(R.layout.popup_zhifubao, null);
        iv_renter = view.findViewById(R.id.iv_renter);
        iv_renter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_zhifu = view.findViewById(R.id.iv_zhifu);
        // img_url is joined straight onto a fixed host with nothing added between, so it must
        // carry its own leading slash. Picasso loads in the background and fills iv_zhifu when the
        // image arrives.
        Picasso.with(mContext).load("https://www.shop.example"+img_url).into(iv_zhifu);

        tv_zhifubao_name = view.findViewById(R.id.tv_zhifubao_name);
        tv_zhifubao_name.setText(alipayName);

        btn_copy = view.findViewById(R.id.btn_copy);
        // The copy button only forwards to the caller's listener; copying the name and closing the
        // popup are left to that listener.
        btn_copy.setOnClickListener(onClickListener);

        //点击外部消失
        setOutsideTouchable(true);
        //设置可触
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touches reaching the root are compared with the QR block's top: with top 500,
                // releasing at y 120 dismisses, while releasing at y 700 does not.
                int height = view.findViewById(R.id.ll_QRcode).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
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
