/*
 * A login screen with several exits. The login button checks the two fields and calls initLogin,
 * which posts the phone, the encoded password, the time and the version with a sign computed over
 * those same values. On success it stores the returned account data through UserUtils and returns
 * to MainActivity. The QQ and WeChat buttons call SocialSignIn, then either open
 * BindingAccountActivity or call initBindCode, which requests an SMS code for the typed phone and
 * opens BandDingActivity with the phone and a uid.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.LoginModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.Base64Utli;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.standin.social.SocialSignIn;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 密码登录: phone and password; links to register, forgotten password and the SMS code screen;
 * QQ / WeChat sign-in, bound to the phone account typed here.
 */
public class LoginPasswordActivity extends BaseActivity {
    private LinearLayout ll_renter;
    private EditText et_phone;
    private EditText et_pwd;
    private Button btn_login;
    private TextView tv_register;
    private TextView tv_forget_pwd;
    private TextView tv_get_code;
    private LinearLayout ll_qq;
    private LinearLayout ll_weixin;
    /**
     * Application context used for the toasts, the intents and UserUtils; the activity itself is
     * never passed to them.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        mContext = getApplicationContext();
        initView();
    }

    /**
     * Every clickable view shares onClickListener, which dispatches by view id.
     */
    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(onClickListener);
        tv_register = findViewById(R.id.tv_register);
        tv_register.setOnClickListener(onClickListener);
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(onClickListener);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_get_code.setOnClickListener(onClickListener);
        ll_qq = findViewById(R.id.ll_qq);
        ll_qq.setOnClickListener(onClickListener);
        ll_weixin = findViewById(R.id.ll_weixin);
        ll_weixin.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.btn_login:
                    // Fields are checked in order, so with both empty only the phone message
                    // appears; only exactly empty text is rejected.
                    if (et_phone.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else if (et_pwd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else {
                        initLogin();
                    }
                    break;
                case R.id.tv_register:
                    startActivity(new Intent(mContext, RegisterActivity.class));
                    break;
                case R.id.tv_forget_pwd:
                    startActivity(new Intent(mContext, NoPasswordActivity.class));
                    break;
                case R.id.tv_get_code:
                    Intent code = new Intent(mContext, GetCodeActivity.class);
                    // The phone text is passed as "home" even when the field is empty.
                    code.putExtra("home", et_phone.getText().toString());
                    startActivity(code);
                    break;
                //QQ登录: bound to the phone typed here (code sent, then BandDingActivity), else chosen on BindingAccountActivity
                case R.id.ll_qq:
                    // Sign-in runs before the phone check, so it happens on both paths, and its
                    // result travels on as qq_uid.
                    String qq_uid = SocialSignIn.signIn(SocialSignIn.QQ);
                    if (et_phone.getText().toString().equals("")) {
                        Intent binding = new Intent(mContext, BindingAccountActivity.class);
                        binding.putExtra("qq_uid", qq_uid);
                        startActivity(binding);
                    } else {
                        // With a phone typed, an SMS code is requested first, and BandDingActivity
                        // opens only if that request succeeds.
                        initBindCode(qq_uid);
                    }
                    break;
                //微信登录: BandDingActivity reads the open id from Constant.WX_uid when qq_uid is "qq_uid"
                case R.id.ll_weixin:
                    // Unlike QQ, WeChat needs a phone; an empty field stops the flow here, before
                    // any sign-in.
                    if (et_phone.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else {
                        // The result goes into the static Constant.WX_uid rather than into an
                        // extra, and the literal "qq_uid" is passed as the uid.
                        Constant.WX_uid = SocialSignIn.signIn(SocialSignIn.WEIXIN);
                        initBindCode("qq_uid");
                    }
                    break;
            }
        }
    };

    public void initLogin() {
        // A TreeMap with plain String.compareTo keeps the keys sorted as mobile, password, time,
        // version. It holds exactly the values posted below, so the sign covers what is sent.
        // Changing a posted parameter means changing the map the same way.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", et_phone.getText().toString());
        // The encoded password is computed twice from the same field text, once for the sign and
        // once for the form.
        map.put("password", Base64Utli.BasePWD(et_pwd.getText().toString()));
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/login";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_phone.getText().toString())
                .addParams("password", Base64Utli.BasePWD(et_pwd.getText().toString()))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LoginModel loginModel = GsonUtil.GsonToBean(response, LoginModel.class);
                        // Only error_code 0 counts as success. Any other code shows the server's
                        // message and leaves the user on this screen.
                        if (loginModel.getError_code() == 0) {
                            Toast.makeText(mContext, loginModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            // Stores alipay_no, password and user_id from the reply before the
                            // navigation below starts.
                            UserUtils.recordData2sp(mContext, loginModel.getData().getAlipay_no(), loginModel.getData().getPassword(), loginModel.getData().getUser_id());
                            //回到首页
                            Intent home = new Intent(mContext, MainActivity.class);
                            // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the
                            // task, the screens above it close and that instance receives the
                            // intent instead of a new one being created.
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(home);
                            finish();
                        } else {
                            Toast.makeText(mContext, loginModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //发送绑定验证码, then BandDingActivity takes the code
    public void initBindCode(final String qq_uid) {
        // Same signing pattern as initLogin: the keys sort as mobile, sms_type, time, version, and
        // the posted values mirror the map. qq_uid is final so the callback can still use it when
        // the reply arrives.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", et_phone.getText().toString());
        map.put("sms_type", "6");
        map.put("version", "1.9");

        final String url = "https://www.shop.example/inside/mobile/register_send_sms";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_phone.getText().toString())
                .addParams("sms_type", "6")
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
                            Intent bangDing = new Intent(mContext, BandDingActivity.class);
                            // The phone is read from the field when the reply arrives, so an edit
                            // made while waiting is what gets passed.
                            bangDing.putExtra("home", et_phone.getText().toString());
                            bangDing.putExtra("qq_uid", qq_uid);
                            startActivity(bangDing);
                        } else {
                            // A failed send shows the server's message and opens nothing.
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
