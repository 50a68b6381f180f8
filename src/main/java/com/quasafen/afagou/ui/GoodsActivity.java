/*
 * Lists the goods of one sub-category. onCreate reads the sub-category name and id from the intent
 * and shows the name as the title. initData then posts a signed request for page 1 of that
 * sub-category for the current user. A zero error code fills mList and DataColl from the reply:
 * when mList is empty the screen shows DataColl through GoodsTowAdapter, otherwise it shows mList
 * through GoodsAdapter, both with the item_goods layout. If parsing or handling throws, the body
 * is reparsed as a plain status reply, and a "no data" toast may appear.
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
import com.quasafen.afagou.adapter.GoodsAdapter;
import com.quasafen.afagou.adapter.GoodsTowAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.GoodsModel;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 商品列表页
 */

public class GoodsActivity extends BaseActivity {
    private TextView tv_renter, tv_title;
    private RecyclerView goods_view;
    Context mContext;
    /**
     * Both come from intent extras; Category_sub_id goes into the request, and sub_name is used
     * only for the title.
     */
    String sub_name, Category_sub_id;
    /**
     * Both are set together in onResponse, and the two setup methods read them, so those methods
     * must run only after the fields are assigned.
     */
    List<GoodsModel.Data.Lists> mList;
    List<GoodsModel.Data.Coll> DataColl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        mContext = getApplicationContext();
        sub_name = this.getIntent().getStringExtra("sub_name");
        Category_sub_id = this.getIntent().getStringExtra("Category_sub_id");
        initView();
        initData();
    }

    public void initView() {
        tv_renter = findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setOnClickListener(onClickListener);
        tv_title.setText(sub_name);
        goods_view = findViewById(R.id.goods_view);
    }

    /**
     * Only the back view has a case; tv_title also uses this listener, but its clicks match
     * nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //返回
                case R.id.tv_renter:
                    finish();
                    break;
            }
        }
    };

    public void initData() {
        Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // Sorted ascending, the signed keys are category_sub_id, page, time, user_id and version,
        // and the posted fields repeat the same five values.
        treeMap.put("time", String.valueOf(Constant.TIME));
        treeMap.put("user_id", UserUtils.getUserID(mContext));
        treeMap.put("category_sub_id", Category_sub_id);
        treeMap.put("page", "1");
        treeMap.put("version", "1.9");

        String url = "https://www.shop.example/inside/mobile/m_get_no_collection";
        OkHttpUtils.post().url(url)
                .addParams("sign", SignUtil.getsign(treeMap))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("category_sub_id", Category_sub_id )
                .addParams("page", "1")
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                        Log.e("错误",e+"");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("商品", response);
                        try {
                            GoodsModel goodsModel = GsonUtil.GsonToBean(response, GoodsModel.class);
                            if (goodsModel.getError_code() == 0) {
                                // bothLists only gathers both lists for the log line below; it is not
                                // used afterwards.
                                List<List> bothLists = new ArrayList<>();
                                mList = goodsModel.getData().getList();
                                DataColl = goodsModel.getData().getColl();
                                        bothLists.add(mList);
                                        bothLists.add(DataColl);
                                Log.e("输出list", bothLists + "");
                                // If the list is null, the size call throws here, and the catch
                                // below handles it instead of either branch.
                                if(mList.size()<=0){
                                          initiyidingyue();
                                }else{
                                          initRecycleView();
                                      }

                                        }
                        } catch (Exception e) {
                            // Reached when the body does not fit GoodsModel or a step above
                            // throws. Only a zero code in this fallback reply shows the toast;
                            // other codes pass without a message.
                            PublicModel publicModel = GsonUtil.GsonToBean(response, PublicModel.class);
                            if(publicModel .getError_code()==0){
                                Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });


    }

    public void initRecycleView() {
        goods_view.setLayoutManager(new LinearLayoutManager(mContext));
        GoodsAdapter categoryAdapter = new GoodsAdapter(R.layout.item_goods, mList);
        // Each call adds a new divider decoration to the RecyclerView. The two setup methods
        // differ only in the adapter class and the list they pass.
        goods_view.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        goods_view.setAdapter(categoryAdapter);
    }
    public void initiyidingyue() {
        goods_view.setLayoutManager(new LinearLayoutManager(mContext));
        GoodsTowAdapter categoryAdapter = new GoodsTowAdapter(R.layout.item_goods, DataColl);
        goods_view.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        goods_view.setAdapter(categoryAdapter);
    }

}
