/*
 * Shows the fixed layout activity_tools and loads no data. Its only action is the ll_renter row,
 * which closes the screen and returns to whichever screen started it.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.quasafen.afagou.R;

/**
 * 关于: a plain info screen, opened from SettingActivity.
 */
public class ToolsActivity extends BaseActivity {
    private LinearLayout ll_renter;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        mContext = getApplicationContext();
        ll_renter = findViewById(R.id.ll_renter);
        // The listener is a field initialised at construction, so it already exists when onCreate
        // attaches it.
        ll_renter.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
            }
        }
    };
}
