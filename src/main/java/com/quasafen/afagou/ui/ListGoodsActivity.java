/*
 * Shows the first-level list returned by the category-list request. initView wires the back text,
 * then getAllGoods posts a request signed over time and version only. When the reply has
 * error_code 0, its data list is stored in ListData. initRecyclerView then binds ListData with
 * ListGoodsAdapter using item_subscribe rows.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.ListGoodsAdapter;
import com.quasafen.afagou.model.ListGoodsModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * @description: 商品列表
 */
public class ListGoodsActivity extends BaseActivity {
    private TextView tv_renter;
    Context mContext;
    private RecyclerView RecyclerView_goods;
    /**
     * Null until a reply with error_code 0 arrives, and initRecyclerView is only called after it
     * has been set.
     */
    private List<ListGoodsModel.Data> ListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_goods);
        mContext = getApplicationContext();
        initView();
        getAllGoods();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        RecyclerView_goods = findViewById(R.id.RecyclerView_goods);
    }

    /**
     * 商品列表数据请求
     */
    private void getAllGoods() {
        // Keys come out in ascending order, time then version, for the sign.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("version", "1.9");
        // Unlike the other screens, no user id is sent, so the request carries nothing about the
        // logged-in user.
        String url = "https://www.goods.example/inside/mobile/m_user_category_list";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure only the toast appears, and the list stays empty.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("一级菜单", response);
                        ListGoodsModel listGoodsModel = GsonUtil.GsonToBean(response, ListGoodsModel.class);
                        // Any other error code leaves the list empty and shows no message.
                        if (listGoodsModel.getError_code() == 0) {
                            ListData = listGoodsModel.getData();
                            initRecyclerView();
                        }
                    }
                });

    }

    /**
     * initRecyclerView适配
     */
    public void initRecyclerView() {
        RecyclerView_goods.setLayoutManager(new LinearLayoutManager(mContext));
        ListGoodsAdapter listGoodsAdapter = new ListGoodsAdapter(R.layout.item_subscribe, ListData);
        RecyclerView_goods.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        RecyclerView_goods.setAdapter(listGoodsAdapter);
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back text is the only view this listener handles, and it closes the screen.
            switch (v.getId()) {
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };
}
