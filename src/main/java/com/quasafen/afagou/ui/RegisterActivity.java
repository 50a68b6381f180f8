/*
 * Runs the sign-up screen. The user first asks for an SMS code, then submits phone, password,
 * referee id and that code. Each request builds a key-sorted TreeMap of its fields and passes it
 * to SignUtil.getsign. It then posts the same fields plus that sign with OkHttpUtils, and the
 * reply arrives in a StringCallback. A successful SMS request starts a 60-second MyCountDownTimer
 * that keeps the get-code label unclickable, and onDestroy cancels it. A successful registration
 * opens LoginPasswordActivity and closes this screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.model.RegisterModel;
import com.quasafen.afagou.utill.Base64Utli;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    private TextView tv_renter;
    private EditText et_phone;
    private TextView tv_getcode;
    private EditText et_pwd;
    private EditText et_referee_id;
    private LinearLayout ll_register;
    private EditText et_home_code;
    Context mContext;
    /**
     * Counts down 60000 ms in 1000 ms steps. It is started only after the SMS request returns a
     * zero error_code.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mContext = getApplicationContext();
        initView();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        et_referee_id = findViewById(R.id.et_referee_id);
        et_home_code = findViewById(R.id.et_home_code);
        tv_getcode = findViewById(R.id.tv_getcode);
        tv_getcode.setOnClickListener(onClickListener);
        ll_register = findViewById(R.id.ll_register);
        ll_register.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_renter:
                    // Hides the soft keyboard before finishing; et_home_code supplies this
                    // screen's window token.
                    hideKeyboard(et_home_code);
                    finish();
                    break;
                case R.id.tv_getcode:
                    initSMS();
                    break;

                case R.id.ll_register:
                    // Fields are checked in the order phone, password, referee id, SMS code. Only
                    // the first empty one is reported, and initData runs only when all four hold
                    // text. Whitespace passes, since only an exact empty string is rejected.
                    if (et_phone.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else if (et_pwd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (et_referee_id.getText().toString().equals("")) {
                        Toast.makeText(mContext, "推荐人id不能为空", Toast.LENGTH_SHORT).show();
                    } else if (et_home_code.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        initData();
                    }
                    break;
            }
        }
    };

    public void initData() {
        // The comparator gives plain String order, so keys iterate as mobile, mobile_code,
        // parent_id, password, time, version. parent_id sorts before password because 'r' precedes
        // 's' at index 2.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", et_phone.getText().toString());
        // The password goes through Base64Utli.BasePWD both here and in the posted form, so the
        // value passed to getsign and the value sent match.
        map.put("password", Base64Utli.BasePWD(et_pwd.getText().toString()));
        map.put("parent_id", et_referee_id.getText().toString());
        map.put("mobile_code", et_home_code.getText().toString());
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/register";

        // The posted fields repeat the map entries one for one, plus sign. getsign sees only the
        // map, so a field added to the form but not to the map is not passed to it.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_phone.getText().toString())
                .addParams("password", Base64Utli.BasePWD(et_pwd.getText().toString()))
                .addParams("parent_id", et_referee_id.getText().toString())
                .addParams("mobile_code", et_home_code.getText().toString())
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows the network string, so the user can tap
                        // register again.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);
                        // A response that does not parse as RegisterModel falls to the catch and
                        // is read again as PublicModel for its error_msg. A parsed non-zero
                        // error_code shows its error_msg.
                        try {
                            RegisterModel registerModel = GsonUtil.GsonToBean(response, RegisterModel.class);
                            if (registerModel.getError_code() == 0) {
                                Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
                                // Finishing after starting the login screen removes the
                                // registration screen from the back stack.
                                Intent login = new Intent(mContext, LoginPasswordActivity.class);
                                startActivity(login);
                                finish();
                            } else {
                                Toast.makeText(mContext, registerModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                            // A fallback reply whose error_code is 0 shows nothing.
                            if (publicModel.getError_code() != 0) {
                                Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    public void initSMS() {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        // Sorted, the keys here run mobile, sms_type, time, version. sms_type is fixed to "1" in
        // both the map and the form.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", et_phone.getText().toString());
        map.put("sms_type", "1");
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/register_send_sms";
        Log.d("短信", url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_phone.getText().toString())
                .addParams("sms_type", "1")
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            // Only a zero error_code starts the countdown; otherwise the label
                            // stays clickable so the user can ask again. Both branches show the
                            // server's error_msg.
                            myCountDownTimer.start();
                        } else {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tv_getcode after the screen is destroyed.
        myCountDownTimer.cancel();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick reapplies non-clickable and shows whole seconds left by integer division,
            // e.g. 42700 ms shows 42.
            tv_getcode.setClickable(false);
            tv_getcode.setText(millisUntilFinished / 1000 + "s后再次获取");
        }

        @Override
        public void onFinish() {
            // When the count ends the label gets its retry text, and taps reach initSMS again.
            tv_getcode.setText("重新获取验证码");
            tv_getcode.setClickable(true);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // The hide request is sent only while the input method manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

}
