/*
 * Lets the user pick one monthly-payment product in two steps: a left list of sub-categories
 * loaded for the category_id passed in the Intent, and a right list of goods for whichever
 * sub-category is chosen. onCreate binds the views and starts the first request. Its callback
 * fills oneDatas, installs the left adapter and at once requests goods for the first entry. Each
 * goods response replaces TowDatas and rebuilds the right adapter. Tapping a goods row stores its
 * id and name in static fields on Constant and closes the activity, with no result Intent set.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.OneGoodsTypeAdapter;
import com.quasafen.afagou.adapter.TowGoodsTypeAdapter;
import com.quasafen.afagou.model.GoodsTypeOneModel;
import com.quasafen.afagou.model.GoodsTypeTowModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 月付商品分类
 */

public class MonthlyGoodsTypeActivity extends BaseActivity {

    /**
     * Application context taken in onCreate, used for Toasts, adapters and color lookups.
     */
    Context mContext;
    private LinearLayout ll_renter;
    private ListView list_onegoods, list_towgoods;
    /**
     * Parent category id from the Intent extra, concatenated unchanged into the cateSub URL, so a
     * missing extra puts the text null into the query.
     */
    String category_id;
    /**
     * Left-list rows from the last successful cateSub response; left-list positions index into it.
     */
    List<GoodsTypeOneModel.Data> oneDatas;
    /**
     * Goods of the currently chosen sub-category, replaced on each successful goods response;
     * right-list positions index into it.
     */
    List<GoodsTypeTowModel.Data> TowDatas;
    /**
     * Row layouts last highlighted in the left and right lists; each stays null until the first
     * tap in its list, which is why the reset steps check for null.
     */
    private LinearLayout ll_one, ll_tow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_goods_type);
        mContext = getApplicationContext();
        category_id = getIntent().getStringExtra("category_id");
        initViews();
        // Only the first-level request starts here; the goods request follows from its callback.
        initOneDatas();
    }

    public void initViews() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        list_onegoods = findViewById(R.id.list_onegoods);
        list_towgoods = findViewById(R.id.list_towgoods);
    }

    /**
     * 初始化一级商品分类
     */
    public void initOneDatas() {
        String url = "https://www.shop.example/api/month/cateSub?category_id=" + category_id;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("二级目录", response);
                        GoodsTypeOneModel goodsTypeOneModel = GsonUtil.GsonToBean(response, GoodsTypeOneModel.class);
                        // A non-zero error_code leaves the lists unset with no message; onError
                        // only covers failed requests.
                        if (goodsTypeOneModel.getError_code() == 0) {
                            oneDatas = goodsTypeOneModel.getData();
                            initOneAdapter();
                        }
                    }
                });
    }

    /**
     * 初始化二级商品分类
     */
    public void initTowDatas(String category_sub_id) {
        String url = "https://www.shop.example/api/month/goods?category_sub_id=" + category_sub_id;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("二级目录", s);
                GoodsTypeTowModel towModel = GsonUtil.GsonToBean(s, GoodsTypeTowModel.class);
                if (towModel.getError_code() == 0) {
                    TowDatas = towModel.getData();
                    initTowAdapter();
                }
            }
        });
    }

    private void initOneAdapter() {
        OneGoodsTypeAdapter one = new OneGoodsTypeAdapter(mContext, oneDatas);
        // A new adapter and listener are installed on every successful response.
        list_onegoods.setAdapter(one);
        // 默认加载第一个分类下的商品
        if (oneDatas != null && !oneDatas.isEmpty()) {
            String category_sub_id = oneDatas.get(0).getCategory_sub_id();
            // The goods request is asynchronous; the right list is rebuilt later, in its callback.
            initTowDatas(category_sub_id);
        }
        list_onegoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // oneDatas is read at tap time, so the position indexes whatever list the latest
                // response stored.
                String category_sub_id = oneDatas.get(i).getCategory_sub_id();
                initTowDatas(category_sub_id);
                LinearLayout linear = view.findViewById(R.id.ll_goods);
                // Highlight swap: the previous left row goes back to backgread and the tapped row
                // turns white; the right list uses the same two colors the other way round.
                if (ll_one != null) {
                    ll_one.setBackgroundColor(mContext.getResources().getColor(R.color.backgread));
                }
                linear.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ll_one = linear;
            }
        });
    }

    private void initTowAdapter() {
        TowGoodsTypeAdapter tow = new TowGoodsTypeAdapter(mContext, TowDatas);
        list_towgoods.setAdapter(tow);
        list_towgoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                Toast.makeText(mContext, "点击了" + TowDatas.get(i).getGoods_name(), Toast.LENGTH_SHORT).show();
                LinearLayout linear = view.findViewById(R.id.ll_goods);
                if (ll_tow != null) {
                    ll_tow.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
                // The chosen goods is published through these static fields before finish() closes
                // this screen.
                Constant.by_goods_id = TowDatas.get(i).getGoods_id();
                Constant.by_goods_name = TowDatas.get(i).getGoods_name();
                Log.e("得到商品id", TowDatas.get(i).getGoods_id());
                linear.setBackgroundColor(mContext.getResources().getColor(R.color.backgread));
                ll_tow = linear;
                finish();
            }
        });

    }

    /**
     * Shared click handler; only ll_renter is registered with it, and tapping it closes the
     * activity.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;

            }
        }
    };
}
