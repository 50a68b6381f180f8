/*
 * Shows the robot-binding details for the logged-in user and offers two actions on them. initRobot
 * posts a signed request with time, user id and version. On a zero error_code it writes the bind
 * token into tv_ouder_ouw and the robot QQ number into tv_qqid. The exit-login button copies
 * whatever tv_ouder_ouw holds to the clipboard, and tapping tv_qqid opens a QQ chat with that
 * number. Both actions read the text views, so before the reply arrives they use the layout's
 * initial text.
 */
package com.quasafen.afagou.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.RobotModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CircleImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class RobotSettingActivity extends BaseActivity {

    private LinearLayout ll_houtui;
    private CircleImageView Circle_Head;
    private TextView tv_user_id;
    private TextView tv_ouder_ouw;
    private Button btn_exit_login;
    private TextView tv_qqid;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_setting);
        // The application context serves the clipboard service and every toast on this screen.
        mContext = getApplicationContext();

        initView();
        // initView must come first because the reply handler writes into tv_ouder_ouw and tv_qqid.
        initRobot();
    }

    public void initView() {
        ll_houtui = findViewById(R.id.ll_houtui);
        ll_houtui.setOnClickListener(onClickListener);
        Circle_Head = findViewById(R.id.Circle_Head);
        tv_user_id = findViewById(R.id.tv_user_id);
        tv_ouder_ouw = findViewById(R.id.tv_ouder_ouw);
        btn_exit_login = findViewById(R.id.btn_exit_login);
        btn_exit_login.setOnClickListener(onClickListener);
        tv_qqid = findViewById(R.id.tv_qqid);
        tv_qqid.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_houtui:
                    finish();
                    break;
                case R.id.btn_exit_login:
                    //把绑定口令复制到剪贴板
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                    // Copies the token shown on screen, so it reflects the last successful
                    // initRobot reply.
                    cm.setText(tv_ouder_ouw.getText().toString());

                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.tv_qqid:
                    String QQ_id = tv_qqid.getText().toString();
                    // The chat uin is the text of tv_qqid, which initRobot fills on success.
                    // Launching needs an installed app that handles the mqq scheme; without one the
                    // user is told so.
                    String url = "mqq://im/chat?chat_type=wpa&uin=" + QQ_id + "&version=1&src_type=web";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "请先安装QQ", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    public void initRobot() {
        // Keys sort as time, user_id, version. The form posts the same three plus sign.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/m_bind_robot";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Every reply is logged in full at error level under this tag, before
                        // parsing.
                        Log.e("获取机器人id", response);
                        RobotModel robotModel = GsonUtil.GsonToBean(response, RobotModel.class);
                        // A non-zero error_code leaves both views unchanged and shows no message.
                        if (robotModel.getError_code() == 0) {
                            tv_ouder_ouw.setText(robotModel.getData().getBind_token());
                            tv_qqid.setText(robotModel.getData().getRobot_qq());
                        }
                    }
                });
    }
}
