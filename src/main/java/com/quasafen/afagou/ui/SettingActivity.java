/*
 * Settings screen that routes each row to its own activity and handles logout. onCreate binds
 * every row to one shared click listener, then initNoLogin shows or hides the logout button based
 * on the stored user ID. Logging out clears the stored login through UserUtils and closes the
 * screen. The back row also closes it, while the remaining rows start another activity and leave
 * this one on the stack.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;

//设置界面
public class SettingActivity extends BaseActivity {
    /**
     * Application context, used as the package source for the intents and for UserUtils calls.
     */
    Context mContext;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves all seven bound views; any id not listed falls to default and
            // does nothing.
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
//                个人资料
                case R.id.ll_personal_data:
                    Intent personal = new Intent(mContext, PersonalInfoActivity.class);
                    startActivity(personal);
                    break;
//                第三方解绑
                case R.id.ll_third_party:
                    Intent third = new Intent(mContext, UntieActivity.class);
                    startActivity(third);
                    break;
                case R.id.ll_contact:
//                    联系方式
                    Intent contact = new Intent(mContext, ContactModeActivity.class);
                    startActivity(contact);
                    break;
//                意见反馈
                case R.id.ll_opinion:
                    Intent opinion = new Intent(mContext, OpinionActivity.class);
                    startActivity(opinion);
                    break;
//                关于
                case R.id.ll_guanyu:
                    Intent tools = new Intent(mContext, ToolsActivity.class);
                    startActivity(tools);
                    break;
                case R.id.btn_exit_login:
//清除登录信息
                    UserUtils.removeLogin(mContext);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    private LinearLayout ll_renter;
    private LinearLayout ll_personal_data;
    private LinearLayout ll_third_party;
    private LinearLayout ll_contact;
    private LinearLayout ll_opinion;
    private LinearLayout ll_guanyu;
    private Button btn_exit_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = getApplicationContext();
        initView();
        // Must follow initView, because it uses btn_exit_login, which initView looks up.
        initNoLogin();
    }

    //    未登录时隐藏退出登录按钮
    public void initNoLogin() {
        // A stored user ID of "0" is treated as logged out: "0" hides the button, and any other ID
        // shows it.
        if (UserUtils.getUserID(mContext).equals("0")) {
            btn_exit_login.setVisibility(View.GONE);
        } else {
            btn_exit_login.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up each row and attaches the shared listener; an id missing from the layout would make
     * findViewById return null and the following setOnClickListener call throw.
     */
    public void initView() {
        btn_exit_login = findViewById(R.id.btn_exit_login);
        btn_exit_login.setOnClickListener(onClickListener);
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        ll_personal_data = findViewById(R.id.ll_personal_data);
        ll_personal_data.setOnClickListener(onClickListener);
        ll_third_party = findViewById(R.id.ll_third_party);
        ll_third_party.setOnClickListener(onClickListener);
        ll_contact = findViewById(R.id.ll_contact);
        ll_contact.setOnClickListener(onClickListener);
        ll_opinion = findViewById(R.id.ll_opinion);
        ll_opinion.setOnClickListener(onClickListener);
        ll_guanyu = findViewById(R.id.ll_guanyu);
        ll_guanyu.setOnClickListener(onClickListener);
    }
}
