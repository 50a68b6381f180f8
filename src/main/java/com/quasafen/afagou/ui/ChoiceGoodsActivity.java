/*
 * Lets the user pick one monthly-package category and continue with it. onCreate binds the views
 * and fetches the category list, and a successful reply fills the list through initAdapters.
 * Tapping a row stores that category's name and id and moves the check mark to that row. tv_ok
 * then passes the stored pair to MonthlyPackageActivity.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.ChoiceAdapter;
import com.quasafen.afagou.model.ChoiceGoodsModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChoiceGoodsActivity extends BaseActivity {

    Context mContext;


    private LinearLayout ll_renter;
    private TextView tv_ok;

    private ListView lv_goods_classify;
    /**
     * Empty until a row is tapped. tv_ok takes the empty string to mean nothing is selected yet.
     */
    String goods_name = "";

    String category_id = "";


    /**
     * The iv_logo mark of the last tapped row, hidden again when another row is tapped. It is null
     * before the first tap.
     */
    private ImageView preView;

    /**
     * Null until a reply with error_code 0 arrives. The item click handler indexes into it by list
     * position.
     */
    List<ChoiceGoodsModel.Data> CategoryDatas;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
                case R.id.tv_ok:
                    // Only goods_name is checked. category_id is set together with it on every
                    // tap, so both are empty or both come from the same row.
                    if (goods_name.equals("")) {
                        Toast.makeText(mContext, "请选择需要包月的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        intent = new Intent(mContext, MonthlyPackageActivity.class);
                        intent.putExtra("goods_name", goods_name);
                        intent.putExtra("category_id", category_id);
                       startActivity(intent);
                    }


                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_goods);
        mContext = getApplicationContext();
        initViews();
        initGoodsDatas();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(onClickListener);
        lv_goods_classify = findViewById(R.id.lv_goods_classify);

    }

    public void initGoodsDatas() {

        String url = "https://www.appsite.example/api/month/cate";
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
                        Log.e("TAG", response);
                        ChoiceGoodsModel choiceGoodsModel = GsonUtil.GsonToBean(response, ChoiceGoodsModel.class);
                        // Any nonzero error_code is dropped silently: no adapter is set and no
                        // message is shown.
                        if (choiceGoodsModel.getError_code() == 0) {
                            CategoryDatas = choiceGoodsModel.getData();
                            initAdapters();
                        }
                    }
                });
    }

    public void initAdapters() {
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(mContext, CategoryDatas);
        lv_goods_classify.setAdapter(choiceAdapter);
        lv_goods_classify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the previous mark first, then shows this row's mark and remembers it for
                // the next tap.
                ImageView imageView = view.findViewById(R.id.iv_logo);
                if (preView != null) {
                    preView.setVisibility(View.GONE);
                }
                goods_name = CategoryDatas.get(position).getCategory_name();
                category_id = CategoryDatas.get(position).getCategory_id();
                imageView.setVisibility(View.VISIBLE);
                preView = imageView;
            }
        });
    }
}
