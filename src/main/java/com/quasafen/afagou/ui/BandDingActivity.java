/*
 * Second step of binding a phone number to a QQ or WeChat login: the user types the SMS code sent
 * to the phone number passed in. When the code view reports complete input, the phone, code and
 * open id are posted, signed, to the bind endpoint. A success response stores the returned account
 * data and opens MainActivity; a failure puts the server message under the code input. One
 * 60-second countdown keeps the resend link unclickable while it runs: it starts on entry,
 * restarts on the resend link, and stops on a refused resend or in onDestroy.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.BanDingModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.VerifyCodeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class BandDingActivity extends BaseActivity {


    private LinearLayout ll_renter;
    private TextView tv_code_mobel;
    private VerifyCodeView verify_code_view;
    private TextView tv_code_err;
    private TextView tv_arrget_code;

    /**
     * Runs 60 000 ms with a tick every 1 000 ms. It is final and shared by onCreate, the resend
     * click, the SMS response and onDestroy, so cancel and start always act on this one instance.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    Context mContext;
    /**
     * Phone number read from the "home" extra; shown in the prompt and sent by both the bind
     * request and the resend request.
     */
    String phone;
    /**
     * Either a QQ open id or the literal "qq_uid", which initDatas treats as the signal to bind
     * WeChat with Constant.WX_uid instead.
     */
    String qq_uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_ding);
        mContext = getApplicationContext();
        phone = getIntent().getStringExtra("home");
        qq_uid = getIntent().getStringExtra("qq_uid");
        Log.e("获取到的qq_uid", qq_uid);
        Log.e("微信uid", Constant.WX_uid);
        // Locks the resend link for the first minute, matching the prompt that says a code was
        // already sent. CountDownTimer posts its first tick through the main-thread handler, so it
        // runs after onCreate returns, by which time initView has set tv_arrget_code even though
        // start comes first.
        myCountDownTimer.start();
        initView();

    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        tv_code_mobel = findViewById(R.id.tv_code_mobel);
        tv_code_mobel.setText("验证码已发送至 +86 " + phone);
        tv_code_err = findViewById(R.id.tv_code_err);

        tv_arrget_code = findViewById(R.id.tv_arrget_code);
        tv_arrget_code.setOnClickListener(onClickListener);
        verify_code_view = findViewById(R.id.verify_code_view);
        // inputComplete fires the bind request as soon as the code view is full; invalidContent is
        // ignored.
        verify_code_view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                initDatas();

            }

            @Override
            public void invalidContent() {

            }
        });
    }


    /**
     * The exact string "qq_uid" routes to WeChat; any other value is sent as the QQ open id.
     */
    public void initDatas() {
        if (qq_uid.equals("qq_uid")) {
            initWeiXinDatas();
        } else {
            initQQData();
        }
    }

    /**
     * Posts the entered code with the QQ open id. The TreeMap orders keys by String.compareTo, so
     * SignUtil.getsign always sees mobile, mobile_code, open_id, time, type in that order,
     * whatever order they are put in.
     */
    public void initQQData() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String arg0, String arg1) {
                return arg0.compareTo(arg1);
            }
        });
        //获取此时的时间戳
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", phone);
        map.put("mobile_code", verify_code_view.getEditContent());
        map.put("open_id", qq_uid);
        map.put("type", "qq");
        String url = "https://www.shop.example/inside/mobile/login_bind_exits_account";
        // The posted fields repeat the signed map entry for entry, plus "sign", using the same
        // Constant.TIME and code-view text, so the two lists must be changed together when a field
        // is added or altered.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", phone)
                .addParams("mobile_code", verify_code_view.getEditContent())
                .addParams("open_id", qq_uid)
                .addParams("type", "qq")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing into BanDingModel, or the getData().getUser_info() chain, can
                        // throw when the response lacks the expected data. The catch then reparses
                        // it as the plain PublicModel so the server's error text can still be
                        // shown.
                        try {
                            BanDingModel banDingModel = GsonUtil.GsonToBean(response, BanDingModel.class);
                            if (banDingModel.getError_code() == 0) {
                                Toast.makeText(mContext, banDingModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                // Stores alipay_no, password and user_id from user_info through
                                // UserUtils before opening MainActivity; this activity is not
                                // finished here.
                                UserUtils.recordData2sp(mContext, banDingModel.getData().getUser_info().getAlipay_no(), banDingModel.getData().getUser_info().getPassword(), banDingModel.getData().getUser_info().getUser_id());
                                Intent intent = new Intent(mContext,MainActivity.class);
                                startActivity(intent);
                            } else {
                                // Non-zero error_code: the message goes into tv_code_err, which
                                // the resend click hides again.
                                tv_code_err.setText(banDingModel.getError_msg());
                                tv_code_err.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                            if (publicModel.getError_code() != 0) {
                                tv_code_err.setText(publicModel.getError_msg());
                                tv_code_err.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });
    }

    /**
     * Same request as initQQData but with type "weixin" and Constant.WX_uid as open_id. The
     * response handling is identical, so the two copies must be edited together to stay alike.
     */
    public void initWeiXinDatas() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String arg0, String arg1) {
                return arg0.compareTo(arg1);
            }
        });
        //获取此时的时间戳
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", phone);
        map.put("mobile_code", verify_code_view.getEditContent());
        map.put("open_id", Constant.WX_uid);
        map.put("type", "weixin");
        String url = "https://www.shop.example/inside/mobile/login_bind_exits_account";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", phone)
                .addParams("mobile_code", verify_code_view.getEditContent())
                .addParams("open_id", Constant.WX_uid)
                .addParams("type", "weixin")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BanDingModel banDingModel = GsonUtil.GsonToBean(response, BanDingModel.class);
                            if (banDingModel.getError_code() == 0) {
                                Toast.makeText(mContext, banDingModel.getError_msg(), Toast.LENGTH_SHORT).show();
                                UserUtils.recordData2sp(mContext, banDingModel.getData().getUser_info().getAlipay_no(), banDingModel.getData().getUser_info().getPassword(), banDingModel.getData().getUser_info().getUser_id());
                                Intent intent = new Intent(mContext,MainActivity.class);
                                startActivity(intent);
                            } else {
                                tv_code_err.setText(banDingModel.getError_msg());
                                tv_code_err.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                            if (publicModel.getError_code() != 0) {
                                tv_code_err.setText(publicModel.getError_msg());
                                tv_code_err.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    /**
     * Asks the SMS endpoint to send a new code to phone, with sms_type "6" and version "1.9" in
     * both the signed map and the post. The sorted key order here is mobile, sms_type, time,
     * version.
     */
    public void initGetCode() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String arg0, String arg1) {
                return arg0.compareTo(arg1);
            }
        });
        //获取此时的时间戳
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", phone);
        map.put("sms_type", "6");
        // 添加 准入条件
        map.put("version", "1.9");

        String url = "https://www.shop.example/inside/mobile/register_send_sms";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", phone)
                .addParams("sms_type", "6")
                // 添加 准入条件
                .addParams("version", "1.9")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("获取验证码", response);
                        // A refused send is shown and frees the button at once.
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // Only a non-zero error_code is acted on; on success the countdown started
                        // by the click keeps running. onFinish is called by hand because
                        // CountDownTimer.cancel does not call it, and only onFinish restores the
                        // text and clickability.
                        if (publicModel.getError_code() != 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            myCountDownTimer.cancel();
                            myCountDownTimer.onFinish();
                        }

                    }
                });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The back row hides the keyboard, then closes. The resend link sends the request,
            // clears the last error and restarts the countdown at once, before the response
            // arrives.
            switch (view.getId()) {
                case R.id.ll_renter:
                    hideKeyboard(ll_renter);
                    finish();
                    break;
                case R.id.tv_arrget_code:
                    initGetCode();
                    tv_code_err.setVisibility(View.INVISIBLE);
                    myCountDownTimer.start();
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing to tv_arrget_code once the activity is gone.
        myCountDownTimer.cancel();
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active, using the view's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Drives the resend link's text and clickability from the remaining time, writing to
     * tv_arrget_code directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以「 毫秒 」为单位倒计时的总数
         *                          例如 millisInFuture = 1000 表示 1秒
         * @param countDownInterval 表示间隔多少毫秒 调用一次 onTick()
         *                          例如: countDownInterval = 1000 ; 表示每 1000 毫秒 调用一次 onTick ()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_arrget_code.setClickable(false);
            // Shows whole seconds left, rounded down: 42 500 ms left shows 42.
            tv_arrget_code.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");

        }

        @Override
        public void onFinish() {
            // Reached either when the minute runs out or through the direct call after a refused
            // send.
            tv_arrget_code.setText("重新获取验证码");
            tv_arrget_code.setClickable(true);
        }
    }
}
