/*
 * The poll URL comes in the WeiboUrl extra and is read in onCreate before initView, which displays
 * it. The field is prefilled from Constant.toupiao, so reopening the screen shows the last
 * confirmed option. Leaving through tv_renter leaves both Constant fields untouched.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;

/**
 * 微博投票选项：显示要投票的微博网址，填写要投的选项。确定后选项存入 Constant.toupiao（下单时作为
 * vote_item 提交），显示文字存入 Constant.toupiao_text，然后关闭。
 */
public class VoteAcitivty extends BaseActivity {
    private TextView tv_renter;
    private TextView tv_weibo_url;
    private EditText et_vote_item;
    private TextView tv_confirm;
    Context mContext;
    String WeiboUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        mContext = getApplicationContext();
        WeiboUrl = getIntent().getStringExtra("WeiboUrl");
        initView();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_weibo_url = findViewById(R.id.tv_weibo_url);
        tv_weibo_url.setText(WeiboUrl);
        et_vote_item = findViewById(R.id.et_vote_item);
        et_vote_item.setText(Constant.toupiao);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
                case R.id.tv_confirm:
                    String item = et_vote_item.getText().toString();
                    // Only an exactly empty field is rejected, and the screen then stays open.
                    // Text made only of spaces is accepted, since nothing is trimmed.
                    if (item.equals("")) {
                        Toast.makeText(mContext, "请输入投票选项", Toast.LENGTH_SHORT).show();
                    } else {
                        Constant.toupiao = item;
                        // For an option of A, the display text becomes 微博投票选项:A.
                        Constant.toupiao_text = "微博投票选项:" + item;
                        finish();
                    }
                    break;
            }
        }
    };
}
