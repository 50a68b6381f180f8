/*
 * Shows the activity_customer_service layout with a single action: a tap on tv_renter finishes the
 * screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasafen.afagou.R;

/**
 * 联系客服：显示客服的联系方式
 */
public class CustomerServiceActivity extends BaseActivity {
    private TextView tv_renter;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        mContext = getApplicationContext();
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
    }

    /**
     * One listener for the screen's views, dispatched by id; an id with no case is ignored.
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
