/*
 * Lets the user withdraw money to the account balance, Alipay or WeChat, showing the fee and the
 * net amount live as an amount is typed. onCreate wires the views, then fires two independent
 * network requests: one loads the fee percentages and last withdrawal time, the other loads the
 * withdrawable amount. Text changes and channel checkbox changes share the fields type, amount and
 * costRatioModel, and recompute the fee from them once the percentages have arrived. Submitting
 * posts a signed withdrawal request and shows the server's error_msg text.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.CostRatioModel;
import com.quasafen.afagou.model.UserInfoModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.WithdrawTextPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PutForwardActivity extends BaseActivity {

    /**
     * View fields are assigned once in initView; the ids below mark the rows and checkboxes that
     * pick the payout channel.
     */
    private LinearLayout ll_renter;       //返回
    private RelativeLayout rl_zhifubao;   //支付宝
    private RelativeLayout rl_balance;    //余额
    private RelativeLayout rl_weixin;     //微信
    private CheckBox cb_zhifubao;         //对应的勾选框
    private CheckBox cb_weixn;
    private CheckBox cb_balance;
    private EditText et_trade;            //提现多少
    private TextView tv_surplus_money;    //可提现多少钱
    private TextView tv_all;           //全部
    private TextView tv_service_charge;   //手续费多少
    private TextView tv_server_context;   //手续费的说明
    private TextView tv_actual_account;   //实际到账金额
    private TextView tv_last_time;        //上次提现时间
    private TextView tv_user_num;
    private TextView tv_num_money;
    private Button btn_confirmation;      //确认提交
    private TextView tv_Price_sum;        //底下的价格显示
    private LinearLayout ll_servecr_explain;  //点击箭头弹出
    private TextView tv_present_record;   //提现记录

    /**
     * Set to the application context in onCreate and used for toasts, the record Intent and the
     * popup.
     */
    Context mContext;
    int type = 1;  //1=钱包,2=支付宝,3=微信

    /**
     * Fee percentage as a whole number: the shop's withdraw_income plus the chosen channel's
     * system percentage, for example 1 + 2 = 3.
     */
    double Charge;    //手续费比例
    /**
     * Charge divided by 100, so 3 becomes 0.03.
     */
    double feeRate;//百分比
    double fee;     //手续费
    double amount;     //总金额
    /**
     * Net amount kept as the text form of amount minus fee.
     */
    String real;      //实际到账
    /**
     * Stays null until the cost-ratio response arrives, and fee calculations are skipped while it
     * is null.
     */
    CostRatioModel costRatioModel;
    /**
     * Popup texts built from the cost-ratio response; they stay empty if the popup is opened
     * before that response.
     */
    String Promotion = "";
    String Shopkeeper = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_forward);
        // The context is set before initDataInfo and UserInfo, because both read the user id
        // through it.
        mContext = getApplicationContext();

        // initView must run before the requests, since their callbacks write into views that it
        // looks up.
        initView();
        initDataInfo();
        UserInfo();
    }

    /**
     * The listener is a field initializer, so it already exists when initView passes it to each
     * clickable view during onCreate.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.btn_confirmation:  //提交申请
                    // The empty check must come first: clearing the field does not reset amount, so
                    // amount alone would still pass.
                    if(et_trade.getText().toString().equals("")){
                        Toast.makeText(mContext, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    }else if (amount<=10){
                        Toast.makeText(mContext, "提现金额必须大于10元", Toast.LENGTH_SHORT).show();
                    }else {
                        initSubmission();
                        // The button is disabled right after the request is started and is enabled
                        // again in both callbacks of initSubmission.
                        btn_confirmation.setClickable(false);     //防止点击二次
                    }

                    break;
                case R.id.tv_present_record:      //提现记录
                    Intent record = new Intent(mContext,PresentRecordActivity.class);
                    startActivity(record);
                    break;
                // Checking one box and clearing the other two fires their change listeners; only
                // the one set to true acts, so type ends up as 2 here.
                case R.id.rl_zhifubao:       //支付宝
                    cb_zhifubao.setChecked(true);
                    cb_balance.setChecked(false);
                    cb_weixn.setChecked(false);
                    break;
                case R.id.rl_weixin:
                    cb_zhifubao.setChecked(false);
                    cb_balance.setChecked(false);
                    cb_weixn.setChecked(true);
                    break;
                case R.id.rl_balance:        //余额
                    cb_zhifubao.setChecked(false);
                    cb_balance.setChecked(true);
                    cb_weixn.setChecked(false);
                    break;
                case R.id.ll_servecr_explain:      //点击手续费说明
                    Toast.makeText(mContext, "手续费说明", Toast.LENGTH_SHORT).show();
                    showWithdrawTextPopup();
                    break;
                case R.id.tv_all:          //点击全部事件
                    // Copying the balance text into the field fires the text watcher, which parses
                    // it and recomputes the fee as if it were typed.
                    et_trade.setText(tv_surplus_money.getText().toString());
                    break;
            }

        }

    };

    /**
     * 初始化部件
     */
    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        rl_zhifubao = findViewById(R.id.rl_zhifubao);
        rl_zhifubao.setOnClickListener(onClickListener);
        rl_balance = findViewById(R.id.rl_balance);
        rl_balance.setOnClickListener(onClickListener);
        cb_zhifubao = findViewById(R.id.cb_zhifubao);
        cb_weixn = findViewById(R.id.cb_weixn);
        cb_balance = findViewById(R.id.cb_balance);
        et_trade = findViewById(R.id.et_trade);
        tv_surplus_money = findViewById(R.id.tv_surplus_money);
        tv_all = findViewById(R.id.tv_all);
        tv_all.setOnClickListener(onClickListener);
        tv_service_charge = findViewById(R.id.tv_service_charge);
        tv_server_context = findViewById(R.id.tv_server_context);
        tv_actual_account = findViewById(R.id.tv_actual_account);
        tv_last_time = findViewById(R.id.tv_last_time);
        tv_user_num = findViewById(R.id.tv_user_num);
        tv_num_money = findViewById(R.id.tv_num_money);
        btn_confirmation = findViewById(R.id.btn_confirmation);
        btn_confirmation.setOnClickListener(onClickListener);
        rl_weixin = findViewById(R.id.rl_weixin);
        rl_weixin.setOnClickListener(onClickListener);
        tv_Price_sum = findViewById(R.id.tv_Price_sum);
        ll_servecr_explain = findViewById(R.id.ll_servecr_explain);
        ll_servecr_explain.setOnClickListener(onClickListener);
        tv_present_record = findViewById(R.id.tv_present_record);
        tv_present_record.setOnClickListener(onClickListener);
        // Both listener setups run after every view has been looked up, because their callbacks
        // touch several of these fields.
        initPutforward();
        initAmount();
    }

    //监听输入框里面所有的事件
    public void initAmount() {

        // Only onTextChanged does work; the other two callbacks are left empty.
        et_trade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On an empty field the labels are reset to zero, but amount keeps its previous
                // value.
                if (et_trade.getText().toString().equals("")) {
                    tv_service_charge.setText(0 + "元");
                    tv_actual_account.setText("实际到账金额" + 0 + "元");
                    tv_Price_sum.setText("减 " + 0 + " 元(0.00%)手续费" + " 等于 " + 0 + " 元");
                } else {
                    // Runs only for non-empty text; the leading "0" lets a bare "." parse as 0. The
                    // fee needs costRatioModel, which is assigned only when the cost-ratio response
                    // arrives, so until then only the amount is taken.
                    amount = Double.parseDouble("0" + et_trade.getText().toString());
                    if (costRatioModel == null) {
                        return;
                    }
                    // Worked example for Alipay with withdraw_income 1 and alipay 2: Charge 3,
                    // feeRate 0.03, and an entry of 100 gives fee 3 and real 97.
                    if (type == 2) {         //利用支付宝

                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getAlipay();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");

                    } else if (type == 1) {   //利用钱包

                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getWallet();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");

                    } else if (type == 3) {      //利用微信

                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getWechat();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // 微信,钱包,支付宝 的事件处理
    public void initPutforward() {
        // Each checkbox listener sets type for the chosen channel and repeats the fee formula of
        // the text watcher with that channel's percentage. Calls with isChecked false are ignored,
        // so clearing the other boxes leaves type alone.
        cb_zhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("TAG", "选中支付宝");
                    type = 2;

                    // Recomputes with the last parsed value in amount, so switching channel updates
                    // the fee without retyping. Skipped when the field is empty, because amount
                    // still holds the old value, and before the cost ratio has arrived.
                    if (!et_trade.getText().toString().equals("") && costRatioModel != null) {
                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getAlipay();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");
                    }
                }
            }
        });
        // WeChat maps to type 3 and its fee uses the wechat percentage.
        cb_weixn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("TAG", "选中微信");
                    type = 3;

                    if (!et_trade.getText().toString().equals("") && costRatioModel != null) {
                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getWechat();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");
                    }
                }
            }
        });
        // Balance maps to type 1 and its fee uses the wallet percentage.
        cb_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 1;
                    Log.e("TAG", "选中余额");

                    if (!et_trade.getText().toString().equals("") && costRatioModel != null) {
                        Charge = costRatioModel.getData().getWithdraw_income() + costRatioModel.getData().getWithdraw_defray_system().getWallet();
                        feeRate = Charge / 100;
                        fee = amount * feeRate;
                        tv_service_charge.setText(fee + "元");    //区间显示手续费
                        real = (amount - fee) + "";
                        tv_actual_account.setText("实际到账金额" + real + "元");
                        tv_Price_sum.setText("减 " + fee + " 元(" + Charge + ".00%)手续费" + " 等于 " + real + " 元");
                    }
                }
            }
        });
    }


    //处理百分比接口
    public void initDataInfo() {
        // A GET request keyed by the stored user id. The callback sets the last withdrawal time
        // and builds the two popup texts.
        String url = "https://www.shop.example/api/users/costRatio/" + UserUtils.getUserID(mContext);
        Log.e("TAG" + "提现链接", url);
        OkHttpUtils.get().url(url)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("提现", response);
                        // The parsed model is stored before error_code is checked, so the fee
                        // formulas use it whatever the code is. Only the labels and popup texts
                        // wait for a zero code.
                        costRatioModel = GsonUtil.GsonToBean(response, CostRatioModel.class);
                        if (costRatioModel.getError_code() == 0) {
                            tv_last_time.setText("上次提现时间：" + costRatioModel.getData().getInfo().getLast_time());
                            // Promotion lists, for each channel, the system percentage plus the
                            // shop's withdraw_income. Shopkeeper lists the same system percentages
                            // with the shop part fixed at 0.
                            Promotion = "提现到账户余额手续费：\n官方（" + costRatioModel.getData().getWithdraw_defray_system().getWallet() + ".00%）+ 店铺（" + costRatioModel.getData().getWithdraw_income() + ".00%）\n"
                                    + "提现到支付宝手续费：\n官方(" + costRatioModel.getData().getWithdraw_defray_system().getAlipay() + "%) + 店铺(" + costRatioModel.getData().getWithdraw_income() + ".00%)\n"
                                    + "提现到微信手续费：\n官方(" + costRatioModel.getData().getWithdraw_defray_system().getWechat() + ".00%) + 店铺(" + costRatioModel.getData().getWithdraw_income() + ".00%)";

                            Shopkeeper = "提现到账户余额手续费：\n官方（" + costRatioModel.getData().getWithdraw_defray_system().getWallet() + ".00%）+ 店铺（0.00%）\n"
                                    + "提现到支付宝手续费：\n官方(" + costRatioModel.getData().getWithdraw_defray_system().getAlipay() + ".00%) + 店铺(0.00%)\n"
                                    + "提现到微信手续费：\n官方(" + costRatioModel.getData().getWithdraw_defray_system().getWechat() + ".00%) + 店铺(0.00%)";

                        }
                    }
                });
    }


    /**
     * 获取用户的金额
     */
    public void UserInfo() {

        // Ascending key order for signing: the map holds the posted time, user_id and version.
        Map<String, String> mapSort = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
            //升序排序
            return obj1.compareTo(obj2);
        }
    });
        // The same time, user_id and version values go into the map and the posted params, so the
        // signature covers exactly what is sent.
        mapSort.put("time", String.valueOf(Constant.TIME));
        mapSort.put("user_id", UserUtils.getUserID(mContext));
        mapSort.put("version", "1.9");

        String url = "https://www.shop.example/inside/mobile/m_get_user_info";
        // The signature is computed over the map before sign is added, so sign is not part of its
        // own input.
        OkHttpUtils.post().url(url).addParams("sign", SignUtil.getsign(mapSort)).addParams("time", String.valueOf(Constant.TIME)).addParams("user_id", UserUtils.getUserID(mContext)).addParams("version", "1.9").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("TAG" + "用户信息", s);
                UserInfoModel userInfoModel = GsonUtil.GsonToBean(s, UserInfoModel.class);  //使用谷歌框架解析
                // The withdrawable amount is shown only when error_code is 0. On any other code
                // the label keeps its earlier text.
                if (userInfoModel.getError_code() == 0) {
                    Log.e("TAG", "数据请求成功");
                    tv_surplus_money.setText(userInfoModel.getData().getUser_info().getPoint());
                }

            }
        });

    }

    //    提交申请
    public void initSubmission() {
        // Same ascending key order as UserInfo; here the keys are amount, time, type and user_id.
        Map<String, String> mapSort = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                //升序排序
                return obj1.compareTo(obj2);
            }
        });
        mapSort.put("time", String.valueOf(Constant.TIME));
        mapSort.put("user_id", UserUtils.getUserID(mContext));
        // type is read at submit time, so it reflects the last checkbox that was set to true.
        mapSort.put("type", String.valueOf(type));
        // The amount is sent exactly as typed, not as the parsed value in amount.
        mapSort.put("amount", et_trade.getText().toString());

        String withdraw = "https://www.shop.example/api/users/withdraw";

        Log.e("提现提交接口", withdraw);

        // The posted params repeat the four map values plus sign, and so have to match the map
        // exactly.
        OkHttpUtils.post().url(withdraw).addParams("sign", SignUtil.getsign(mapSort)).addParams("time", String.valueOf(Constant.TIME)).addParams("user_id", UserUtils.getUserID(mContext)).addParams("type", String.valueOf(type)).addParams("amount", et_trade.getText().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                btn_confirmation.setClickable(true);   //恢复点击
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("TAG", s);
                // The button is enabled again before the body is parsed, so it returns even if
                // parsing fails.
                btn_confirmation.setClickable(true);   //恢复点击

                try {
                    // The server's error_msg is shown whether the withdrawal succeeded or not. If
                    // the body is not JSON or lacks that key, the JSONException is only logged and
                    // no toast appears.
                    JSONObject json = new JSONObject(s);
                    String errorMsg=json.getString("error_msg");
                    Log.e("输出",errorMsg);
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("输出","错了");

                }


            }
        });
    }

    /**
     * The popup is built each time from the current Promotion and Shopkeeper texts and gets the
     * shared click listener.
     */
    public void showWithdrawTextPopup() {
        WithdrawTextPopup withdrawTextPopup = new WithdrawTextPopup(mContext, onClickListener, Promotion, Shopkeeper);
        // The explanation row serves only as the anchor for the popup's window; Gravity.CENTER
        // with zero offsets places the popup in the middle of that window.
        withdrawTextPopup.showAtLocation((View) findViewById(R.id.ll_servecr_explain), Gravity.CENTER, 0, 0);

    }
}
