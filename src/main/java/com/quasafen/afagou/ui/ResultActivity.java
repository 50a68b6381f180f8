/*
 * Shows the goods that match a search term passed in the "Search" extra. onCreate reads the term
 * and finds the views, then posts a signed goods_search request with the time, user id and term.
 * On a zero error_code the reply's goods list is kept in GoodsList, and initPager binds it to the
 * RecyclerView through a ResultAdapter. Any other code, or a failed call, shows the network toast.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.ResultAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.ResultModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class ResultActivity extends BaseActivity {
    private Context mContext;
    private LinearLayout ll_renter;
    private RecyclerView result_view;
    String Search;
    List<ResultModel.Data.GoodsList> GoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        mContext = getApplicationContext();
        // SearchActivity puts this extra. The term is used as given, both in the signed map and in
        // the form.
        Search = getIntent().getStringExtra("Search");
        initView();
        // initDatas runs after initView because the reply handler calls initPager, which needs
        // result_view.
        initDatas();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        result_view = findViewById(R.id.result_view);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_renter:
                    finish();
                    break;
            }
        }
    };

    public void initDatas() {
        // Keys sort as search_item, time, user_id before the map goes to SignUtil.getsign.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("search_item", Search);

        final String url = "https://www.shop.example/inside/mobile/goods_search";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("search_item", Search).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ResultModel resultModel = GsonUtil.GsonToBean(response, ResultModel.class);
                        if (resultModel.getError_code() == 0) {
                            // GoodsList is assigned only here, so initPager runs only after a
                            // successful reply has filled it.
                            GoodsList = resultModel.getData().getGoods_list();
                            initPager();
                        } else {
                            // A non-zero error_code also shows the generic network string, not a
                            // server message.
                            Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void initPager() {
        // The layout manager and adapter are set together, once per successful reply, giving a
        // vertical list of item_goods rows.
        result_view.setLayoutManager(new LinearLayoutManager(mContext));
        ResultAdapter resultAdapter = new ResultAdapter(R.layout.item_goods, GoodsList);
        result_view.setAdapter(resultAdapter);
    }
}
