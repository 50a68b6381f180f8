/*
 * Upgrade-to-shop screen: loads the current user's upgrade rule, collects at least one contact
 * method, confirms through a RemindPopup, then posts the upgrade request. onCreate binds views and
 * then calls initData, whose GET response sets the rule text, the progress panels and money.
 * Submitting checks the three EditTexts and opens the popup with money; the popup's confirm view
 * reaches the same listener, which calls initUpgrade and dismisses the popup. A successful upgrade
 * opens ShopkeeperActivity and closes this screen.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.model.ShopAdminModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.RemindPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

//店铺管理
public class ShopAdminActivity extends AppCompatActivity {
    Context mContext;
    /**
     * Created anew on each valid submit; the confirm case dismisses whichever instance was created
     * last.
     */
    RemindPopup remindPopup;
    /**
     * Fee amount from the rule response; assigned only when the rule type is "1", otherwise it
     * stays null when handed to RemindPopup.
     */
    String money;
    ShopAdminModel shopAdminModel;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    // Hides the keyboard before finishing, using et_home_number only as the source
                    // of the window token.
                    hideKeyboard(et_home_number);
                    finish();
                    break;
                case R.id.btn_submission:
                    // Blocks only when all three fields are empty strings; for example qq and
                    // wechat blank with mobile filled passes on to the popup. Whitespace-only
                    // input counts as filled.
                    if (et_qq_number.getText().toString().equals("") && et_weixin_number.getText().toString().equals("") && et_home_number.getText().toString().equals("")) {
                        Toast.makeText(mContext, "至少填写一种联系方式", Toast.LENGTH_SHORT).show();
                    } else {
                        initPopup();
                    }
                    break;
                // tv_queren is not bound in initView; this listener reaches it through
                // RemindPopup, which receives it in initPopup.
                case R.id.tv_queren:
                    Toast.makeText(mContext, "确认按钮", Toast.LENGTH_SHORT).show();
                    // The request is started and the popup dismissed right away; the popup does
                    // not wait for the response.
                    initUpgrade();
                    remindPopup.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    private LinearLayout ll_renter;
    private Button btn_submission;
    private TextView tv_set_up_shop;
    private LinearLayout ll_not_reached;
    private LinearLayout ll_ok_completed;
    private EditText et_qq_number;
    private EditText et_weixin_number;
    private EditText et_home_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admin);
        mContext = getApplicationContext();
        //隐藏android输入法窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        initData();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        btn_submission = findViewById(R.id.btn_submission);
        btn_submission.setOnClickListener(onClickListener);
        tv_set_up_shop = findViewById(R.id.tv_set_up_shop);
        ll_not_reached = findViewById(R.id.ll_not_reached);
        ll_ok_completed = findViewById(R.id.ll_ok_completed);
        et_qq_number = findViewById(R.id.et_qq_number);
        et_weixin_number = findViewById(R.id.et_weixin_number);
        et_home_number = findViewById(R.id.et_home_number);
    }

    //    初始化提醒Popup
    public void initPopup() {
        remindPopup = new RemindPopup(mContext, onClickListener, money);
        // Gravity.CENTER with zero offsets places the popup at the center of the window that holds
        // the submit button.
        remindPopup.showAtLocation((View) findViewById(R.id.btn_submission), Gravity.CENTER, 0, 0);
    }

    //    升级接口
    public void initUpgrade() {
        // Sorted ascending, so the signed keys come out as mobile, qq, time, wechat; the user ID
        // goes into the URL path and is not signed.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("qq", et_qq_number.getText().toString());
        map.put("wechat", et_weixin_number.getText().toString());
        map.put("mobile", et_home_number.getText().toString());
        String url = "https://www.shop-service.example/api/users/upgrade/" + UserUtils.getUserID(mContext);
        // The field values are read again from the same EditTexts within the same call, so they
        // equal the signed values.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(map)).addParams("time", String.valueOf(Constant.TIME)).addParams("qq", et_qq_number.getText().toString()).addParams("wechat", et_weixin_number.getText().toString()).addParams("mobile", et_home_number.getText().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("TAG", s);
                PublicModel publicModel = GsonUtil.GsonToBean(s, PublicModel.class);
                // Both outcomes show the server's error_msg; only code 0 moves on to
                // ShopkeeperActivity and closes this screen.
                if (publicModel.getError_code() == 0) {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                    Intent submission = new Intent(mContext, ShopkeeperActivity.class);
                    startActivity(submission);
                    finish();
                } else {
                    Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //    获取升级规则
    public void initData() {
        // Unsigned GET; the user ID is the last path segment.
        String url = "https://www.shop-service.example/api/storeRule/upgradeRule/" + UserUtils.getUserID(mContext);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("TAG", s);
                shopAdminModel = GsonUtil.GsonToBean(s, ShopAdminModel.class);
                if (shopAdminModel.getError_code() == 0) {
                    // Type "1" shows the value as an upgrade fee and stores it in money; any other
                    // type shows it as accumulated spending and leaves money untouched.
                    if (shopAdminModel.getData().getType().equals("1")) {
                        tv_set_up_shop.setText("缴纳升级店铺费: " + shopAdminModel.getData().getValue() + "元");
                        money = shopAdminModel.getData().getValue();
                    } else {
                        tv_set_up_shop.setText("累计消费: " + shopAdminModel.getData().getValue() + "元");
                    }
                    // Only the exact string "false" shows the not-reached panel; any other value,
                    // such as "true", shows the completed panel.
                    if (shopAdminModel.getData().getIs_finish().equals("false")) {
                        ll_not_reached.setVisibility(View.VISIBLE);
                        ll_ok_completed.setVisibility(View.GONE);
                    } else {
                        ll_not_reached.setVisibility(View.GONE);
                        ll_ok_completed.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * 隐藏键盘
     */

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
        // isActive is checked first so the hide request is sent only when the input method reports
        // being active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


}
