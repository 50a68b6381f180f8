/*
 * Shows the hot goods list with a header row on top. onCreate wires the back row and calls
 * initGetHot, which posts a request signed over time, user_id and version. A reply with error_code
 * 0 stores its goods list in ListData. initHotpaget then builds the adapter, adds an inflated
 * header view and attaches the adapter to hot_recyclet.
 */
package com.quasafen.afagou.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.adapter.HotAdapter;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.HotModel;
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

public class HotActivity extends BaseActivity {
    private LinearLayout ll_renter;
    Context mContext;
    private RecyclerView hot_recyclet;
    /**
     * Null until a reply with error_code 0 arrives; initHotpaget runs only after it is set.
     */
    List<HotModel.Data.GoodsList> ListData;
    /**
     * Holds the header inflated in initHotpaget after it has been handed to the adapter.
     */
    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        mContext = getApplicationContext();
        initView();
        initGetHot();
    }

    public void initView() {
        ll_renter = findViewById(R.id.ll_renter);
        ll_renter.setOnClickListener(onClickListener);
        hot_recyclet = findViewById(R.id.hot_recyclet);
    }

    public void initGetHot() {
        // Keys come out in ascending order, time, user_id, version, so the sign sees them in that
        // order.
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id", UserUtils.getUserID(mContext));
        map.put("version", "1.9");
        String url = "https://www.goods.example/inside/mobile/get_goods_hot";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id", UserUtils.getUserID(mContext))
                .addParams("version", "1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows the network toast; no list or header is
                        // built.
                        Toast.makeText(mContext, R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HotModel hotModel = GsonUtil.GsonToBean(response, HotModel.class);
                        // Any other error code leaves the screen without a list and shows no
                        // message.
                        if (hotModel.getError_code() == 0) {
                            ListData = hotModel.getData().getGoods_list();
                            initHotpaget();
                        }
                    }
                });
    }

    /**
     * 适配
     */
    public void initHotpaget() {
        hot_recyclet.setLayoutManager(new LinearLayoutManager(mContext));
        HotAdapter hotAdapter = new HotAdapter(R.layout.item_selected, ListData);
        hot_recyclet.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        // hot_recyclet is passed as parent so the header gets matching layout params, while
        // attachToRoot false keeps it out of the RecyclerView itself, since the adapter is what
        // places it.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_header, hot_recyclet, false);
        // The header is added to the adapter before the adapter is set on the list.
        hotAdapter.addHeaderView(headerView);
        hot_recyclet.setAdapter(hotAdapter);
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
}
