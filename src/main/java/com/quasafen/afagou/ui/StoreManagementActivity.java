/*
 * Shows two figures for the current user's shop: its withdrawal share and its customers' discount
 * ratio. onCreate finds both text views before initData runs, because the request callback writes
 * straight into them. A tap on tv_renter closes the screen.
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

//店铺管理: the shop's withdrawal share and its customers' discount
public class StoreManagementActivity extends BaseActivity {
    Context mContext;
    private TextView tv_renter;
    private TextView tv_withdraw_income;
    private TextView tv_preferential_ratio;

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
        setContentView(R.layout.activity_store_management);
        mContext = getApplicationContext();
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_withdraw_income = findViewById(R.id.tv_withdraw_income);
        tv_preferential_ratio = findViewById(R.id.tv_preferential_ratio);
        initData();
    }

    public void initData() {
        // The user ID from UserUtils is appended as the last path segment, so the request asks for
        // this user's ratios only.
        String url = "https://www.shop.example/api/users/costRatio/" + UserUtils.getUserID(mContext);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure only a toast is shown; both text views keep the text from
                // the layout.
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                CostRatioModel costRatioModel = GsonUtil.GsonToBean(s, CostRatioModel.class);
                // Only an error code of 0 fills the views; any other code leaves them unchanged
                // and shows no message.
                if (costRatioModel.getError_code() == 0) {
                    // The share is printed with a fixed .00 suffix, so a withdraw_income of 30
                    // shows as 30.00%.
                    tv_withdraw_income.setText("店铺提现分成：" + costRatioModel.getData().getWithdraw_income() + ".00%");
                    // The discount is printed as it comes, so a preferential_ratio of 5 shows as
                    // 5%.
                    tv_preferential_ratio.setText("客户优惠比例：" + costRatioModel.getData().getInfo().getPreferential_ratio() + "%");
                }
            }
        });
    }
}
