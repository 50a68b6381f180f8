/*
 * Fetches the Douyin type data for one goods item and only logs it. onCreate reads the "Goods_id"
 * extra and wires the back view, then calls DouyinTypeData, whose GET callback either toasts a
 * network error or writes the raw body to the log.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DouYinTypeActivity extends BaseActivity {
    private TextView tv_renter;
    String Goods_id;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_douyin_type);
        mContext = getApplicationContext();
        // This is read before DouyinTypeData runs because the URL is built from it; if the extra
        // is missing, Java string concatenation appends the text "null".
        Goods_id = this.getIntent().getStringExtra("Goods_id");
        initView();
        DouyinTypeData();
    }

    public void initView(){
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 抖音类型
     */
    public void DouyinTypeData() {
        String url = "https://www.shop.example/api/goods/dyType?goods_id=" + Goods_id;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is neither parsed nor shown, so nothing on screen changes
                        // after a successful reply.
                        Log.e("获取抖音类型", response);
                    }
                });
    }
}
