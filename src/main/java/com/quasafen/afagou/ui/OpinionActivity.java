/*
 * Feedback screen with a text field, an image button and a submit button. onCreate calls
 * initViews, which binds the back row, text field, counter label, image and submit button, then
 * initjianting attaches a watcher that logs the text length on each edit. The back row closes the
 * screen, and the image and submit buttons each show only a toast.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;

/**
 * 意见反馈
 */

public class OpinionActivity extends BaseActivity {

    /**
     * Application context set in onCreate, used for the toasts.
     */
    Context mContext;

    private Button btn_exit_login;
    private EditText et_complaint;
    private ImageView iv_img;
    private TextView tv_total;
    private LinearLayout ll_renter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        mContext = getApplicationContext();
        initViews();
    }

    public void initViews() {

        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);

        et_complaint = findViewById(R.id.et_complaint);
        tv_total = findViewById(R.id.tv_total);
        iv_img = findViewById(R.id.iv_img);
        iv_img.setOnClickListener(onClickListener);
        btn_exit_login = findViewById(R.id.btn_exit_login);
        btn_exit_login.setOnClickListener(onClickListener);

        // Runs after et_complaint is bound, because the watcher is attached to that field.
        initjianting();

    }

    public void initjianting() {

        et_complaint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fires on every edit. An empty field logs a fixed message; otherwise the current
                // length is logged, e.g. typing "ab" logs 2. Nothing is shown on screen here.
                if (et_complaint.getText().toString().equals("")) {
                    Log.e("TAG", "没有内容");
                } else {
                    Log.e("TAG", "" + et_complaint.getText().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each bound id maps to exactly one action; ids not listed are ignored.
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.iv_img:
                    // Shows a placeholder message; no image is picked or uploaded in this handler.
                    Toast.makeText(mContext, "上传图片", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.btn_exit_login:
                    // Shows a message only; the feedback text is not read or sent here.
                    Toast.makeText(mContext, "提交按钮", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

}
