/*
 * Screen for topping up a balance with an Alipay transfer. Tapping ll_getzhifubao posts for payee
 * details, stores the returned name in AlipayName and opens a PaymentPopup that shows it with an
 * image path. The popup's btn_copy goes through the same shared listener: it copies that name,
 * tries to open the Alipay app and closes the popup, using the fields a successful initzhifu has
 * set. btn_confirm sends the typed trade number with a time, a user id and a signature built from
 * a key-sorted map, and stays disabled until a response or error arrives.
 */
package com.quasafen.afagou.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.PaymeMdoel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.PaymentPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class BalanceRechargeActivity extends BaseActivity {

    private LinearLayout ll_renter;

    private LinearLayout ll_getzhifubao;

    private Button btn_confirm;
    private EditText et_trade;


    /**
     * Set to the application context in onCreate and used for toasts, the popup and the user id
     * lookup.
     */
    Context mContext;
    /**
     * img_url and AlipayName are filled only by initzhifu's success path; AlipayName is the text
     * btn_copy puts on the clipboard.
     */
    String img_url;
    String AlipayName;
    PaymentPopup paymentPopup;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_recharge);
        // Assigned before initView, so the listeners it registers find the field set when they
        // fire.
        mContext = getApplicationContext();
        initView();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);

        ll_getzhifubao = findViewById(R.id.ll_getzhifubao);
        ll_getzhifubao.setOnClickListener(onClickListener);

        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(onClickListener);

        et_trade = findViewById(R.id.et_trade);
    }


    /**
     * A single listener serves this screen's views and the popup's copy button and dispatches on
     * the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.ll_getzhifubao:
                    initzhifu();
                    break;
                case R.id.btn_confirm:
                    // Only an exactly empty field is rejected; input made of spaces passes and is
                    // sent as the trade number.
                    if (et_trade.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请输入交易号", Toast.LENGTH_SHORT).show();
                    } else {
                        initDatas();
                        // Disabled right after the request starts so a second tap cannot send a
                        // duplicate; both callbacks in initDatas enable it again.
                        btn_confirm.setClickable(false);
                    }
                    break;
                case R.id.btn_copy:
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(AlipayName);
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    // getLaunchIntentForPackage returns null when the app is not installed, and
                    // the Intent copy constructor then throws, which the catch turns into a hint
                    // toast.
                    try {
                        PackageManager packageManager = getPackageManager();
                        Intent intent = new Intent(packageManager
                                .getLaunchIntentForPackage("com.eg.android.AlipayGphone"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(mContext, "安装支付宝后可以进行跳转喔", Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not Alipay opened, since it follows the try/catch.
                    paymentPopup.dismiss();
                    break;
            }
        }
    };

    public void initzhifu() {
        String url = "https://www.shop.example/inside/mobile/get_alipay_free";
        Log.e("TAg", url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", response);
                PaymeMdoel paymeMdoel = GsonUtil.GsonToBean(response, PaymeMdoel.class);
                // Only error code 0 opens the popup; any other code shows nothing to the user.
                if (paymeMdoel.getError_code() == 0) {
                    // A slash is put before the returned image name, so "pay.png" becomes
                    // "/pay.png".
                    img_url = "/" + paymeMdoel.getData().getAlipay_img();
                    AlipayName = paymeMdoel.getData().getAlipay_name();
                    showPaymentPopup(img_url, AlipayName);
                }
            }
        });
    }


    /**
     * Called as showPaymentPopup(image path, Alipay name), so the second parameter holds the name.
     * PaymentPopup receives them as (name, path).
     */
    public void showPaymentPopup(String imgUrl, String alipayName) {
        paymentPopup = new PaymentPopup(mContext, onClickListener, alipayName, imgUrl);
        paymentPopup.showAtLocation((View) findViewById(R.id.ll_getzhifubao), Gravity.CENTER, 0, 0);
    }



    //充值

    public void initDatas() {


        // The comparator matches String's natural order, so the keys iterate as time, trade_no,
        // user_id when SignUtil.getsign reads the map.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Constant.TIME is read here and again for the post parameters; the signed value and the
        // sent value agree only while it stays the same between both reads.
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("trade_no", et_trade.getText().toString());


        String url = "https://www.shop.example/api/recharge/trade";
        Log.e("充值接口", url);
        // The posted time, user_id and trade_no repeat the map's entries and are sent along with
        // the signature built from them.
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("trade_no", et_trade.getText().toString())

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                        btn_confirm.setClickable(true);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("充值", response);
                        PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                        // On success the field is cleared and the screen closes; on failure the
                        // server's message is shown and the button is enabled again so the user
                        // can retry.
                        if (publicModel.getError_code() == 0) {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            Log.e("充值按钮测试", "1");
                            btn_confirm.setClickable(true);
                            et_trade.setText("");
                            finish();
                        } else {
                            Toast.makeText(mContext, publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            btn_confirm.setClickable(true);
                        }

                    }
                });
    }
}
