/*
 * Shows the activity_drop_down layout. It reads no intent extras and sets no result, and a tap on
 * tv_renter finishes it.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasafen.afagou.R;

/**
 * 下拉选择：下单页“选择”类参数打开的页面，调用者不传数据也不取结果，这里只显示说明并可返回
 */
public class DropDownActivity extends BaseActivity {
    private TextView tv_renter;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drop_down);
        mContext = getApplicationContext();
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
    }

    /**
     * Dispatches clicks by view id, and only tv_renter has a case.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };
}
