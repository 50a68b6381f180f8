/*
 * Screen for requesting a registration SMS code. Tapping tv_getcode with a non-empty phone field
 * starts a 60-second MyCountDownTimer, which keeps the button unclickable and shows the seconds
 * left. initSMS then posts a signed request with the number. On success the reply restarts the
 * countdown; otherwise it cancels the countdown and calls onFinish directly to re-enable the
 * button at once. The timer is a single shared field, so every start, cancel and finish acts on
 * the same countdown, and onDestroy cancels it.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class GetCodeActivity extends BaseActivity {
    private EditText et_phone, et_pwd, et_referee_id, et_home_code;
    private TextView tv_getcode;
    private LinearLayout ll_register, ll_renter;
    Context mContext;
    String phone;

    /**
     * Runs 60000 ms in total with a tick every 1000 ms, so the label changes about once a second.
     * One final instance serves the whole screen.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code);
        mContext = getApplicationContext();
        // Read from the "home" extra; the SMS request takes the number from the et_phone text
        // instead.
        phone = this.getIntent().getStringExtra("home");

        initView();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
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
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                //获取验证码
                case R.id.tv_getcode:
                    // Only the empty string is refused; a number made of spaces or too few digits
                    // still goes to the server.
                    if (et_phone.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();

                    } else {
                        //启动计时器 开始倒计时
                        myCountDownTimer.start();
                        // The countdown starts before the request; a refused send frees the button
                        // again.
                        initSMS();
                    }
                    break;
                case R.id.ll_register:
                    Toast.makeText(mContext, "注册", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 按钮点击设置不可用状态
            tv_getcode.setClickable(false);
            // 文本view就变成倒计时的文本显示了
            tv_getcode.setText(millisUntilFinished / 1000 + "s后再次获取");
        }

        @Override
        // 计时结束后的操作
        public void onFinish() {
            // 将view设置为默认的可点击状态
            tv_getcode.setText("重新获取验证码");
            // Restores the clickability that onTick removes. This runs when the timer ends and
            // also through the direct call in initSMS's error branch.
            tv_getcode.setClickable(true);
        }
    }

    /**
     * 注册获取验证码
     */
    public void initSMS() {
        Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Keys sort ascending as mobile, sms_type, time, version before SignUtil.getsign builds
        // the sign. The posted fields repeat these four values one for one, so a change to one set
        // has to be mirrored in the other.
        treeMap.put("time", String.valueOf(Constant.TIME));
        treeMap.put("mobile", et_phone.getText().toString());
        treeMap.put("sms_type", "1");
        treeMap.put("version", "1.9");

        String url = "https://www.shop.example/inside/mobile/register_send_sms";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(treeMap))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_phone.getText().toString())
                .addParams("sms_type", "1")
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure leaves the countdown running, so the button stays
                        // locked until the full 60 s have passed.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // Success restarts the countdown (the running one is cancelled first), so the
                        // full 60 s runs from the server's reply. The server message is shown in both
                        // branches.
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            myCountDownTimer.cancel();
                            myCountDownTimer.start();
                        } else {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            myCountDownTimer.cancel();
                            myCountDownTimer.onFinish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so they no longer update tv_getcode after the screen is destroyed.
        myCountDownTimer.cancel();
    }

    /**
     * Hides the soft keyboard for the given view's window, but only when the input method reports
     * itself active.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

}
