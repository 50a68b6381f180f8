/*
 * Shows two figures for the current user. onCreate binds the views and calls initData, which
 * requests the user's cost-ratio data by user id. When the reply reports success, initData writes
 * the customer count and the customer spending into the two text views.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.CostRatioModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//我的客户: how many customers the shop has and what they have spent
public class CustomerActivity extends BaseActivity {
    Context mContext;
    private TextView tv_renter;
    private TextView tv_customer_count;
    private TextView tv_customer_shopping;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // The application context serves both the user id lookup and the toasts.
        mContext = getApplicationContext();
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_customer_count = findViewById(R.id.tv_customer_count);
        tv_customer_shopping = findViewById(R.id.tv_customer_shopping);
        initData();
    }

    public void initData() {
        // The request is made on every onCreate, so a recreated screen fetches the figures again.
        String url = "https://www.shop.example/api/users/costRatio/" + UserUtils.getUserID(mContext);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Only a failed request is reported. A reply with a nonzero error_code changes
                // nothing, and the texts keep what the layout gave them.
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                CostRatioModel costRatioModel = GsonUtil.GsonToBean(s, CostRatioModel.class);
                if (costRatioModel.getError_code() == 0) {
                    // Values are shown as the server sent them; for example, a customer_shopping
                    // of 12.5 becomes 客户消费：12.5元.
                    tv_customer_count.setText("客户人数：" + costRatioModel.getData().getInfo().getCustomer_count());
                    tv_customer_shopping.setText("客户消费：" + costRatioModel.getData().getInfo().getCustomer_shopping() + "元");
                }
            }
        });
    }
}
