/*
 * Lets a QQ login link to an account through two swipeable pages, "bind new account" and "bind
 * existing account". Both are inflated views in a ViewPager with a styled TabPageIndicator above.
 * The existing-account page takes a phone number and code; its button posts them, signed, with the
 * QQ open id from the intent to the bind endpoint and toasts the server's message. The activity
 * stays open whatever the response.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.BindingAccountAdapter;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.TabPageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class BindingAccountActivity extends BaseActivity {

    private LinearLayout ll_renter;
    private ViewPager binding_Pager;
    private TabPageIndicator binding_tab;
    /**
     * Pages and their tab titles, filled in the same order by initViewPager: index 0 is the
     * new-account page and index 1 the existing-account page.
     */
    ArrayList<View> ViewBinding = new ArrayList<>();
    ArrayList<String> TitleBinding = new ArrayList<>();
    View newAccountView, existingAccountView;
    private EditText et_home_id, et_code;
    private TextView tv_login_duanxin;
    Context mContext;
    String qq_uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_account);
        mContext = getApplicationContext();
        // Open id for the bind request, read once here; initBindAccount sends it unchanged.
        qq_uid = getIntent().getStringExtra("qq_uid");
        initViews();
        initViewPager();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        binding_tab = findViewById(R.id.binding_tab);
        binding_Pager = findViewById(R.id.binding_Pager);

    }

    public void initViewPager() {
        TitleBinding.add("绑定新账号");
        TitleBinding.add("绑定已有账号");
        newAccountView = LayoutInflater.from(this).inflate(R.layout.item_binding_new_accounts, null);
        existingAccountView = LayoutInflater.from(this).inflate(R.layout.item_binding_existing_accounts, null);
        ViewBinding.add(newAccountView);
        ViewBinding.add(existingAccountView);
        // Looked up on the inflated page rather than the activity, because the page is not in the
        // activity's view tree at this point.
        et_home_id = existingAccountView.findViewById(R.id.et_home_id);
        et_code = existingAccountView.findViewById(R.id.et_code);
        tv_login_duanxin = existingAccountView.findViewById(R.id.tv_login_duanxin);
        // Shares onClickListener with the back row; the switch on the view id tells them apart.
        tv_login_duanxin.setOnClickListener(onClickListener);
        BindingAccountAdapter bindingAccountAdapter = new BindingAccountAdapter(ViewBinding, TitleBinding);
        binding_Pager.setAdapter(bindingAccountAdapter);

        binding_tab.setViewPager(binding_Pager);
        setTabPagerIndicator();
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.tv_login_duanxin:
                    initBindAccount();
                    break;
            }
        }

    };

    /**
     * Reads both fields at click time, so empty input goes out as empty strings; nothing is
     * checked before sending. The signed map sorts its keys as mobile, mobile_code, open_id, time,
     * type, and the posted fields repeat it plus sign.
     */
    public void initBindAccount() {
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String arg0, String arg1) {
                return arg0.compareTo(arg1);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("mobile", et_home_id.getText().toString());
        map.put("mobile_code", et_code.getText().toString());
        map.put("open_id", qq_uid);
        map.put("type", "qq");
        String url = "https://www.shop.example/inside/mobile/login_bind_exits_account";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("mobile", et_home_id.getText().toString())
                .addParams("mobile_code", et_code.getText().toString())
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
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // Both branches show error_msg the same way; nothing is stored and no
                        // screen opens, unlike the bind in BandDingActivity.
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Applies the tab styling once, right after binding_tab is tied to the pager. The values match
     * CapitalChangeRecordActivity's except for the indicator color and a text size of 14.
     */
    private void setTabPagerIndicator() {
        binding_tab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // 设置tab分割颜色
        binding_tab.setDividerColor(Color.parseColor("#00000000"));
        // 设置分割带垂直方向间隔
        binding_tab.setDividerPadding(10);
        // 设置指示器颜色
        binding_tab.setIndicatorColor(Color.parseColor("#22C7CF"));
        // 设置指示器高度
        binding_tab.setIndicatorHeight(7);
        // 设置选中字体颜色
        binding_tab.setTextColorSelected(Color.parseColor("#0F0F0F"));
        binding_tab.setTextColor(Color.parseColor("#BABABA"));
        // 设置字体大小
        binding_tab.setTextSize(14);
    }
}
