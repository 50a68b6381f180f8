/*
 * Resets a forgotten password using a phone number and an SMS code. initView binds the four input
 * fields, their clear icons and the buttons, then initMonitor shows each clear icon only while its
 * field has text. The code button calls initgetcode, which posts a signed request and, when
 * error_code is 0, starts a 60-second countdown that keeps that button unclickable; onDestroy
 * cancels it. The confirm button checks that all fields are filled and that the two passwords
 * match before initResetPWD posts the signed reset, closing the screen on success.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.Base64Utli;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 忘记密码
 */

public class NoPasswordActivity extends BaseActivity {

    /**
     * Application context set in onCreate and used for every toast in this screen.
     */
    Context mContext;

    private LinearLayout ll_houtui;
    private RelativeLayout rl_getdx_code;
    private TextView tv_code_text;
    private EditText et_gethome, et_code_dx, et_putpwd, et_okpwd;
    private Button btn_exit_input;
    private ImageView iv_off1, iv_off2, iv_off3, iv_off4;

    /**
     * 60000 ms in total with 1000 ms ticks, so onTick runs about once a second. Integer division
     * truncates the label, e.g. 59999 ms left shows "59s". One timer exists per activity, so each
     * successful code request restarts this same instance.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oassword_no);
        mContext = getApplicationContext();
        initView();
    }

    public void initView() {
        ll_houtui = findViewById(R.id.ll_houtui);
        ll_houtui.setOnClickListener(onClickListener);

        rl_getdx_code = findViewById(R.id.rl_getdx_code);
        rl_getdx_code.setOnClickListener(onClickListener);

        btn_exit_input = findViewById(R.id.btn_exit_input);
        btn_exit_input.setOnClickListener(onClickListener);

        iv_off1 = findViewById(R.id.iv_off1);
        iv_off1.setOnClickListener(onClickListener);
        iv_off2 = findViewById(R.id.iv_off2);
        iv_off2.setOnClickListener(onClickListener);
        iv_off3 = findViewById(R.id.iv_off3);
        iv_off3.setOnClickListener(onClickListener);
        iv_off4 = findViewById(R.id.iv_off4);
        iv_off4.setOnClickListener(onClickListener);

        et_gethome = findViewById(R.id.et_gethome);
        et_code_dx = findViewById(R.id.et_code_dx);
        et_putpwd = findViewById(R.id.et_putpwd);
        et_okpwd = findViewById(R.id.et_okpwd);

        tv_code_text = findViewById(R.id.tv_code_text);

        // Must run after all the findViewById calls above, since the watchers read these fields
        // and toggle these icons.
        initMonitor();
    }

    public void initMonitor() {
        et_gethome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the new content here. Empty text
                // hides the clear icon, and any text shows it. INVISIBLE keeps the icon's space in
                // the layout, so the field does not shift.
                if (et_gethome.getText().toString().equals("")) {
                    iv_off1.setVisibility(View.INVISIBLE);
                } else {
                    iv_off1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule for the SMS code field and its icon iv_off2.
        et_code_dx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_code_dx.getText().toString().equals("")) {
                    iv_off2.setVisibility(View.INVISIBLE);
                } else {
                    iv_off2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule for the new password field and iv_off3.
        et_putpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_putpwd.getText().toString().equals("")) {
                    iv_off3.setVisibility(View.INVISIBLE);
                } else {
                    iv_off3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule for the confirm password field and iv_off4.
        et_okpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_okpwd.getText().toString().equals("")) {
                    iv_off4.setVisibility(View.INVISIBLE);
                } else {
                    iv_off4.setVisibility(View.VISIBLE);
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

            switch (v.getId()) {
                case R.id.ll_houtui://返回
                    finish();
                    // finish() does not return from this method, so the keyboard hide below still
                    // runs.
                    hideKeyboard(et_code_dx);
                    break;
                case R.id.iv_off1://关闭按钮
                    // Setting empty text fires the field's watcher, which hides this icon again.
                    et_gethome.setText("");
                    break;
                case R.id.iv_off2://关闭按钮
                    et_code_dx.setText("");
                    break;
                case R.id.iv_off3://关闭按钮
                    et_putpwd.setText("");
                    break;
                case R.id.iv_off4://关闭按钮
                    et_okpwd.setText("");
                    break;
                case R.id.rl_getdx_code://获取验证码
                    // Sends whatever is in the phone field; the outcome is reported only by the
                    // server's message toast.
                    initgetcode();
                    break;
                case R.id.btn_exit_input://确认

                    // Checks run in field order and return at the first empty one, so each tap
                    // shows at most one toast.
                    if (et_gethome.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (et_code_dx.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (et_putpwd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (et_okpwd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入确认密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Exact string comparison, e.g. "abc" and "abc " differ and show the mismatch
                    // toast; only a match reaches initResetPWD.
                    if (et_putpwd.getText().toString().equals(et_okpwd.getText().toString())) {

                        initResetPWD();

                    } else {
                        Toast.makeText(mContext, "两次密码输入不一样", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    };

    //发放验证码
    public void initgetcode() {

        // The TreeMap orders keys by natural String order (mobile, sms_type, time, version), so
        // SignUtil.getsign receives them in a fixed order.
        Map<String, String> mapAttr = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        mapAttr.put("time", String.valueOf(Constant.TIME));
        mapAttr.put("mobile", et_gethome.getText().toString());
        mapAttr.put("sms_type", "4");
        mapAttr.put("version", "1.9");

        String url = "https://www.shop.example/inside/mobile/register_send_sms";

        // The sign comes from mapAttr only, so every field put into the map is also posted below
        // with the same value.
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(mapAttr))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_gethome.getText().toString())
                .addParams("sms_type", "4")
                .addParams("version", "1.9")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);

                // error_code 0 means success. The server's message is shown in both branches, and
                // only success starts the countdown that locks the code button.
                if (publicModel.getError_code() == 0) {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                    //验证码60秒倒计时开始
                    myCountDownTimer.start();

                } else {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    public void initResetPWD() {

        // Sorted map as in initgetcode; here it holds time, mobile, code and the encoded new
        // password for signing.
        Map<String, String> mapAttr = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        mapAttr.put("time", String.valueOf(Constant.TIME));
        mapAttr.put("mobile", et_gethome.getText().toString());
        mapAttr.put("code", et_code_dx.getText().toString());
        // BasePWD is called twice, once for the signed map and once for the posted field, so both
        // carry the encoded password rather than the typed text.
        mapAttr.put("new_password", Base64Utli.BasePWD(et_putpwd.getText().toString()));

        String url = "https://www.shop.example/inside/mobile/m_reset_password";

        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(mapAttr))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_gethome.getText().toString())
                .addParams("code", et_code_dx.getText().toString())
                .addParams("new_password", Base64Utli.BasePWD(et_putpwd.getText().toString()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                // Logs the raw server response at error level for debugging.
                Log.e("修改密码", response);

                PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                // On success, the screen closes and the keyboard is hidden. On failure it stays
                // open with the inputs intact, so the user can correct the code or password.
                if (publicModel.getError_code() == 0) {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                    finish();
                    hideKeyboard(et_code_dx);
                } else {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Gets InputMethodManager from the view's context and asks it to hide the keyboard only when
     * isActive reports true. Flags are 0, so no hide option is passed.
     */
    private void hideKeyboard(View v){ //隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if(imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep updating this activity's views after it
        // is destroyed.
        myCountDownTimer.cancel();
    }

    // 定义倒计时类
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时完毕调用此方法
        @Override
        public void onFinish() {
            // Restores the label text and makes the code button clickable again once the full 60 s
            // have passed.
            tv_code_text.setText("重新获取验证码");
            rl_getdx_code.setClickable(true);
        }

        // 每隔一个间隔调用一次，显示剩余秒数
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is set to false on every tick, so the code button stays locked for the
            // whole countdown.
            rl_getdx_code.setClickable(false);
            tv_code_text.setText(millisUntilFinished / 1000 + "s后再次获取");
        }

    }

}
